/*
 * Shows folders as checkboxes for choosing a workout's destination folder. A row is checked when
 * its server id equals MoveToFolderActivity.selectedFolderId. Checking a row through
 * FolderCheckListener updates that id and rebinds the list, so only rows with the new id stay
 * checked. suppressNotify is shared with FolderCheckListener and lets it skip that rebind.
 */
package app.workout.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendeno.audiolifts.Activity.MoveToFolderActivity;
import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;
import com.zendeno.audiolifts.R;

import java.util.ArrayList;

import app.ui.LayoutHelper;

public class FolderListAdapter extends RecyclerView.Adapter {

    public ArrayList<SavedWorkoutModel> folders;
    /**
     * Filled by the constructor with one 0 per folder, so its size matches the folder count at
     * construction.
     */
    public ArrayList<Integer> checkedPositions = new ArrayList<>();
    /**
     * Read and cleared by FolderCheckListener; while true, checking a box does not refresh the
     * list.
     */
    public boolean suppressNotify = false;

    public FolderListAdapter(Context context, ArrayList<SavedWorkoutModel> folders) {
        this.folders = folders;
        for (int i = 0; i < this.folders.size(); i++) {
            checkedPositions.add(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutHelper.inflate(parent, R.layout.move_to_folder_adpater, parent, false);
        return new FolderListAdapter.FolderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FolderListAdapter.FolderViewHolder viewHolder = (FolderListAdapter.FolderViewHolder) holder;
        // selectedFolderId is the receiver of equals, so it must be non-null before any row is
        // bound.
        if (MoveToFolderActivity.selectedFolderId.equals(folders.get(position).getFolder_server_id())) {
            viewHolder.folderCheckBox.setChecked(true);
        } else {
            viewHolder.folderCheckBox.setChecked(false);
        }
        // setChecked above runs while the previous bind's listener is still attached; since each
        // view type is a single position, that listener belongs to the same folder.
        viewHolder.folderCheckBox.setOnCheckedChangeListener(new FolderCheckListener(this, position));
        viewHolder.folderNameText.setText(folders.get(position).getFolderName());
    }

    // one view type per position, so holders are never reused for another folder
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the row index rather than a particular folder.
        return position;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView folderNameText;
        public CheckBox folderCheckBox;

        public FolderViewHolder(View itemView) {
            super(itemView);
            folderNameText = itemView.findViewById(R.id.folder_name_tv);
            folderCheckBox = itemView.findViewById(R.id.folder_checkbox);
            LinearLayout checkboxLin = itemView.findViewById(R.id.checkbox_lin);
        }
    }
}
