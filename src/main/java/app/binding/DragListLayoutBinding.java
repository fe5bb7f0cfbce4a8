package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

/**
 * Views of a draggable list of completed workouts.
 */
public final class DragListLayoutBinding {
   public final LinearLayout rootView;
   public final RelativeLayout roomHeader;
   public final RelativeLayout uiRoomBottomBarHolder;
   public final DragListView completedWorkoutsList;

   /**
    * The DragListView is the fifth argument; fields are filled by position, not by parameter name.
    */
   public DragListLayoutBinding(LinearLayout rootView, RelativeLayout backMenu, LinearLayout uiRoomTitle, RelativeLayout uiRoomStatus, DragListView uiInstructorInfoHolder) {
      this.rootView = rootView;
      this.roomHeader = backMenu;
      this.uiRoomBottomBarHolder = uiRoomStatus;
      this.completedWorkoutsList = uiInstructorInfoHolder;
   }

}
