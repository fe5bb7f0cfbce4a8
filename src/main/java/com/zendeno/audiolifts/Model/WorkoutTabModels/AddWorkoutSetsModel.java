/*
 * One named set in a workout: id, name, repeat value and set number as strings, selected and
 * renamed flags, and its list of AddWorkoutExerciseModel entries. Made parcelable, the set writes
 * four strings, two flag bytes, then the exercise list. Both the Parcel constructor and
 * readFromParcel read back in that exact order.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddWorkoutSetsModel implements Parcelable {

    public String id;
    public String setName;
    /**
     * repeat and setNo are strings and are never parsed here, so numeric checks are up to whoever
     * reads them.
     */
    public String repeat;
    public String setNo;
    public boolean selected;

    public boolean isSetRenamed;
    /**
     * Null after the no-argument constructor, so callers that build a set by hand must assign it
     * before adding exercises.
     */
    public ArrayList<AddWorkoutExerciseModel> exerciseArray;


    public AddWorkoutSetsModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getSetNo() {
        return setNo;
    }

    public void setSetNo(String setNo) {
        this.setNo = setNo;
    }

    public ArrayList<AddWorkoutExerciseModel> getExerciseArray() {
        return exerciseArray;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setExerciseArray(ArrayList<AddWorkoutExerciseModel> exerciseArray) {
        this.exerciseArray = exerciseArray;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSetRenamed() {
        return isSetRenamed;
    }

    public void setSetRenamed(boolean setRenamed) {
        isSetRenamed = setRenamed;
    }

    /**
     * Stream order: id, setName, repeat, setNo, then the selected and isSetRenamed bytes, then the
     * exercise list.
     */
    public AddWorkoutSetsModel(Parcel in) {
        id = in.readString();
        setName = in.readString();
        repeat = in.readString();
        setNo = in.readString();
        selected = in.readByte() != 0;
        isSetRenamed = in.readByte() != 0;
        // A new empty list receives the elements, so after unparceling exerciseArray is never
        // null, even if it was null before writing.
        exerciseArray = new ArrayList<>();
        in.readList(exerciseArray, AddWorkoutExerciseModel.class.getClassLoader());
    }

    /**
     * Needed by readList in AddWorkoutModel and SavedWorkoutModel to turn each written set back
     * into an object.
     */
    public static final Creator<AddWorkoutSetsModel> CREATOR = new Creator<AddWorkoutSetsModel>() {
        @Override
        public AddWorkoutSetsModel createFromParcel(Parcel in) {
            return new AddWorkoutSetsModel(in);
        }

        @Override
        public AddWorkoutSetsModel[] newArray(int size) {
            return new AddWorkoutSetsModel[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same steps as the Parcel constructor, applied to an existing object. Any change to one must
     * be made in the other.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        setName = in.readString();
        repeat = in.readString();
        setNo = in.readString();
        selected = in.readByte() != 0;
        isSetRenamed = in.readByte() != 0;
        exerciseArray = new ArrayList<>();
        in.readList(exerciseArray, AddWorkoutExerciseModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(setName);
        dest.writeString(repeat);
        dest.writeString(setNo);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (isSetRenamed ? 1 : 0));
        // Each exercise is written through AddWorkoutExerciseModel.writeToParcel, so that class's
        // layout nests inside this one.
        dest.writeList(exerciseArray);
    }
}
