/*
 * Gives a notification row's adapter typed access to the row's views, set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one notification row: body, title, the clickable row, time and the sender's picture.
 */
public final class NotificationListBinding {
   public final LinearLayout rootView;
   public final TextView notificationBody;
   public final TextView notificationTitle;
   public final LinearLayout parentLin;
   public final TextView timeTv;
   public final CircleImageView userImage;

   /**
    * notificationBody comes before notificationTitle in the arguments, and both are TextViews, as
    * is timeTv; keep this order at the call site or the texts land in the wrong views.
    */
   public NotificationListBinding(LinearLayout rootView, TextView notificationBody, TextView notificationTitle, LinearLayout parentLin, TextView timeTv, CircleImageView userImage) {
      this.rootView = rootView;
      this.notificationBody = notificationBody;
      this.notificationTitle = notificationTitle;
      this.parentLin = parentLin;
      this.timeTv = timeTv;
      this.userImage = userImage;
   }

}
