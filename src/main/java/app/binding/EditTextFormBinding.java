package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of a form with three text inputs.
 */
public final class EditTextFormBinding {
   public final LinearLayout rootView;
   public final RelativeLayout headerBar;
   public final EditText nameInput;
   public final EditText infoInput;
   public final EditText infoInput2;
   public final LinearLayout mainLayout;
   public final LinearLayout submitLayout;

   /**
    * infoInput takes the argument named passwordInput, and infoInput2 the one named infoInput, so
    * the second and third EditText must not be swapped.
    */
   public EditTextFormBinding(LinearLayout rootView, RelativeLayout headerBar, EditText nameInput, EditText passwordInput, EditText infoInput, LinearLayout infoLayout, LinearLayout additionalInfo, RelativeLayout submitBar, RelativeLayout submitBtn) {
      this.rootView = rootView;
      this.headerBar = headerBar;
      this.nameInput = nameInput;
      this.infoInput = passwordInput;
      this.infoInput2 = infoInput;
      this.mainLayout = infoLayout;
      this.submitLayout = additionalInfo;
   }

}
