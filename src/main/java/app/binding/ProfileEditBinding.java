package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the profile edit form.
 */
public final class ProfileEditBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final ImageView avatarIcon;
   public final EditText nameInput;
   public final RelativeLayout phoneBar;
   public final EditText phoneInput;
   public final LinearLayout inputSection;
   public final CircleImageView imageView;
   public final LinearLayout dragListViewLayout;

   /**
    * phoneBar and phoneInput take the fifth and sixth arguments, named emailBar and emailInput.
    * Callers must pass them in that order.
    */
   public ProfileEditBinding(LinearLayout rootView, RelativeLayout headerBar, ImageView avatarIcon, EditText nameInput, RelativeLayout emailBar, EditText emailInput, LinearLayout inputSection, CircleImageView imageView, LinearLayout dragListViewLayout, RelativeLayout countDownLayout, TextView comingUpText) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.avatarIcon = avatarIcon;
      this.nameInput = nameInput;
      this.phoneBar = emailBar;
      this.phoneInput = emailInput;
      this.inputSection = inputSection;
      this.imageView = imageView;
      this.dragListViewLayout = dragListViewLayout;
   }

}
