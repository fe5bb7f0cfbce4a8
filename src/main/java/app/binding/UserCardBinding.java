package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of a user card: name, message, picture and time.
 */
public final class UserCardBinding {
   public final LinearLayout root;
   public final LinearLayout row1;
   public final LinearLayout row2;
   public final TextView nameText;
   public final TextView infoText;
   public final CircleImageView avatar;
   public final TextView statusText;

   /**
    * row2 takes the fourth argument, messageLayout, and not the third, noMessageLayout.
    */
   public UserCardBinding(LinearLayout rootView, LinearLayout background, LinearLayout noMessageLayout, LinearLayout messageLayout, TextView name, TextView message, CircleImageView image, TextView time) {
      this.root = rootView;
      this.row1 = background;
      this.row2 = messageLayout;
      this.nameText = name;
      this.infoText = message;
      this.avatar = image;
      this.statusText = time;
   }

}
