/*
 * Describes one program in a category listing with most of the descriptive strings of
 * FeatureProgramModel plus workout statistics, but without Parcelable support, so it cannot be
 * written into a Parcel as it stands. Every field is public and mirrored by a getter and setter,
 * and no method holds logic beyond reading or assigning one field.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

public class ProgramCategoryDetailModel {

    /**
     * String fields default to null until assigned, and the getters return them unchanged.
     */
    public String id;
    public String name;
    public String image;
    public String description;
    public String short_description;
    public String long_description;
    public String difficulty;
    public String required_equipment;
    public String availability_status;
    public String status;
    public String order;
    /**
     * avg_workouts is a String while the two counts below are ints, so it needs parsing before any
     * arithmetic with them.
     */
    public String avg_workouts;
    /**
     * Primitive ints default to 0, so an unset week or workout count reads as 0 rather than null,
     * and zero and missing cannot be told apart.
     */
    public int number_of_weeks;
    public int number_of_workouts;


    public String getAvailability_status() {
        return availability_status;
    }

    public String getAvg_workouts() {
        return avg_workouts;
    }

    public String getDescription() {
        return description;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLong_description() {
        return long_description;
    }

    public String getName() {
        return name;
    }

    public int getNumber_of_weeks() {
        return number_of_weeks;
    }

    public int getNumber_of_workouts() {
        return number_of_workouts;
    }

    public String getOrder() {
        return order;
    }

    public String getRequired_equipment() {
        return required_equipment;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getStatus() {
        return status;
    }

    public void setAvailability_status(String availability_status) {
        this.availability_status = availability_status;
    }

    public void setAvg_workouts(String avg_workouts) {
        this.avg_workouts = avg_workouts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLong_description(String long_description) {
        this.long_description = long_description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber_of_weeks(int number_of_weeks) {
        this.number_of_weeks = number_of_weeks;
    }

    public void setNumber_of_workouts(int number_of_workouts) {
        this.number_of_workouts = number_of_workouts;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRequired_equipment(String required_equipment) {
        this.required_equipment = required_equipment;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
