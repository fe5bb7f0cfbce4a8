/*
 * Holds a category with its list of FeatureWorkoutModel entries. Every field has a setter and all
 * but category_id also have a getter, so category_id is read only through its public field.
 */
package com.zendeno.audiolifts.Model;

import java.util.ArrayList;

/**
 * A workout category of the Home tab with its workouts, as list_feature answers it.
 */
public class WorkoutCategoryModel {

    public String category_id;
    public String category_name;
    public String category_image;
    /**
     * Uses the same FeatureWorkoutModel type as the featured list, so each workout of a category
     * carries its own sets; the list stays null until set.
     */
    public ArrayList<FeatureWorkoutModel> featureWorkoutModels;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public ArrayList<FeatureWorkoutModel> getFeatureWorkoutModels() {
        return featureWorkoutModels;
    }

    public void setFeatureWorkoutModels(ArrayList<FeatureWorkoutModel> featureWorkoutModels) {
        this.featureWorkoutModels = featureWorkoutModels;
    }
}
