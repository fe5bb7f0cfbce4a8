package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

/**
 * Views of the login screen.
 */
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
    * Fields take arguments by position. For example, loginSection is the eighth argument, and
    * passwordInput is the ninth, the EditText named passwordBar, not the LinearLayout named
    * passwordInput.
    */
   public LoginBinding(LinearLayout rootView, RelativeLayout topBar, EditText editText1, TextView editText2, LinearLayout headerLayout, LinearLayout textLayout, LoginButton text, LinearLayout editText3, EditText passwordBar, LinearLayout passwordInput, TextView passwordLabel, RelativeLayout loginText, LinearLayout loginBar, TextView loginBtn) {
      this.rootView = rootView;
      this.backBar = topBar;
      this.emailInput = editText1;
      this.emailLabel = editText2;
      this.inputBox = headerLayout;
      this.loginSection = editText3;
      this.passwordInput = passwordBar;
      this.passwordLabel = passwordLabel;
      this.signupBar = loginText;
      this.signupSection = loginBar;
      this.signupText = loginBtn;
   }

}
