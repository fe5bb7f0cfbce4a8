/*
 * Gson fills requests from the reply, one FriendRequest per sender. The sender fields match those
 * of AddFriendModel.User, but there are no weekday flags, no friendStatus and no setters, so a
 * request is read-only once parsed. The list stays null when the reply has no requests key.
 */
package com.zendeno.audiolifts.Model.FriendsSectionModels;

import java.util.ArrayList;

/**
 * Gson model of the friend requests sent to the user.
 */
public class FriendRequestsModel {

    public ArrayList<FriendRequest> requests;

    public ArrayList<FriendRequest> getRequests() {
        return requests;
    }

    /**
     * The sender of one request, with the goal shown in the row (goalName "" when none is set).
     */
    public static class FriendRequest {
        public String userId;
        public String userName;
        public String userImage;
        public String goalName;
        public String goalType;
        public String currentWeekGoal;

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
    }
}
