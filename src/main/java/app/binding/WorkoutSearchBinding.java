package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a workout search screen.
 */
public final class WorkoutSearchBinding {
   public final LinearLayout rootView;
   public final LinearLayout headerBar;
   public final RelativeLayout titleLayout;
   public final LinearLayout errorLayout;
   public final EditText searchInput;
   public final TextView titleText;
   public final RecyclerView searchList;

   /**
    * Fields take arguments by position. For example, errorLayout is the fifth argument and
    * searchList the eighth.
    */
   public WorkoutSearchBinding(LinearLayout rootView, LinearLayout searchRoot, RelativeLayout searchBtn, LinearLayout titleLayout, LinearLayout textLayout, EditText infoText, TextView settingsBtn, RecyclerView createBtn) {
      this.rootView = rootView;
      this.headerBar = searchRoot;
      this.titleLayout = searchBtn;
      this.errorLayout = textLayout;
      this.searchInput = infoText;
      this.titleText = settingsBtn;
      this.searchList = createBtn;
   }

}
