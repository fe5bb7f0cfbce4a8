package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

/**
 * Views of a draggable list of default workouts.
 */
public final class DragListPanelBinding {
   public final LinearLayout rootView;
   public final RelativeLayout roomHeader;
   public final RelativeLayout uiRoomBottomBarHolder;
   public final DragListView defaultWorkoutList;

   /**
    * The DragListView is the fifth argument; fields are filled by position, not by parameter name.
    */
   public DragListPanelBinding(LinearLayout rootView, RelativeLayout backMenu, LinearLayout uiRoomTitle, RelativeLayout uiRoomStatus, DragListView uiInstructorInfoHolder) {
      this.rootView = rootView;
      this.roomHeader = backMenu;
      this.uiRoomBottomBarHolder = uiRoomStatus;
      this.defaultWorkoutList = uiInstructorInfoHolder;
   }

}
