/*
 * Bundles a workout search screen's header, done bar, search layout and EditText, title text and
 * result RecyclerView into public final fields assigned once, so search code reads the query and
 * fills the list directly.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkoutSearchBinding {
   public final LinearLayout rootView;
   public final LinearLayout headerBar;
   public final RelativeLayout doneBar;
   public final LinearLayout searchLayout;
   public final EditText searchInput;
   public final TextView titleText;
   public final RecyclerView searchList;

   /**
    * Stores the kept views as passed, with no null checks or lookups.
    */
   public WorkoutSearchBinding(LinearLayout rootView, LinearLayout headerBar, RelativeLayout doneBar, LinearLayout titleLayout, LinearLayout searchLayout, EditText searchInput, TextView titleText, RecyclerView searchList) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.doneBar = doneBar;
      this.searchLayout = searchLayout;
      this.searchInput = searchInput;
      this.titleText = titleText;
      this.searchList = searchList;
   }

}
