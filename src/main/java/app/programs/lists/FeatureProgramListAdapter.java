/*
 * Shows featured programs in a list, with the same card layout, image loading and lock rules as
 * the featured cards. Each row is wired to ProgramDetailClickListener, which opens the program's
 * detail screen. The lock is hidden if either saved purchase flag is "true"; otherwise it shows
 * only when the availability status is "1". The resulting visibility is captured per bind and
 * given to the listener.
 */
package app.programs.lists;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import com.zendeno.audiolifts.Model.ProgramTabModels.FeatureProgramModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

public class FeatureProgramListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    public Context context;
    /**
     * Indexed by position during binding and by the listener's holder position on tap.
     */
    public ArrayList<FeatureProgramModel> programs;

    public FeatureProgramListAdapter(Context context, ArrayList<FeatureProgramModel> programs) {

        this.programs = programs;

        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the same row layout as FeatureProgramAdapter, without attaching it to the
        // parent.
        View layout= LayoutHelper.inflate(parent, R.layout.feature_programs_adpapter, parent, false);
        return new ProgramListViewHolder(layout);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ProgramListViewHolder viewHolder=(ProgramListViewHolder)holder;

        viewHolder.title.setText(programs.get(position).getName());

        // Per-bind animated spinner shown while Glide fetches the image.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();


        // The image path from the model is appended to the admin base URL to form the request.
        String completeImagePath=LayoutHelper.newStringBuilder("https://api.backend.example/app/admin/").append(programs.get(position).getImage()).toString();

        // Glide shows the spinner until the load finishes, and videoimage if the load fails.
        Glide.with(context)
                .load(completeImagePath)
                .error(R.drawable.videoimage)
                .placeholder(circularProgressDrawable)
                .into(viewHolder.image);



        String purchaseActive = WorkoutUtils.getSavedString(context,"purchase_active");
        String subscriptionActive = WorkoutUtils.getSavedString(context,"subscription_active");

        // For example, with subscription_active "true" the lock is hidden regardless of the
        // status; with both flags "false", only status "1" shows it.
        if (purchaseActive.equals("true") || subscriptionActive.equals("true")){
            viewHolder.lockLayout.setVisibility(View.GONE);
        }else  if ( programs.get(position).getAvailability_status().equals("1")){
            viewHolder.lockLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lockLayout.setVisibility(View.GONE);
        }

        // The value handed over is VISIBLE (0) or GONE (8), as fixed by the branches above.
        int visibility = viewHolder.lockLayout.getVisibility();

        viewHolder.parentLayout.setOnClickListener(new ProgramDetailClickListener(this, visibility, viewHolder));


    }

    @Override
    public int getItemCount() {
        return programs.size();
    }


    /**
     * Holds the card views looked up once at creation, so binding avoids repeated searches.
     */
    public class ProgramListViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public LinearLayout lockLayout;
        public LinearLayout parentLayout;

        public ProgramListViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.workout_img);
            title = itemView.findViewById(R.id.workout_title);
            lockLayout = itemView.findViewById(R.id.lock_lin);
            parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }

}
