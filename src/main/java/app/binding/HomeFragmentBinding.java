/*
 * Gives the Home tab's code typed access to its featured title, its two upgrade layouts and its
 * two lists, all filled once by the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of the Home tab (fragment_home)
public final class HomeFragmentBinding {
    public final FrameLayout root;
    public final TextView featureTitle;
    public final LinearLayout upgradeBottomLayout;
    public final LinearLayout upgradeLayout;
    /**
     * featureWorkoutList and categoryList are both RecyclerViews and arrive as the last two
     * arguments, in that order; swapping them at the call site compiles but fills each list in the
     * other's place.
     */
    public final RecyclerView featureWorkoutList;
    public final RecyclerView categoryList;
    /**
     * line is the only argument not stored; the others are matched by position.
     */
    public HomeFragmentBinding(FrameLayout root, TextView featureTitle, LinearLayout line, LinearLayout upgradeBottomLayout, LinearLayout upgradeLayout, RecyclerView featureWorkoutList, RecyclerView categoryList) {
        this.root = root; this.featureTitle = featureTitle; this.upgradeBottomLayout = upgradeBottomLayout; this.upgradeLayout = upgradeLayout; this.featureWorkoutList = featureWorkoutList; this.categoryList = categoryList;
    }

}
