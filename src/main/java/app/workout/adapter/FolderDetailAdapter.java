/*
 * Lists the workouts inside a folder as swipeable rows showing each workout's name and total time.
 * Taps on the row surface, on the delete area revealed by a swipe and on the dots button are
 * handled by separate listener classes, which receive this adapter and the row position.
 * openLayouts tracks rows opened by swiping, and closeAllExcept and closeAllItems close them.
 * deleteWorkout shows a progress dialog, then posts the workout's server id with the saved user
 * token through Volley; FolderWorkoutDeleteCallback handles the reply.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutModel;
import com.zendeno.audiolifts.R;
import com.android.volley.Request;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class FolderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<AddWorkoutModel> workouts;
    /**
     * Static, so one value is shared by every FolderDetailAdapter instance.
     */
    public static int selectedPosition;
    // Rows opened by a swipe: opening one closes the others
    public ArrayList<SwipeLayout> openLayouts = new ArrayList<>();

    public FolderDetailAdapter(Context context, ArrayList<AddWorkoutModel> workouts) {
        this.workouts = workouts;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.folder_detail_adapter, parent, false);
        return new FolderDetailAdapter.FolderDetailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FolderDetailAdapter.FolderDetailViewHolder viewHolder=(FolderDetailAdapter.FolderDetailViewHolder) holder;

        viewHolder.workoutNameText.setText(workouts.get(position).getWorkoutName());
        viewHolder.totalTimeText.setText(workouts.get(position).getTotalTime());
        // In LayDown mode the bottom view, which holds the delete area, stays in place while the
        // surface slides off it.
        viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // registers a swipe listener directly on the layout's listener list
        viewHolder.swipeLayout.addSwipeListener(new FolderWorkoutSwipeListener(this));

        // Each listener keeps the position from bind time and uses it to index workouts when
        // tapped.
        viewHolder.swipeLayout.getSurfaceView().setOnClickListener(new FolderWorkoutClickListener(this, position));
        viewHolder.deleteLayout.setOnClickListener(new FolderDeleteClickListener(this, position));
        viewHolder.dotLayout.setOnClickListener(new FolderWorkoutOptionsListener(this, viewHolder, position));
    }
    /**
     * Returns the same id for every position: the id of the SwipeLayout in the row layout.
     */
    public int getSwipeLayoutResourceId(int position) {
        return R.id.workout_swiper;
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    /**
     * Closes every tracked row except layout, then leaves layout as the only tracked entry, so
     * openLayouts holds exactly one entry afterwards.
     */
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout open : openLayouts) {
            if (open != layout) {
                open.close();
            }
        }
        openLayouts.clear();
        openLayouts.add(layout);
    }

    /**
     * Closes every tracked row and empties the list, so openLayouts holds no entries afterwards.
     */
    public void closeAllItems() {
        for (SwipeLayout open : openLayouts) {
            open.close();
        }
        openLayouts.clear();
    }

    public class FolderDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView workoutNameText,totalTimeText;
        public RelativeLayout deleteLayout,dotLayout;
        public SwipeLayout swipeLayout;

        public FolderDetailViewHolder(View itemView) {
            super(itemView);
            CardView workoutCard=itemView.findViewById(R.id.workout_card);
            workoutNameText=itemView.findViewById(R.id.workout_name_tv);
            totalTimeText=itemView.findViewById(R.id.workout_time_tv);
            dotLayout=itemView.findViewById(R.id.dot_rel);
            deleteLayout=itemView.findViewById(R.id.workout_delete_rel);
            swipeLayout=itemView.findViewById(R.id.workout_swiper);
        }
    }

    /**
     * position indexes adapter.workouts when this is called, so it must still be a valid index at
     * that moment.
     */
    public static void deleteWorkout(final FolderDetailAdapter adapter, final Context context, final int position) {
        WorkoutUtils.showProgressDialog(context);

        // The token saved under "userToken" is sent in the "Token" request header.
        HashMap<String, String> header = LayoutHelper.mapOf("Token", WorkoutUtils.getSavedString(context, "userToken"));

        HashMap<String, String> bodyParam = new HashMap<>();
        bodyParam.put("workout_server_id", adapter.workouts.get(position).getWorkout_server_id());

        // The request is queued and returns at once; the callback receives the adapter, context
        // and position so it can act on the server's answer.
        WorkoutUtils.addVolleyRequest(Request.Method.POST, "https://backend.example/app/v2/delete_workout.php", context, bodyParam, header, new FolderWorkoutDeleteCallback(adapter, context, position));
    }
}
