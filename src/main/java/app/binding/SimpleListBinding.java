/*
 * Keeps a screen's root, header bar and workout RecyclerView in public final fields, so list code
 * can set an adapter and react to the header directly.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleListBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final RecyclerView workoutList;

   /**
    * Copies the three kept views into their fields unchanged.
    */
   public SimpleListBinding(LinearLayout rootView, RelativeLayout headerBar, LinearLayout extraLayout, LinearLayout extraLayout2, TextView extraText, RecyclerView workoutList) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.workoutList = workoutList;
   }

}
