/*
 * Opens ProgramDetailActivity for a tapped program in a category list, with comingFromOverview set
 * to "false". If the lock was visible at bind time, it first re-checks the saved purchase flags
 * and shows the premium dialog instead when neither is "true". The adapter's context is cast to
 * ProgramCategoryDetailActivity, so the list must be hosted there.
 */
package app.programs.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.ProgramCategoryDetailActivity;
import com.zendeno.audiolifts.Activity.ProgramDetailActivity;
import com.zendeno.audiolifts.R;

import app.workout.util.WorkoutUtils;

public class ProgramCategoryDetailClickListener implements View.OnClickListener {
    public final ProgramCategoryDetailAdapter adapter;
    public final int visibility;
    /**
     * Used only to read the current adapter position when tapped.
     */
    public final ProgramCategoryDetailAdapter.ProgramCategoryDetailHolder holder;

    public ProgramCategoryDetailClickListener(ProgramCategoryDetailAdapter adapter, int visibility, ProgramCategoryDetailAdapter.ProgramCategoryDetailHolder holder) {
        this.adapter = adapter;
        this.visibility = visibility;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Intent intent;

        // Compared against View.VISIBLE, the same value 0 the other program listeners test.
        if (visibility == View.VISIBLE) {
            String purchaseActive = WorkoutUtils.getSavedString(adapter.context, "purchase_active");
            String subscriptionActive = WorkoutUtils.getSavedString(adapter.context, "subscription_active");

            // Re-reading the flags lets a purchase made after binding open the program.
            if (purchaseActive.equals("true") || subscriptionActive.equals("true")) {
                activity = (ProgramCategoryDetailActivity) adapter.context;
                intent = new Intent(adapter.context, ProgramDetailActivity.class);
            } else {
                WorkoutUtils.showPremiumDialog(adapter.context);
                return;
            }
        } else {
            activity = (ProgramCategoryDetailActivity) adapter.context;
            intent = new Intent(adapter.context, ProgramDetailActivity.class);
        }

        // The program id comes from the adapter's categories list at the holder's current
        // position.
        intent.putExtra("program_id", adapter.categories.get(holder.getAdapterPosition()).getId());
        intent.putExtra("comingFromOverview", "false");
        adapter.context.startActivity(intent);
        // Plays the slide on the hosting activity right after starting the new screen.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
