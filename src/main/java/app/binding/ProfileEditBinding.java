/*
 * Holds the views of a profile-edit screen as public final fields: a header bar, an avatar icon
 * and a round profile image, name and email inputs, a save bar, and privacy and terms layouts.
 * Screen code fills the inputs and image and reacts to the save bar through these references.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final ImageView avatarIcon;
   public final EditText nameInput;
   public final RelativeLayout saveBar;
   public final EditText emailInput;
   public final LinearLayout privacyLayout;
   public final CircleImageView profileImage;
   public final LinearLayout termsLayout;

   /**
    * Stores the kept views exactly as passed, without null checks; each reference stays fixed for
    * the binding's lifetime.
    */
   public ProfileEditBinding(LinearLayout rootView, RelativeLayout headerBar, ImageView avatarIcon, EditText nameInput, RelativeLayout saveBar, EditText emailInput, LinearLayout privacyLayout, CircleImageView profileImage, LinearLayout termsLayout, RelativeLayout titleBar, TextView titleText) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.avatarIcon = avatarIcon;
      this.nameInput = nameInput;
      this.saveBar = saveBar;
      this.emailInput = emailInput;
      this.privacyLayout = privacyLayout;
      this.profileImage = profileImage;
      this.termsLayout = termsLayout;
   }

}
