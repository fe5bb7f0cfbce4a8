/*
 * Pairs a day number with its SavedWorkoutModel and a boolean workout_status, forming the
 * innermost level below ProgramStartViewModel and its weeks.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import com.zendeno.audiolifts.Model.WorkoutTabModels.SavedWorkoutModel;

public class ProgramStartViewDayModel {

    public int day;
    public SavedWorkoutModel workout;
    /**
     * Starts false, so a day whose status is never set reads as false.
     */
    public boolean workout_status = false;

    public int getDay() {
        return day;
    }

    public SavedWorkoutModel getWorkout() {
        return workout;
    }

    public boolean isWorkout_status() {
        return workout_status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWorkout(SavedWorkoutModel workout) {
        this.workout = workout;
    }

    public void setWorkout_status(boolean workout_status) {
        this.workout_status = workout_status;
    }
}
