/*
 * Holds a header bar and a RecyclerView for notifications as public final fields, set once by the
 * constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final RecyclerView notificationList;

   /**
    * Copies the kept views into their fields without any null checks.
    */
   public ListBinding(LinearLayout rootView, RelativeLayout headerBar, RecyclerView notificationList, LinearLayout titleLayout, TextView titleText) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.notificationList = notificationList;
   }

}
