/*
 * Holds one exercise entry (id, text, time, description, image and gif strings, plus selection and
 * input-focus flags) and lets Android pass it between components as a Parcel. The Parcel
 * constructor, readFromParcel and writeToParcel must handle the eight fields in the same order;
 * otherwise values land in the wrong fields.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sets hold this type as list elements, so any change to its parcel layout also changes how an
 * enclosing set parcel is read.
 */
public class AddWorkoutExerciseModel implements Parcelable {
    public String id;
    public boolean selected;
    public String exerciseText, exerciseTime;
    public boolean isTimeInputFocused;
    public String exercise_description;

    public String exerciseimage;
    public String exercisegif;

    public AddWorkoutExerciseModel() {
    }

    /**
     * Reads back the stream from writeToParcel: id, one flag byte, two strings, a second flag
     * byte, then three strings.
     */
    public AddWorkoutExerciseModel(Parcel in) {
        id = in.readString();
        // Booleans travel as a single byte. Any non-zero byte reads as true, so only 0 gives
        // false.
        selected = in.readByte() != 0;
        exerciseText = in.readString();
        exerciseTime = in.readString();
        isTimeInputFocused = in.readByte() != 0;
        exercise_description = in.readString();
        exerciseimage = in.readString();
        exercisegif = in.readString();
    }

    /**
     * Android finds this static field by name when it rebuilds the object, including when it is
     * read as a list element through readList.
     */
    public static final Creator<AddWorkoutExerciseModel> CREATOR = new Creator<AddWorkoutExerciseModel>() {
        @Override
        public AddWorkoutExerciseModel createFromParcel(Parcel in) {
            return new AddWorkoutExerciseModel(in);
        }

        @Override
        public AddWorkoutExerciseModel[] newArray(int size) {
            return new AddWorkoutExerciseModel[size];
        }
    };

    public String getExerciseText() {
        return exerciseText;
    }

    public void setExerciseText(String exerciseText) {
        this.exerciseText = exerciseText;
    }

    public String getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(String exerciseTime) {
        this.exerciseTime = exerciseTime;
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

    public boolean isTimeInputFocused() {
        return isTimeInputFocused;
    }

    public void setTimeInputFocused(boolean timeInputFocused) {
        isTimeInputFocused = timeInputFocused;
    }

    public String getExercise_description() {
        return exercise_description;
    }

    public void setExercise_description(String exercise_description) {
        this.exercise_description = exercise_description;
    }

    /**
     * Overwrites this instance's fields from the Parcel using the same order as the constructor.
     * Keep the two bodies in step.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        selected = in.readByte() != 0;
        exerciseText = in.readString();
        exerciseTime = in.readString();
        isTimeInputFocused = in.readByte() != 0;
        exercise_description = in.readString();
        exerciseimage = in.readString();
        exercisegif = in.readString();
    }

    public String getExerciseimage() {
        return exerciseimage;
    }

    public void setExerciseimage(String exerciseimage) {
        this.exerciseimage = exerciseimage;
    }

    public String getExercisegif() {
        return exercisegif;
    }

    public void setExercisegif(String exercisegif) {
        this.exercisegif = exercisegif;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the parcel layout. Moving a line here without the same move in both
        // readers shifts every later value into the wrong field.
        dest.writeString(id);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(exerciseText);
        dest.writeString(exerciseTime);
        dest.writeByte((byte) (isTimeInputFocused ? 1 : 0));
        dest.writeString(exercise_description);
        dest.writeString(exerciseimage);
        dest.writeString(exercisegif);
    }
}
