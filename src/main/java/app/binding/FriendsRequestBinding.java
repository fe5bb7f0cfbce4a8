/*
 * Keeps the friend requests screen's root, back bar and request list.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of the friend requests screen
public final class FriendsRequestBinding {
    public final LinearLayout root;
    public final RelativeLayout backBar;
    public final RecyclerView list;
    /**
     * headerLayout and titleText are accepted to keep the argument order but are not stored, so no
     * field reaches them.
     */
    public FriendsRequestBinding(LinearLayout root, RelativeLayout backBar, LinearLayout headerLayout, RecyclerView list, TextView titleText) {
        this.root = root; this.backBar = backBar; this.list = list;
    }

}
