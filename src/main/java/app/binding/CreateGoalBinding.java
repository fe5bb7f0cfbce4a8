/*
 * Holds the views of a goal-creation form, covering a header bar, a name EditText, selection and
 * submit layouts and a MaterialSpinner for the type, as public final fields set once.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

public final class CreateGoalBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final EditText nameInput;
   public final LinearLayout selectLayout;
   public final LinearLayout submitLayout;
   public final MaterialSpinner typeSpinner;

   /**
    * Assigns the stored views as passed, with no null checks or lookups, so the caller must supply
    * views from the matching layout.
    */
   public CreateGoalBinding(LinearLayout rootView, RelativeLayout headerBar, EditText nameInput, LinearLayout nameLayout, LinearLayout selectLayout, LinearLayout submitLayout, MaterialSpinner typeSpinner, TextView typeText) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.nameInput = nameInput;
      this.selectLayout = selectLayout;
      this.submitLayout = submitLayout;
      this.typeSpinner = typeSpinner;
   }

}
