/*
 * Exposes a back bar, a save bar and a DragListView holding default workouts through public final
 * fields that stay fixed after construction.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

public final class DragListPanelBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final RelativeLayout saveBar;
   public final DragListView defaultWorkoutList;

   /**
    * Assigns the passed views directly, with no null checks or lookups.
    */
   public DragListPanelBinding(LinearLayout rootView, RelativeLayout backBar, LinearLayout titleLayout, RelativeLayout saveBar, DragListView defaultWorkoutList) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.saveBar = saveBar;
      this.defaultWorkoutList = defaultWorkoutList;
   }

}
