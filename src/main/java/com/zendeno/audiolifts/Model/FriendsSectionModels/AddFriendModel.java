package com.zendeno.audiolifts.Model.FriendsSectionModels;

/**
 * Gson model of a page of friends or of suggested users.
 */
public class AddFriendModel {
}
