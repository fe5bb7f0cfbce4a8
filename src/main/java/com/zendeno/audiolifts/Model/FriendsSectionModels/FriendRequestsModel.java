package com.zendeno.audiolifts.Model.FriendsSectionModels;

/**
 * Gson model of the friend requests sent to the user.
 */
public class FriendRequestsModel {
}
