/*
 * Groups four views of an inflated layout into final public fields, so callers reach the
 * container, back bar, title text and list directly instead of looking each one up again.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of an inflated layout
public final class TextListBinding {
    public final LinearLayout container;
    public final RelativeLayout backBar;
    public final TextView title;
    public final RecyclerView list;
    public TextListBinding(LinearLayout container, RelativeLayout backBar, TextView title, RecyclerView list, LinearLayout headerLayout) {
        this.container = container; this.backBar = backBar; this.title = title; this.list = list;
    }

}
