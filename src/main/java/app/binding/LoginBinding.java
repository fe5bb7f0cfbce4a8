/*
 * Groups a login screen's views as public final fields: a back bar, email and password EditTexts
 * with their labels, input and section layouts, and a sign-up bar with its text. Screen code reads
 * the entered credentials from the inputs and hangs click handling on the bars without calling
 * findViewById.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

public final class LoginBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final EditText emailInput;
   public final TextView emailLabel;
   public final LinearLayout inputBox;
   public final LinearLayout loginSection;
   public final EditText passwordInput;
   public final TextView passwordLabel;
   public final RelativeLayout signupBar;
   public final LinearLayout signupSection;
   public final TextView signupText;

   /**
    * Assigns each kept view directly, with no null checks, so a view missing from the layout
    * surfaces only when a field is first used; the fields are final and cannot be reassigned.
    */
   public LoginBinding(LinearLayout rootView, RelativeLayout backBar, EditText emailInput, TextView emailLabel, LinearLayout inputBox, LinearLayout headerLayout, LoginButton facebookLoginButton, LinearLayout loginSection, EditText passwordInput, LinearLayout passwordLayout, TextView passwordLabel, RelativeLayout signupBar, LinearLayout signupSection, TextView signupText) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.emailInput = emailInput;
      this.emailLabel = emailLabel;
      this.inputBox = inputBox;
      this.loginSection = loginSection;
      this.passwordInput = passwordInput;
      this.passwordLabel = passwordLabel;
      this.signupBar = signupBar;
      this.signupSection = signupSection;
      this.signupText = signupText;
   }

}
