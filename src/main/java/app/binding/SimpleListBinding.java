package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a popular list screen.
 */
public final class SimpleListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final RecyclerView popularList;

   /**
    * popularList is the last argument, named title; fields are matched by position.
    */
   public SimpleListBinding(LinearLayout rootView, RelativeLayout topBar, LinearLayout backIcon, LinearLayout reactionListLayout, TextView reactionList, RecyclerView title) {
      this.rootView = rootView;
      this.headerBar = topBar;
      this.popularList = title;
   }

}
