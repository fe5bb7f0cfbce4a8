/*
 * A top-level saved entry that can describe either a folder (folderName and folderItemsArray of
 * AddWorkoutModel) or a workout (SavedWorkoutArray of sets), together with ids, timing strings and
 * flags. It is parcelable so Android can move it whole between components. Writing puts eight
 * strings, two flag bytes, three more strings, then the folder items and the set list. Each nested
 * model writes its own fields and lists, so the read order here and in every nested class must
 * match its writer.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SavedWorkoutModel implements Parcelable {
    public String workout_server_id;
    public String id;
    /**
     * folder_server_id is part of the parcel here but has no counterpart in AddWorkoutModel, so it
     * does not survive being copied into that type by field.
     */
    public String folder_server_id;
    public String workoutName;
    public String createdDate;
    public String sec;
    public String min;
    public String deep_link;
    public String order;
    public String totalTime;
    /**
     * The class does not tie this flag to which of the two lists is filled. Both are written and
     * read whatever its value.
     */
    public boolean isFolder;
    public boolean selected;
    public String workout_image;

    public String folderName;
    /**
     * Items inside a folder use AddWorkoutModel, not this class, so a folder holds workouts but
     * its items have no folderItemsArray of their own.
     */
    public ArrayList<AddWorkoutModel> folderItemsArray;
    public ArrayList<AddWorkoutSetsModel> SavedWorkoutArray;

    public SavedWorkoutModel() {
    }

    /**
     * Layout read back: workout_server_id, id, folder_server_id, workoutName, createdDate, sec,
     * min, totalTime (8 strings), two flag bytes, deep_link, order, folderName (3 strings), then
     * the two lists.
     */
    public SavedWorkoutModel(Parcel in) {
        workout_server_id = in.readString();
        id = in.readString();
        folder_server_id = in.readString();
        workoutName = in.readString();
        createdDate = in.readString();
        sec = in.readString();
        min = in.readString();
        // totalTime is declared after order but comes before the flags in the stream, so follow
        // writeToParcel, not the field list.
        totalTime = in.readString();
        isFolder = in.readByte() != 0;
        selected = in.readByte() != 0;
        deep_link = in.readString();
        order = in.readString();
        folderName = in.readString();
        // folderItemsArray is read before SavedWorkoutArray. Swapping them would make each list be
        // read with the wrong class loader.
        folderItemsArray = new ArrayList<>();
        // Each element is rebuilt through AddWorkoutModel.CREATOR, which in turn reads that
        // workout's sets and their exercises.
        in.readList(folderItemsArray, AddWorkoutModel.class.getClassLoader());
        SavedWorkoutArray = new ArrayList<>();
        in.readList(SavedWorkoutArray, AddWorkoutSetsModel.class.getClassLoader());
    }

    /**
     * Lets Android rebuild this object from a Parcel, for example when it is passed in an Intent
     * or Bundle.
     */
    public static final Creator<SavedWorkoutModel> CREATOR = new Creator<SavedWorkoutModel>() {
        @Override
        public SavedWorkoutModel createFromParcel(Parcel in) {
            return new SavedWorkoutModel(in);
        }

        @Override
        public SavedWorkoutModel[] newArray(int size) {
            return new SavedWorkoutModel[size];
        }
    };

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public ArrayList<AddWorkoutSetsModel> getSavedWorkoutArray() {
        return SavedWorkoutArray;
    }

    public void setSavedWorkoutArray(ArrayList<AddWorkoutSetsModel> savedWorkoutArray) {
        SavedWorkoutArray = savedWorkoutArray;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getWorkout_image() {
        return workout_image;
    }

    public void setWorkout_image(String workout_image) {
        this.workout_image = workout_image;
    }

    public ArrayList<AddWorkoutModel> getFolderItemsArray() {
        return folderItemsArray;
    }

    /**
     * Keeps the caller's list object. Later changes to it are seen through this instance.
     */
    public void setFolderItemsArray(ArrayList<AddWorkoutModel> folderItemsArray) {
        this.folderItemsArray = folderItemsArray;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getFolder_server_id() {
        return folder_server_id;
    }

    public void setFolder_server_id(String folder_server_id) {
        this.folder_server_id = folder_server_id;
    }

    public String getWorkout_server_id() {
        return workout_server_id;
    }

    public void setWorkout_server_id(String workout_server_id) {
        this.workout_server_id = workout_server_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reloads every parcelled field in the constructor's order and swaps in new lists for both
     * collections.
     */
    public void readFromParcel(Parcel in){
        workout_server_id = in.readString();
        id = in.readString();
        folder_server_id = in.readString();
        workoutName = in.readString();
        createdDate = in.readString();
        sec = in.readString();
        min = in.readString();
        totalTime = in.readString();
        isFolder = in.readByte() != 0;
        selected = in.readByte() != 0;
        deep_link = in.readString();
        order = in.readString();
        folderName = in.readString();
        // Both lists start new and empty before readList fills them, so neither is null after
        // reading.
        folderItemsArray = new ArrayList<>();
        in.readList(folderItemsArray, AddWorkoutModel.class.getClassLoader());
        SavedWorkoutArray = new ArrayList<>();
        in.readList(SavedWorkoutArray, AddWorkoutSetsModel.class.getClassLoader());
    }

    /**
     * The writer fixes the stream layout shared with both readers. Add or move a field in all
     * three places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workout_server_id);
        dest.writeString(id);
        dest.writeString(folder_server_id);
        dest.writeString(workoutName);
        dest.writeString(createdDate);
        dest.writeString(sec);
        dest.writeString(min);
        dest.writeString(totalTime);
        dest.writeByte((byte) (isFolder ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(deep_link);
        dest.writeString(order);
        dest.writeString(folderName);
        // writeList tags each element with its class name. This is why the readers only need the
        // class loader of the element type.
        dest.writeList(folderItemsArray);
        dest.writeList(SavedWorkoutArray);
    }

}
