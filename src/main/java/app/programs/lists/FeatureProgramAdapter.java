/*
 * Shows featured programs as cards with a title, a remotely loaded image and a lock overlay, and
 * gives each card a FeatureProgramClickListener. The lock is hidden when either saved purchase
 * flag equals "true"; otherwise it is shown only for programs whose availability status is "1".
 * The lock's visibility as set in this bind is passed to the listener, which re-checks the flags
 * on tap when the lock was visible.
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

public class FeatureProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Read by position in onBindViewHolder and by the listener at tap time.
     */
    public ArrayList<FeatureProgramModel> programs;

    public FeatureProgramAdapter(Context context,ArrayList<FeatureProgramModel> programs) {
        this.programs=programs;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as FeatureProgramListAdapter, so both holders look up the same
        // view ids.
        View layout = LayoutHelper.inflate(parent, R.layout.feature_programs_adpapter, parent, false);
        return new ProgramViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder viewHolder = (ProgramViewHolder)holder;

        viewHolder.title.setText(programs.get(position).getName());

        // A fresh spinner per bind serves as Glide's placeholder until the image arrives; start()
        // makes it animate.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();


        // Builds the full URL by appending the program's image path to the admin base.
        String completeImagePath=LayoutHelper.newStringBuilder("https://api.backend.example/app/admin/").append(programs.get(position).getImage()).toString();

        Glide.with(context)
                .load(completeImagePath)
                .error(R.drawable.videoimage)
                .placeholder(circularProgressDrawable)
                .into(viewHolder.image);



        String purchaseActive = WorkoutUtils.getSavedString(context,"purchase_active");
        String subscriptionActive = WorkoutUtils.getSavedString(context,"subscription_active");

        // Example: both flags "false" and status "1" shows the lock; either flag "true", or any
        // other status, hides it.
        if (purchaseActive.equals("true") || subscriptionActive.equals("true")){
            viewHolder.lockLayout.setVisibility(View.GONE);
        }else  if ( programs.get(position).getAvailability_status().equals("1")){
            viewHolder.lockLayout.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lockLayout.setVisibility(View.GONE);
        }

        // Captured now so the listener decides by this bind's state; View.VISIBLE is 0 and
        // View.GONE is 8.
        int visibility = viewHolder.lockLayout.getVisibility();

        viewHolder.parentLayout.setOnClickListener(new FeatureProgramClickListener(this, visibility, viewHolder));



    }

    @Override
    public int getItemCount() {
        return programs.size();
    }


    /**
     * Finds its four views once in the constructor; binds then only set their contents.
     */
    public class ProgramViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public LinearLayout lockLayout;
        public LinearLayout parentLayout;

        public ProgramViewHolder( View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.workout_img);
            title = itemView.findViewById(R.id.workout_title);
            lockLayout = itemView.findViewById(R.id.lock_lin);
            parentLayout = itemView.findViewById(R.id.parent_lin);
        }
    }

}
