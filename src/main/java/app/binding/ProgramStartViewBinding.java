/*
 * Gives the program schedule screen typed access to its bars, start button, title and its week and
 * day lists, set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Holds the views of the program schedule: the week list and the day list
public final class ProgramStartViewBinding {
    public final LinearLayout container;
    public final RelativeLayout backBar;
    public final RelativeLayout menuBar;
    public final LinearLayout startButton;
    public final TextView title;
    public final RecyclerView weekList;
    public final RecyclerView dayList;
    /**
     * topBar is taken to keep the argument order but is not stored; backBar and menuBar are both
     * RelativeLayouts and weekList must come before dayList, so order decides which view is which.
     */
    public ProgramStartViewBinding(LinearLayout container, RelativeLayout backBar, RelativeLayout menuBar, LinearLayout topBar, LinearLayout startButton, TextView title, RecyclerView weekList, RecyclerView dayList) {
        this.container = container; this.backBar = backBar; this.menuBar = menuBar; this.startButton = startButton; this.title = title; this.weekList = weekList; this.dayList = dayList;
    }

}
