package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a simple list screen.
 */
public final class ListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final RecyclerView swapList;

   /**
    * swapList is the third argument; the rest are matched by position.
    */
   public ListBinding(LinearLayout rootView, RelativeLayout topBar, RecyclerView reactionList, LinearLayout titleLayout, TextView title) {
      this.rootView = rootView;
      this.headerBar = topBar;
      this.swapList = reactionList;
   }

}
