/*
 * Keeps a workout list screen's header, icon layout, search layout and EditText, title text and
 * RecyclerView as public final fields, so search input and list updates can be wired without view
 * lookups.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkoutListBinding {
   public final LinearLayout rootView;
   public final LinearLayout headerBar;
   public final RelativeLayout iconLayout;
   public final LinearLayout searchLayout;
   public final EditText searchInput;
   public final TextView titleText;
   public final RecyclerView workoutList;

   /**
    * Copies the kept views into their fields without validation.
    */
   public WorkoutListBinding(LinearLayout rootView, LinearLayout headerBar, RelativeLayout iconLayout, LinearLayout titleLayout, LinearLayout searchLayout, EditText searchInput, TextView titleText, RecyclerView workoutList) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.iconLayout = iconLayout;
      this.searchLayout = searchLayout;
      this.searchInput = searchInput;
      this.titleText = titleText;
      this.workoutList = workoutList;
   }

}
