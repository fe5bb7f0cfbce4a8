package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a goal form.
 */
public final class GoalFormBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final LinearLayout fieldLayout;
   public final LinearLayout submitLayout;
   public final LinearLayout buttonBar;
   public final TextView timeText;
   public final LinearLayout skipBtn;
   public final LinearLayout dayLayout;
   public final LinearLayout footerLayout;

   /**
    * All nine arguments are stored, one field each, in the order given. Swapping two arguments of
    * the same type would not be caught.
    */
   public GoalFormBinding(LinearLayout rootView, RelativeLayout headerBar, LinearLayout fieldLayout, LinearLayout submitLayout, LinearLayout buttonBar, TextView nextBtn, LinearLayout skipBtn, LinearLayout dayLayout, LinearLayout footerLayout) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.fieldLayout = fieldLayout;
      this.submitLayout = submitLayout;
      this.buttonBar = buttonBar;
      this.timeText = nextBtn;
      this.skipBtn = skipBtn;
      this.dayLayout = dayLayout;
      this.footerLayout = footerLayout;
   }

}
