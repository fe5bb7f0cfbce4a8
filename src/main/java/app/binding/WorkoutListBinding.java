package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a workout list screen with search.
 */
public final class WorkoutListBinding {
   public final LinearLayout rootView;
   public final LinearLayout headerBar;
   public final RelativeLayout iconLayout;
   public final LinearLayout searchLayout;
   public final EditText searchInput;
   public final TextView titleText;
   public final RecyclerView workoutList;

   /**
    * Fields take arguments by position, whatever their names. For example, workoutList is the
    * eighth argument and searchLayout the fifth.
    */
   public WorkoutListBinding(LinearLayout rootView, LinearLayout searchRoot, RelativeLayout searchBtn, LinearLayout titleLayout, LinearLayout textLayout, EditText infoText, TextView settingsBtn, RecyclerView createBtn) {
      this.rootView = rootView;
      this.headerBar = searchRoot;
      this.iconLayout = searchBtn;
      this.searchLayout = textLayout;
      this.searchInput = infoText;
      this.titleText = settingsBtn;
      this.workoutList = createBtn;
   }

}
