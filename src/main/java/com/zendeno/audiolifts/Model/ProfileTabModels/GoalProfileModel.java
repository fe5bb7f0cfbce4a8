package com.zendeno.audiolifts.Model.ProfileTabModels;

/**
 * Gson model of the user's goal and workout history.
 */
public class GoalProfileModel {
}
