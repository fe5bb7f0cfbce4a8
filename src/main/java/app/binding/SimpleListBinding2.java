package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of an inflated layout
public final class SimpleListBinding2 {
    public final LinearLayout header;
    public final RelativeLayout footer;
    public final RecyclerView list;
    /**
     * Only header, footer and list are stored. The viewGroup and title arguments are accepted but
     * not kept.
     */
    public SimpleListBinding2(LinearLayout header, RelativeLayout footer, LinearLayout viewGroup, RecyclerView list, TextView title) {
        this.header = header; this.footer = footer; this.list = list;
    }

}
