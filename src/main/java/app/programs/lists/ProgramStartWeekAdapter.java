/*
 * Shows a row of week tabs and tracks which one is selected through selectedPosition. The selected
 * tab gets green text and a green underline; every other tab gets light text and a transparent
 * line. Each holder receives one WeekClickListener when it is created. That listener refreshes the
 * old and new tabs and passes the new index to the ProgramStartCallback.
 */
package app.programs.lists;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutHelper;
import app.ui.callbacks.ProgramStartCallback;

import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramStartViewWeekModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

public class ProgramStartWeekAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ProgramStartCallback listener;
    /**
     * Starts at the index given to the constructor. It is not range-checked, so an index outside
     * the list leaves every tab unselected.
     */
    public int selectedPosition = 0;
    public ArrayList<ProgramStartViewWeekModel> weeks;

    public ProgramStartWeekAdapter(Context context, ArrayList<ProgramStartViewWeekModel> weeks, ProgramStartCallback listener, int position) {
        this.weeks = weeks;
        this.context = context;
        this.listener = listener;
        this.selectedPosition = position;
    }

    public class ProgramStartWeekHolder extends RecyclerView.ViewHolder {

        public TextView weekText;
        public LinearLayout parentLayout, lineLayout;

        public ProgramStartWeekHolder(View view){
            super(view);
            parentLayout = view.findViewById(R.id.parent_lin);
            weekText = view.findViewById(R.id.weeks_tv);
            lineLayout = view.findViewById(R.id.line_lin);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutHelper.inflate(parent, R.layout.program_start_view_weeks_adapter, parent, false);
        ProgramStartWeekHolder programStartWeekHolder = new ProgramStartWeekHolder(view);

        // The listener is attached once per holder at creation rather than on every bind. It reads
        // the holder's position when clicked, so it stays correct after the holder is recycled.
        programStartWeekHolder.parentLayout.setOnClickListener(new WeekClickListener(this, programStartWeekHolder));

        return programStartWeekHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ProgramStartWeekHolder holder = (ProgramStartWeekHolder) viewHolder;

        holder.weekText.setText(new StringBuilder().append("Week ").append(weeks.get(position).getWeek()).toString());
        // Both text color and underline are set in each branch, so a recycled tab drops the
        // highlight it had for its previous week.
        holder.weekText.setTextColor(selectedPosition == position ? ContextCompat.getColor(context, R.color.green) : ContextCompat.getColor(context, R.color.light));
        holder.lineLayout.setBackgroundColor(selectedPosition == position ? ContextCompat.getColor(context, R.color.green) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, so each week model yields exactly
        // one tab.
        return weeks.size();
    }
}
