/*
 * When a folder's checkbox becomes checked, records that folder's server id as
 * MoveToFolderActivity.selectedFolderId and refreshes the list. The refresh lets onBindViewHolder
 * uncheck the other rows; unchecking a box does nothing here.
 */
package app.workout.adapter;

import android.widget.CompoundButton;

import com.zendeno.audiolifts.Activity.MoveToFolderActivity;

public class FolderCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FolderListAdapter adapter;
    public final int position;

    public FolderCheckListener(FolderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MoveToFolderActivity.selectedFolderId = this.adapter.folders.get(this.position).getFolder_server_id();
            // While the adapter's suppressNotify flag is true the refresh is skipped.
            if (!this.adapter.suppressNotify) {
                this.adapter.notifyDataSetChanged();
            }
            // The flag is cleared only when the box being checked belongs to the last folder in
            // the list.
            if (this.adapter.folders.size() - 1 == this.position) {
                this.adapter.suppressNotify = false;
            }
        }
    }
}
