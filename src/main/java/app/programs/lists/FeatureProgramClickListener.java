/*
 * Opens ProgramStartViewActivity for a tapped featured program, passing its id, its name and a
 * "current_program" extra of "true". When the lock was visible at bind time, it first reads the
 * purchase flags again. Unless one of them is "true", it shows the premium dialog instead of
 * navigating. The adapter's context is cast to HomeTabsActivity, so the list must be hosted in
 * that activity.
 */
package app.programs.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.ProgramStartViewActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class FeatureProgramClickListener implements View.OnClickListener {
    public final FeatureProgramAdapter adapter;
    /**
     * Lock visibility recorded at bind time; 0 is View.VISIBLE.
     */
    public final int visibility;
    public final FeatureProgramAdapter.ProgramViewHolder holder;

    public FeatureProgramClickListener(FeatureProgramAdapter adapter, int visibility, FeatureProgramAdapter.ProgramViewHolder holder) {
        this.adapter = adapter;
        this.visibility = visibility;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Intent intent;

        if (visibility == 0) {
            String purchaseActive = WorkoutUtils.getSavedString(adapter.context, "purchase_active");
            String subscriptionActive = WorkoutUtils.getSavedString(adapter.context, "subscription_active");

            // Re-reading here lets a purchase made after binding take effect on tap without a
            // rebind.
            if (purchaseActive.equals("true") || subscriptionActive.equals("true")) {
                activity = (HomeTabsActivity) adapter.context;
                intent = new Intent(adapter.context, ProgramStartViewActivity.class);
                intent.putExtra("program_id", adapter.programs.get(holder.getAdapterPosition()).getId());
            } else {
                WorkoutUtils.showPremiumDialog(adapter.context);
                return;
            }
        } else {
            activity = (HomeTabsActivity) adapter.context;
            intent = new Intent(adapter.context, ProgramStartViewActivity.class);
            intent.putExtra("program_id", adapter.programs.get(holder.getAdapterPosition()).getId());
        }

        // Shared by both branches; the position is read at tap time.
        intent.putExtra("program_title", adapter.programs.get(holder.getAdapterPosition()).getName());
        intent.putExtra("current_program", "true");
        activity.startActivity(intent);
        // Must run right after startActivity on the same activity to replace the default
        // transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
