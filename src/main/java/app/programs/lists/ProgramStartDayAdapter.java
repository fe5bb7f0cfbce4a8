/*
 * Shows the days of one program week. When the program has started, it also reports rest days as
 * completed. The constructor walks the days in order, posts completeWorkout for each "Rest" day,
 * and stops at the first unfinished workout, which becomes activeDayPosition. Binding highlights
 * that row, marks finished non-rest workouts with a congratulation view, and attaches a
 * DayWorkoutClickListener. The static fields are shared by every instance: the constructor
 * overwrites week and programId, and DayWorkoutClickListener writes the other three.
 */
package app.programs.lists;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramStartViewDayModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgramStartDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean isProgramStarted;
    public String baseUrl ="https://api.fitness.example/server/admin/";
    /**
     * Stays -1 when the program is not started or every workout is finished, so no row receives
     * the highlight.
     */
    public int activeDayPosition = -1;
    public static ArrayList<AddWorkoutSetsModel> savedWorkouts;
    /**
     * Static, so constructing a new adapter changes week and programId for every instance.
     * completeWorkout reads them when it builds each request.
     */
    public static String workoutId, day, week, programId;
    public ArrayList<ProgramStartViewDayModel> days;

    public ProgramStartDayAdapter(Context context, ArrayList<ProgramStartViewDayModel> days, int week, String programId, boolean isStart) {
        this.days = days;
        this.context = context;
        this.week = String.valueOf(week);
        this.programId = programId;
        isProgramStarted = isStart;

        // Rest days before the first unfinished workout (and the one right after it) are reported as completed
        if (isProgramStarted) {
            // Trace for days [Rest, A done, B unfinished, Rest, C]: day 1 is reported, A is
            // skipped, and B sets activeDayPosition to 2. The following Rest is then reported and
            // the loop breaks, so C is never examined.
            for (int i = 0; i < this.days.size(); i++) {
                boolean workoutStatus = this.days.get(i).isWorkout_status();
                SavedWorkoutModel workoutModel = this.days.get(i).getWorkout();

                // Rest days are reported whatever their own workout_status is, so they are posted
                // again each time the adapter is built.
                if (workoutModel.getWorkoutName().equals("Rest")) {
                    completeWorkout(workoutModel.getId(), this.days.get(i).getDay());
                }
                else {
                    if (workoutStatus == false) {
                        activeDayPosition = i;

                        // Skips the look-ahead when the unfinished workout is the last day, so
                        // get(i + 1) never runs past the end.
                        if (this.days.size() - 1 != i) {
                            SavedWorkoutModel nextWorkout = this.days.get(i + 1).getWorkout();
                            if (nextWorkout.getWorkoutName().equals("Rest")) {
                                completeWorkout(nextWorkout.getId(), this.days.get(i + 1).getDay());
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    public class ProgramStartDayHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView dayImage;
        public LinearLayout parentLayout;
        public TextView dayText;
        public TextView durationText;
        public LinearLayout congratulationLayout;

        public ProgramStartDayHolder(View view){
            super(view);
            nameText = view.findViewById(R.id.name_tv);
            dayImage = view.findViewById(R.id.day_img);
            parentLayout = view.findViewById(R.id.parent_lin);
            dayText = view.findViewById(R.id.day_tv);
            durationText = view.findViewById(R.id.duration_tv);
            congratulationLayout = view.findViewById(R.id.congratulation_lin);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutHelper.inflate(parent, R.layout.program_start_view_days_adapter, parent, false);
        return new ProgramStartDayHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ProgramStartDayHolder holder = (ProgramStartDayHolder) viewHolder;

        holder.dayText.setText(new StringBuilder().append("Day ").append(days.get(position).getDay()).toString());

        if (isProgramStarted == true) {
            // Compares the holder's live adapter position, not the bind position argument, against
            // the index found in the constructor.
            if (holder.getAdapterPosition() == activeDayPosition) {
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.secondary));
            } else {
                // A recycled row may still carry the highlight of the day it showed before
                holder.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        SavedWorkoutModel workoutModel = days.get(holder.getAdapterPosition()).getWorkout();

        boolean workoutStatus = days.get(holder.getAdapterPosition()).isWorkout_status();

        // Rest days never show the congratulation view, even when their status is true.
        if (workoutStatus == true && workoutModel.getWorkoutName().equals("Rest") == false) {
            holder.congratulationLayout.setVisibility(View.VISIBLE);
        }
        else {
            holder.congratulationLayout.setVisibility(View.GONE);
        }

        holder.nameText.setText(workoutModel.getWorkoutName());
        holder.durationText.setText(workoutModel.getTotalTime());

        String image = baseUrl + workoutModel.getWorkout_image();

        // Only centerCrop is set here, so the image slot shows no placeholder or error image.
        Glide.with(context).load(image).centerCrop()
                .into(holder.dayImage);

        // A new listener is built on each bind so it carries the workout model of the row as it is
        // bound now.
        holder.parentLayout.setOnClickListener(new DayWorkoutClickListener(this, workoutModel, holder));
    }

    /**
     * Posts one completion request. The header carries the saved user token, and the body carries
     * the shared program id and week plus the given workout id and day. The response goes to
     * WorkoutCompleteCallback, which closes the progress dialog whether the request succeeds or
     * fails.
     */
    public final void completeWorkout(String workoutId, int day) {

        HashMap<String, String> header =  LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(context, "userToken"));
        HashMap<String , String> params = new HashMap<>();
        params.put("program_id", programId);
        params.put("workout_id", workoutId);
        params.put("week", week);
        params.put("day", String.valueOf(day));

        String url = "https://api.fitness.example/server/v2/complete_program_workout.php";

        WorkoutUtils.addVolleyRequest(Request.Method.POST,url, context, params, header, new WorkoutCompleteCallback(this));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }
}
