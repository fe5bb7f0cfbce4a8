/*
 * Stand-in for the MaskedEditText widget (br.com.sapereaude:MaskedEditText), which is not served
 * here. An EditText that keeps its text in the shape of its mask (attribute "mask", e.g. "##:##"):
 * each '#' takes one typed digit, and the mask's other characters follow as soon as the digits
 * before them are typed (not when one is deleted), with no placeholders: "5" stays "5", "05" shows
 * "05:", "053" shows "05:3".
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zendeno.audiolifts.R;

public class MaskedEditText extends EditText {

    private final String mask;
    private boolean formatting;
    private boolean deleting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = attributes.getString(R.styleable.MaskedEditText_mask);
        attributes.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                deleting = after == 0;
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (formatting || mask == null) {
                    return;
                }
                String digits = text.toString().replaceAll("[^0-9]", "");
                StringBuilder shown = new StringBuilder();
                int next = 0;
                for (int i = 0; i < mask.length() && (next < digits.length() || !deleting && mask.charAt(i) != '#' && next > 0); i++) {
                    shown.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
                }
                if (!shown.toString().equals(text.toString())) {
                    formatting = true;
                    text.replace(0, text.length(), shown);
                    formatting = false;
                    setSelection(text.length());
                }
            }
        });
    }
}
