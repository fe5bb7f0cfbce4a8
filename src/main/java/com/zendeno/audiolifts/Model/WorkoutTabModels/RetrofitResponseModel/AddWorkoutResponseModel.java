/*
 * Holds a reply made of a status code, a message, a list of SavedWorkoutModel entries and a count;
 * the fields are public and also exposed through plain getters and setters.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel;

import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;

import java.util.ArrayList;

public class AddWorkoutResponseModel {
    /**
     * Primitive ints default to 0, so an instance whose code or count was never set reports 0
     * rather than null.
     */
    public int code;
    public String message;
    public ArrayList<SavedWorkoutModel>workout_array;
    public int workout_count;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<SavedWorkoutModel> getWorkout_array() {
        return workout_array;
    }

    public void setWorkout_array(ArrayList<SavedWorkoutModel> workout_array) {
        this.workout_array = workout_array;
    }

    public int getWorkout_count() {
        return workout_count;
    }

    public void setWorkout_count(int workout_count) {
        this.workout_count = workout_count;
    }
}
