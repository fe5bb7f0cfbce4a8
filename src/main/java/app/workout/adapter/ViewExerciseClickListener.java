/*
 * On tap, stores the exercise at the bound position in ViewExerciseAdapter.selectedExercise, then
 * starts ViewExerciseActivity with no extras.
 */
package app.workout.adapter;

import android.content.Intent;
import android.view.View;

import com.zendeno.audiolifts.Activity.ViewExerciseActivity;

public class ViewExerciseClickListener implements View.OnClickListener {

    public final ViewExerciseAdapter adapter;
    public final int position;

    public ViewExerciseClickListener(ViewExerciseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The field is set before the activity starts, so it already holds this exercise when the
        // new screen opens.
        ViewExerciseAdapter.selectedExercise = adapter.exercises.get(position);
        Intent intent = new Intent(adapter.context, ViewExerciseActivity.class);
        adapter.context.startActivity(intent);
    }
}
