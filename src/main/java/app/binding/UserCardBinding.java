package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of a user card: name, message, picture and time.
 */
public final class UserCardBinding {
   public final LinearLayout rootView;
   public final LinearLayout actions;
   public final LinearLayout noMessageBar;
   public final TextView titleText;
   public final TextView messageText;
   public final CircleImageView imageView;
   public final TextView timeText;

   /**
    * noMessageBar takes the fourth argument, messageLayout, and not the third, noMessageLayout.
    */
   public UserCardBinding(LinearLayout rootView, LinearLayout background, LinearLayout noMessageLayout, LinearLayout messageLayout, TextView name, TextView message, CircleImageView image, TextView time) {
      this.rootView = rootView;
      this.actions = background;
      this.noMessageBar = messageLayout;
      this.titleText = name;
      this.messageText = message;
      this.imageView = image;
      this.timeText = time;
   }

}
