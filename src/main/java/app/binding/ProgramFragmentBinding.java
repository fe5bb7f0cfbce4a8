/*
 * Gives the programs tab typed access to its three lists and to the section around the current
 * programs, set once by the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the programs tab: current programs (in their section), featured programs and the
 * categories.
 */
public final class ProgramFragmentBinding {
    public final FrameLayout root;
    public final LinearLayout currentProgramLin;
    /**
     * currentProgramsRv, featureProgramsRv and programsCategoriesRv are all RecyclerViews matched
     * by position, with the unstored line argument between the second and third; the order at the
     * call site decides which list is which.
     */
    public final RecyclerView currentProgramsRv;
    public final RecyclerView featureProgramsRv;
    public final RecyclerView programsCategoriesRv;

    /** line is the only argument not stored; the others are matched by position. */
    public ProgramFragmentBinding(FrameLayout root, LinearLayout currentProgramLin, RecyclerView currentProgramsRv, RecyclerView featureProgramsRv, LinearLayout line, RecyclerView programsCategoriesRv) {
        this.root = root;
        this.currentProgramLin = currentProgramLin;
        this.currentProgramsRv = currentProgramsRv;
        this.featureProgramsRv = featureProgramsRv;
        this.programsCategoriesRv = programsCategoriesRv;
    }
}
