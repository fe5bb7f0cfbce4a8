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
    public final RecyclerView currentProgramsRv;
    public final RecyclerView featureProgramsRv;
    public final LinearLayout line;
    public final RecyclerView programsCategoriesRv;

    public ProgramFragmentBinding(FrameLayout root, LinearLayout currentProgramLin, RecyclerView currentProgramsRv, RecyclerView featureProgramsRv, LinearLayout line, RecyclerView programsCategoriesRv) {
        this.root = root;
        this.currentProgramLin = currentProgramLin;
        this.currentProgramsRv = currentProgramsRv;
        this.featureProgramsRv = featureProgramsRv;
        this.line = line;
        this.programsCategoriesRv = programsCategoriesRv;
    }
}
