package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.woxthebox.draglistview.DragListView;

/**
 * Views of a draggable workout list.
 */
public final class DragListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout roomHeader;
   public final RelativeLayout uiRoomBottomBarHolder;
   public final DragListView workoutList;

   /**
    * The DragListView is the last argument; the LinearLayout third argument becomes no field.
    */
   public DragListBinding(LinearLayout rootView, RelativeLayout backMenu, LinearLayout uiRoomTitle, RelativeLayout uiRoomStatus, DragListView uiInstructorInfoHolder) {
      this.rootView = rootView;
      this.roomHeader = backMenu;
      this.uiRoomBottomBarHolder = uiRoomStatus;
      this.workoutList = uiInstructorInfoHolder;
   }

}
