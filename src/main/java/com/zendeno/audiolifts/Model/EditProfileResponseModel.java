package com.zendeno.audiolifts.Model;

/**
 * Gson model of the answer of edit_user.php.
 */
public class EditProfileResponseModel {
}
