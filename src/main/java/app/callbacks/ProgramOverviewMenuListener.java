/*
 * Popup menu handler that opens ProgramDetailActivity for the activity's programId, with
 * "comingFromOverview" set to "true", when the item titled "Overview" is picked.
 */
package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zendeno.audiolifts.Activity.ProgramDetailActivity;
import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;
import com.zendeno.audiolifts.R;

public class ProgramOverviewMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ProgramStartViewActivity activity;

    public ProgramOverviewMenuListener(ProgramStartViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The item is matched by its title text, so a different title skips this branch.
        if (menuItem.getTitle().equals("Overview")) {
            Intent intent = new Intent(activity, ProgramDetailActivity.class);
            intent.putExtra("program_id", activity.programId);
            intent.putExtra("comingFromOverview", "true");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // Every click is reported as handled, including clicks on items other than Overview.
        return true;
    }
}
