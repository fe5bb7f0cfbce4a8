/*
 * Opens the category detail screen for a tapped category, passing its id and name as extras, then
 * plays a slide transition on the hosting activity.
 */
package app.programs.lists;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.ProgramCategoryDetailActivity;
import com.zendeno.audiolifts.R;

public class ProgramCategoryClickListener implements View.OnClickListener {
    public final ProgramCategoryAdapter adapter;
    public final ProgramCategoryAdapter.CategoryViewHolder holder;

    public ProgramCategoryClickListener(ProgramCategoryAdapter adapter, ProgramCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The context must be an Activity: the cast fails otherwise, and overridePendingTransition
        // acts on the activity that started the new screen.
        Activity activity = (Activity) adapter.context;
        Intent intent = new Intent(adapter.context, ProgramCategoryDetailActivity.class);
        // The holder's position at tap time picks the category, so a recycled tile opens the
        // category it currently shows.
        intent.putExtra("category_id", adapter.categories.get(holder.getAdapterPosition()).getId());
        intent.putExtra("category_name", adapter.categories.get(holder.getAdapterPosition()).getName());
        adapter.context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
