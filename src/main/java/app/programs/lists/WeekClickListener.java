package app.programs.lists;

import android.view.View;

import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;

/**
 * Moves the week selection and tells the screen. The adapter's listener must be a
 * ProgramStartViewActivity for the cast below.
 */
public class WeekClickListener implements View.OnClickListener {
	public final ProgramStartWeekAdapter adapter;
		public final ProgramStartWeekAdapter.ProgramStartWeekHolder holder;
		
		public WeekClickListener(ProgramStartWeekAdapter programstartweekadapter, ProgramStartWeekAdapter.ProgramStartWeekHolder holder) {
            super();
            adapter = programstartweekadapter;
			this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            // -1 is RecyclerView.NO_POSITION, which is returned while the holder is not bound to a
            // row; such clicks are ignored.
            if (holder.getAdapterPosition() == -1)
                return;

            // The old row is refreshed before the index moves and the new row after, so both
            // rebind with the right colours.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = holder.getAdapterPosition();
            adapter.notifyItemChanged(adapter.selectedPosition);

            ((ProgramStartViewActivity) adapter.listener).onWeekSelected(adapter.selectedPosition);
        }
}
