/*
 * Gson fills users from the reply's users array, one User per row. Each User carries a nested
 * ExerciseDays object with one boolean per weekday. Booleans missing from the JSON stay false.
 * friendStatus is the only field with a setter, so a row's request state can change after parsing
 * without building a new object.
 */
package com.zendeno.audiolifts.Model.FriendsSectionModels;

import java.util.ArrayList;

/**
 * Gson model of a page of friends or of suggested users.
 */
public class AddFriendModel {

    /**
     * Stays null when the reply has no users key, since nothing here creates the list; callers
     * iterate it only after checking.
     */
    public ArrayList<User> users;

    public ArrayList<User> getUsers() {
        return users;
    }

    /**
     * One user with the goal shown in the row. goalName is "" when no goal is set; friendStatus is
     * true when the user already has a request from the viewer.
     */
    public static class User {
        public String userId;
        public String userName;
        public String userImage;
        public String goalName;
        public String goalType;
        public String currentWeekGoal;
        /**
         * Null when the reply has no exerciseDays object, in which case no weekday flag can be
         * read from this user.
         */
        public ExerciseDays exerciseDays;
        /**
         * false when the JSON leaves it out, the same as an explicit false.
         */
        public boolean friendStatus;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getGoalName() {
            return goalName;
        }

        public String getGoalType() {
            return goalType;
        }

        public String getCurrentWeekGoal() {
            return currentWeekGoal;
        }

        public ExerciseDays getExerciseDays() {
            return exerciseDays;
        }

        public boolean isFriendStatus() {
            return friendStatus;
        }

        /**
         * The only setter in the whole model; every other value stays as parsed.
         */
        public void setFriendStatus(boolean friendStatus) {
            this.friendStatus = friendStatus;
        }
    }

    /**
     * The weekdays of the user's goal.
     */
    public static class ExerciseDays {
        /**
         * Each flag is false unless the JSON sets it to true, so a missing day reads as not a goal
         * day.
         */
        public boolean mon;
        public boolean tue;
        public boolean wed;
        public boolean thu;
        public boolean fri;
        public boolean sat;
        public boolean sun;

        public boolean getMon() {
            return mon;
        }

        public boolean getTue() {
            return tue;
        }

        public boolean getWed() {
            return wed;
        }

        public boolean getThu() {
            return thu;
        }

        public boolean getFri() {
            return fri;
        }

        public boolean getSat() {
            return sat;
        }

        public boolean getSun() {
            return sun;
        }
    }
}
