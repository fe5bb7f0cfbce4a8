/*
 * Handles a tap on a FeatureProgramListAdapter row by opening ProgramDetailActivity with the
 * program id and comingFromOverview set to "false". A row whose lock was visible at bind time
 * opens only if a saved purchase flag is now "true"; otherwise the premium dialog is shown and
 * nothing starts. The context is cast to HomeTabsActivity, so the list must live in that activity.
 */
package app.programs.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.HomeTabsActivity;
import com.zendeno.audiolifts.Activity.ProgramDetailActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class ProgramDetailClickListener implements View.OnClickListener {
    public final FeatureProgramListAdapter adapter;
    /**
     * Lock state captured by the adapter's bind; 0 means View.VISIBLE.
     */
    public final int visibility;
    public final FeatureProgramListAdapter.ProgramListViewHolder holder;

    public ProgramDetailClickListener(FeatureProgramListAdapter adapter, int visibility, FeatureProgramListAdapter.ProgramListViewHolder viewHolder) {
        this.adapter = adapter;
        this.visibility = visibility;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Intent intent;

        // A visible lock means neither flag was "true" at bind time and the status was "1", so the
        // flags are checked again.
        if (visibility == 0) {
            String purchaseActive = WorkoutUtils.getSavedString(adapter.context, "purchase_active");
            String subscriptionActive = WorkoutUtils.getSavedString(adapter.context, "subscription_active");

            if (purchaseActive.equals("true") || subscriptionActive.equals("true")) {
                activity = (HomeTabsActivity) adapter.context;
                intent = new Intent(adapter.context, ProgramDetailActivity.class);
            } else {
                WorkoutUtils.showPremiumDialog(adapter.context);
                return;
            }
        } else {
            activity = (HomeTabsActivity) adapter.context;
            intent = new Intent(adapter.context, ProgramDetailActivity.class);
        }

        // The row's current adapter position selects the program.
        intent.putExtra("program_id", adapter.programs.get(holder.getAdapterPosition()).getId());
        intent.putExtra("comingFromOverview", "false");
        adapter.context.startActivity(intent);
        // Applies the right-to-left slide to the activity that started ProgramDetailActivity.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
