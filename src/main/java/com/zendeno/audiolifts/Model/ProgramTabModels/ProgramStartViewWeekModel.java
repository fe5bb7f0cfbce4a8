/*
 * Middle level of the start-view structure: a week number, a week_status flag and the list of
 * ProgramStartViewDayModel entries for that week.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import java.util.ArrayList;

public class ProgramStartViewWeekModel {

    public int week;
    /**
     * Starts false; the int week defaults to 0 and the day list to null until set.
     */
    public boolean week_status = false;
    public ArrayList<ProgramStartViewDayModel> workout;

    public int getWeek() {
        return week;
    }

    public ArrayList<ProgramStartViewDayModel> getWorkout() {
        return workout;
    }

    public boolean isWeek_status() {
        return week_status;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWeek_status(boolean week_status) {
        this.week_status = week_status;
    }

    public void setWorkout(ArrayList<ProgramStartViewDayModel> workout) {
        this.workout = workout;
    }
}
