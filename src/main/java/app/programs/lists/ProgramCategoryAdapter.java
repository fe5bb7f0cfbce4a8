/*
 * Lists program categories as tiles with a name and a remote image, without lock handling. A tap
 * goes through ProgramCategoryClickListener, which opens the category's detail screen using the
 * categories list and context held here.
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

import com.zendeno.audiolifts.Model.ProgramTabModels.ProgramCategoryModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class ProgramCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    public Context context;
    /**
     * Read by position while binding and at tap time by the click listener.
     */
    public ArrayList<ProgramCategoryModel> categories;

    public ProgramCategoryAdapter(Context context,ArrayList<ProgramCategoryModel> categories) {
        this.categories=categories;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching; RecyclerView adds the row itself.
        View layout= LayoutHelper.inflate(parent, R.layout.program_category_adapter, parent, false);

        return new CategoryViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder viewHolder=(CategoryViewHolder)holder;

        viewHolder.title.setText(categories.get(position).getName());

        // Category image path appended to the admin base URL.
        String completeImagePath=LayoutHelper.newStringBuilder("https://api.backend.example/app/admin/").append(categories.get(position).getImage()).toString();

        // A new spinner per bind is needed because each Glide placeholder animates on its own.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorFilter(Color.parseColor("#0AC693"), PorterDuff.Mode.SRC_IN);
        circularProgressDrawable.start();

        Glide.with(context)
                .load(completeImagePath)
                .error(R.drawable.videoimage)
                .placeholder(circularProgressDrawable)
                .into(viewHolder.image);

        // Rebinding replaces the previous listener, so a recycled tile always opens its current
        // category.
        viewHolder.parentLayout.setOnClickListener(new ProgramCategoryClickListener(this, viewHolder));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }



    /**
     * Looks up image, title and clickable container once, when the holder is created.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public LinearLayout parentLayout;

        public CategoryViewHolder( View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.program_category_img);
            title=itemView.findViewById(R.id.program_title_tv);
            parentLayout=itemView.findViewById(R.id.parent_lin);
        }
    }
}
