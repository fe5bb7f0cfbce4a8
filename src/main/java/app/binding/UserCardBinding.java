/*
 * Holds one user card's views as public final fields: accept and decline layouts, the current-week
 * and goal-type texts, a round avatar and the user name. Row code fills the texts and attaches
 * accept and decline handlers through them.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardBinding {
   public final LinearLayout root;
   public final LinearLayout acceptLayout;
   public final LinearLayout declineLayout;
   public final TextView currentWeekText;
   public final TextView goalTypeText;
   public final CircleImageView avatar;
   public final TextView userNameText;

   /**
    * Stores the kept views as given; nothing here checks them for null.
    */
   public UserCardBinding(LinearLayout root, LinearLayout acceptLayout, LinearLayout buttonsLayout, LinearLayout declineLayout, TextView currentWeekText, TextView goalTypeText, CircleImageView avatar, TextView userNameText) {
      this.root = root;
      this.acceptLayout = acceptLayout;
      this.declineLayout = declineLayout;
      this.currentWeekText = currentWeekText;
      this.goalTypeText = goalTypeText;
      this.avatar = avatar;
      this.userNameText = userNameText;
   }

}
