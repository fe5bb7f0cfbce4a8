/*
 * One workout or folder entry with its sets in SavedWorkoutArray, made parcelable so Android can
 * pass it whole between components. Writing puts seven strings, the isFolder and selected bytes,
 * deep_link and order, then the list of AddWorkoutSetsModel. Each set in turn writes its own list
 * of exercises, so one parcel carries three levels.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddWorkoutModel implements Parcelable {
    public String workout_server_id;
    public String id;
    public String workoutName;
    public String createdDate;
    /**
     * sec, min and totalTime are stored as plain strings. Nothing here computes totalTime from the
     * other two or keeps them in agreement.
     */
    public String sec;
    public String min;
    public String totalTime;
    public String deep_link;
    public String order;
    /**
     * Plain field with a boolean accessor. The class does not check it against whether
     * SavedWorkoutArray holds anything.
     */
    public boolean isFolder;
    public boolean selected;
    /**
     * Field name starts with a capital, unlike the others. The parcel readers always replace it
     * with a new list, even when the writer held null.
     */
    public ArrayList<AddWorkoutSetsModel> SavedWorkoutArray;

    public AddWorkoutModel() {
    }

    /**
     * For a written object, the seven strings are workout_server_id through totalTime, then two
     * flag bytes, then deep_link and order, then the list.
     */
    public AddWorkoutModel(Parcel in) {
        workout_server_id = in.readString();
        id = in.readString();
        workoutName = in.readString();
        createdDate = in.readString();
        sec = in.readString();
        min = in.readString();
        totalTime = in.readString();
        // The flags sit between totalTime and deep_link in the stream, not in their declared field
        // order. The stream order is what counts.
        isFolder = in.readByte() != 0;
        selected = in.readByte() != 0;
        deep_link = in.readString();
        order = in.readString();
        // A new list is made before readList because readList adds into the list it is given.
        SavedWorkoutArray = new ArrayList<>();
        // The class loader lets readList find AddWorkoutSetsModel.CREATOR for each element written
        // by writeList.
        in.readList(SavedWorkoutArray, AddWorkoutSetsModel.class.getClassLoader());
    }

    /**
     * Used by Android, and by readList in SavedWorkoutModel, to rebuild instances from a Parcel.
     */
    public static final Creator<AddWorkoutModel> CREATOR = new Creator<AddWorkoutModel>() {
        @Override
        public AddWorkoutModel createFromParcel(Parcel in) {
            return new AddWorkoutModel(in);
        }

        @Override
        public AddWorkoutModel[] newArray(int size) {
            return new AddWorkoutModel[size];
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

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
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

    public String getWorkout_server_id() {
        return workout_server_id;
    }

    public void setWorkout_server_id(String workout_server_id) {
        this.workout_server_id = workout_server_id;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. It replaces
     * SavedWorkoutArray with a new list rather than adding to the old one.
     */
    public void readFromParcel(Parcel in) {
        workout_server_id = in.readString();
        id = in.readString();
        workoutName = in.readString();
        createdDate = in.readString();
        sec = in.readString();
        min = in.readString();
        totalTime = in.readString();
        isFolder = in.readByte() != 0;
        selected = in.readByte() != 0;
        deep_link = in.readString();
        order = in.readString();
        SavedWorkoutArray = new ArrayList<>();
        in.readList(SavedWorkoutArray, AddWorkoutSetsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workout_server_id);
        dest.writeString(id);
        dest.writeString(workoutName);
        dest.writeString(createdDate);
        dest.writeString(sec);
        dest.writeString(min);
        dest.writeString(totalTime);
        // Written as 1 or 0, which the readers turn back into booleans by testing for non-zero.
        dest.writeByte((byte) (isFolder ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(deep_link);
        dest.writeString(order);
        // writeList writes each element with its class name and its own writeToParcel output. This
        // must stay last because both readers read the list last.
        dest.writeList(SavedWorkoutArray);
    }
}
