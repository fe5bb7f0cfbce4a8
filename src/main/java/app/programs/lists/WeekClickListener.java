package app.programs.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the week selection and tells the screen.
 */
public class WeekClickListener implements View.OnClickListener {
	public final ProgramStartWeekAdapter adapter;
		public final ProgramStartWeekAdapter.ProgramStartWeekHolder holder;
		
		public WeekClickListener(ProgramStartWeekAdapter adapter, ProgramStartWeekAdapter.ProgramStartWeekHolder holder) {
            super();
            this.adapter = adapter;
			this.holder = holder;
        }

        @Override
        public void onClick(View view) {

            // NO_POSITION is returned while the holder is not bound to a row; such clicks are
            // ignored.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            // The old row is refreshed before the index moves and the new row after, so both
            // rebind with the right colours.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = holder.getAdapterPosition();
            adapter.notifyItemChanged(adapter.selectedPosition);

            adapter.listener.onWeekSelected(adapter.selectedPosition);
        }
}
