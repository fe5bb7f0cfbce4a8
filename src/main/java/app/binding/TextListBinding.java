package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of an inflated layout
public final class TextListBinding {
    public final LinearLayout container;
    public final RelativeLayout emptyState;
    public final TextView title;
    public final RecyclerView list;
    /**
     * The trailing viewGroup argument is not kept. The other four views become final fields in the
     * order they are passed.
     */
    public TextListBinding(LinearLayout container, RelativeLayout emptyState, TextView title, RecyclerView list, LinearLayout viewGroup) {
        this.container = container; this.emptyState = emptyState; this.title = title; this.list = list;
    }

}
