/*
 * Holds the profile reply in three nested levels. WorkoutHistory wraps the Workout days. Each day
 * lists WorkoutArray entries, and each WorkoutArray can hold further WorkoutArray entries in its
 * own workout list. Only WorkoutArray is Parcelable, so a day's workouts can travel in an Intent
 * or Bundle. The goal values (days, todayGoal, weekGoal, currentWeekGoal) are strings kept exactly
 * as received.
 */
package com.zendeno.audiolifts.Model.ProfileTabModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Gson model of the user's goal and workout history.
 */
public class GoalProfileModel {

    public String userName;
    public String userImage;
    public String goalId;
    public String goalName;
    public String days;
    public String todayGoal;
    public String weekGoal;
    public String currentWeekGoal;
    /**
     * Null when the reply has no workoutHistory, since nothing here creates the list.
     */
    public ArrayList<WorkoutHistory> workoutHistory;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getGoalName() {
        return goalName;
    }

    public String getDays() {
        return days;
    }

    public String getTodayGoal() {
        return todayGoal;
    }

    public String getWeekGoal() {
        return weekGoal;
    }

    public String getCurrentWeekGoal() {
        return currentWeekGoal;
    }

    public ArrayList<WorkoutHistory> getWorkoutHistory() {
        return workoutHistory;
    }

    /**
     * The days of the asked range that have workouts.
     */
    public static class WorkoutHistory {
        public ArrayList<Workout> workout;

        public ArrayList<Workout> getWorkout() {
            return workout;
        }
    }

    /**
     * One day (date as yyyy-MM-dd) with its total time and its workouts.
     */
    public static class Workout {
        public String date;
        public String totalTime;
        public ArrayList<WorkoutArray> workoutArray;

        public String getDate() {
            return date;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public ArrayList<WorkoutArray> getWorkoutArray() {
            return workoutArray;
        }
    }

    /**
     * One workout of a day with its total time; workout holds each time it was done.
     */
    public static class WorkoutArray implements Parcelable {
        public String workoutName;
        public String totalTime;
        /**
         * Same type as the entry that holds it, so writing and reading the parcel recurse through
         * CREATOR for every nested level.
         */
        public ArrayList<WorkoutArray> workout;

        /**
         * Reads in the order writeToParcel writes: workoutName, totalTime, then the typed list.
         * Changing either order without the other would put one field's value into another.
         */
        public WorkoutArray(Parcel in) {
            workoutName = in.readString();
            totalTime = in.readString();
            // createTypedArrayList reads the length that writeTypedList wrote and builds each
            // entry with this class's CREATOR; a null list is written as length -1 and reads back
            // as null.
            workout = in.createTypedArrayList(CREATOR);
        }

        /**
         * Android looks up a Parcelable's factory through this public static field, which has to
         * be named CREATOR.
         */
        public static final Creator<WorkoutArray> CREATOR = new Creator<WorkoutArray>() {
            @Override
            public WorkoutArray createFromParcel(Parcel in) {
                return new WorkoutArray(in);
            }

            @Override
            public WorkoutArray[] newArray(int size) {
                return new WorkoutArray[size];
            }
        };

        public String getWorkoutName() {
            return workoutName;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public ArrayList<WorkoutArray> getWorkout() {
            return workout;
        }

        @Override
        public int describeContents() {
            // 0 because the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(workoutName);
            dest.writeString(totalTime);
            dest.writeTypedList(workout);
        }
    }
}
