/*
 * Stand-in for the Facebook SDK's LoginButton (its sign-in service can't be reached here): a plain
 * Button, so the views that name it can be built.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
