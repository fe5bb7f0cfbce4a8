/*
 * Gives the notification time screen's code typed access to its header bar, its time text and its
 * layout sections, all set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the notification time screen.
 */
public final class NotificationTimeBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final LinearLayout fieldLayout;
   public final LinearLayout submitLayout;
   public final LinearLayout buttonBar;
   public final TextView timeText;
   public final LinearLayout titleLayout;
   public final LinearLayout contentLayout;
   public final LinearLayout footerLayout;

   /**
    * Seven of the nine arguments are LinearLayouts matched only by position, so a swapped pair
    * still compiles; timeText is the only TextView and headerBar the only RelativeLayout.
    */
   public NotificationTimeBinding(LinearLayout rootView, RelativeLayout headerBar, LinearLayout fieldLayout, LinearLayout submitLayout, LinearLayout buttonBar, TextView timeText, LinearLayout titleLayout, LinearLayout contentLayout, LinearLayout footerLayout) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.fieldLayout = fieldLayout;
      this.submitLayout = submitLayout;
      this.buttonBar = buttonBar;
      this.timeText = timeText;
      this.titleLayout = titleLayout;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
   }

}
