/*
 * Collects a form's header bar, name, email and password EditTexts and its login and submit
 * layouts into public final fields, so form code can read the inputs and attach submit handling
 * without searching the view tree.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class EditTextFormBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final EditText nameInput;
   public final EditText emailInput;
   public final EditText passwordInput;
   public final LinearLayout loginLayout;
   public final LinearLayout submitLayout;

   /**
    * Stores the kept views as passed; every field is final, so the form's views cannot be rebound
    * on this object later.
    */
   public EditTextFormBinding(LinearLayout rootView, RelativeLayout headerBar, EditText nameInput, EditText emailInput, EditText passwordInput, LinearLayout loginLayout, LinearLayout submitLayout, RelativeLayout submitBar, RelativeLayout submitButton) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.loginLayout = loginLayout;
      this.submitLayout = submitLayout;
   }

}
