/*
 * Keeps the back bar, save bar and the DragListView of completed workouts for one screen in public
 * final fields assigned once at construction.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

public final class DragListLayoutBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final RelativeLayout saveBar;
   public final DragListView completedWorkoutsList;

   /**
    * Copies the given views into the fields unchanged; nothing here checks for null.
    */
   public DragListLayoutBinding(LinearLayout rootView, RelativeLayout backBar, LinearLayout titleLayout, RelativeLayout saveBar, DragListView completedWorkoutsList) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.saveBar = saveBar;
      this.completedWorkoutsList = completedWorkoutsList;
   }

}
