/*
 * Plain holder whose public fields Gson fills by name from the reply; code is the only field
 * without a getter.
 */
package com.zendeno.audiolifts.Model;

/**
 * Gson model of the answer of edit_user.php: the saved name and picture path.
 */
public class EditProfileResponseModel {

    public String code;
    public String message;
    public String name;
    public String image;

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
