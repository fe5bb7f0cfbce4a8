/*
 * Holds a featured workout as public string fields plus its list of AddWorkoutSetsModel sets, read
 * and written through getters and setters. Nothing here parses, converts or checks the values, so
 * each string stays exactly as received. Every field is public, so it can also be set directly.
 */
package com.zendeno.audiolifts.Model;

import com.zendeno.audiolifts.Model.WorkoutTabModels.AddWorkoutSetsModel;

import java.util.ArrayList;

/**
 * A featured workout of the Home tab, as list_feature answers it. All values are strings;
 * workout_paid_status "1" marks a paid workout.
 */
public class FeatureWorkoutModel {

    public String id;
    public String workout_server_id;
    public String workoutName;
    public String workout_image;
    public String totalTime;
    /**
     * Kept as a string, so a paid check has to compare text; null or any value but the one that
     * marks paid counts as unpaid.
     */
    public String workout_paid_status;
    public String order;
    /**
     * Stays null until set, since nothing in this class creates the list.
     */
    public ArrayList<AddWorkoutSetsModel> addWorkoutSetsModels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkout_server_id() {
        return workout_server_id;
    }

    public void setWorkout_server_id(String workout_server_id) {
        this.workout_server_id = workout_server_id;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public String getWorkout_image() {
        return workout_image;
    }

    public void setWorkout_image(String workout_image) {
        this.workout_image = workout_image;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getWorkout_paid_status() {
        return workout_paid_status;
    }

    public void setWorkout_paid_status(String workout_paid_status) {
        this.workout_paid_status = workout_paid_status;
    }

    /**
     * order has a setter but no getter, so it is read only through the public field.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    public ArrayList<AddWorkoutSetsModel> getAddWorkoutSetsModels() {
        return addWorkoutSetsModels;
    }

    public void setAddWorkoutSetsModels(ArrayList<AddWorkoutSetsModel> addWorkoutSetsModels) {
        this.addWorkoutSetsModels = addWorkoutSetsModels;
    }
}
