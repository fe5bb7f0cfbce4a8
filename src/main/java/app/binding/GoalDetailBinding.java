package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of an inflated layout
public final class GoalDetailBinding {
    public final LinearLayout container;
    public final RelativeLayout header;
    public final RelativeLayout footer;
    public final LinearLayout startButton;
    public final TextView title;
    public final RecyclerView list;
    public final RecyclerView secondList;
    /**
     * viewGroup is the only argument not stored. It sits between footer and bottomBar, so callers
     * must pass the views in exactly this positional order.
     */
    public GoalDetailBinding(LinearLayout container, RelativeLayout header, RelativeLayout footer, LinearLayout viewGroup, LinearLayout bottomBar, TextView title, RecyclerView list, RecyclerView secondList) {
        this.container = container; this.header = header; this.footer = footer; this.startButton = bottomBar; this.title = title; this.list = list; this.secondList = secondList;
    }

}
