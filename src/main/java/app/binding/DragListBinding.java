/*
 * Gives one screen's back bar, save bar and DragListView as public final fields, so code can wire
 * taps and the draggable workout list without looking views up again.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

public final class DragListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final RelativeLayout saveBar;
   public final DragListView workoutList;

   /**
    * Stores the passed views unchanged, without validation.
    */
   public DragListBinding(LinearLayout rootView, RelativeLayout backBar, LinearLayout titleLayout, RelativeLayout saveBar, DragListView workoutList) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.saveBar = saveBar;
      this.workoutList = workoutList;
   }

}
