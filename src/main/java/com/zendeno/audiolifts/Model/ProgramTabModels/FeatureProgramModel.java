/*
 * Carries one program's descriptive fields as strings and lets the whole object travel through
 * Android's Parcel mechanism, for instance inside an Intent or Bundle. writeToParcel writes the
 * twelve fields in a fixed order, and both the Parcel constructor and readFromParcel read them
 * back in that same order, with CREATOR handing the Parcel constructor to the framework. The three
 * sequences must stay in lockstep: adding, removing or reordering a field in one without the
 * others shifts every later value into the wrong field.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import android.os.Parcel;
import android.os.Parcelable;

public class FeatureProgramModel implements Parcelable {

    /**
     * All fields are public and also have getters and setters, so code can change them either way;
     * every one is a String, including number_days_of_plan and order, so numeric use needs parsing
     * by the caller.
     */
    public String id;
    public String name;
    public String image;
    public String description;
    public String short_description;
    public String long_description;
    public String difficulty;
    public String required_equipment;
    public String number_days_of_plan;
    public String availability_status;
    public String status;
    public String order;

    /**
     * No-argument constructor leaves every field null.
     */
    public FeatureProgramModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; readString returns null where a
     * null was written, so null fields survive the round trip.
     */
    public FeatureProgramModel(Parcel in) {
         id = in.readString();
         name = in.readString();
         image = in.readString();
         description = in.readString();
         short_description = in.readString();
         long_description = in.readString();
         difficulty = in.readString();
         required_equipment = in.readString();
         number_days_of_plan = in.readString();
         availability_status = in.readString();
         status = in.readString();
         order = in.readString();
    }

    /**
     * Required by Parcelable: the framework looks up this public static CREATOR field to rebuild
     * instances, and newArray only allocates an array of nulls.
     */
    public static final Creator<FeatureProgramModel> CREATOR = new Creator<FeatureProgramModel>() {
        @Override
        public FeatureProgramModel createFromParcel(Parcel in) {
            return new FeatureProgramModel(in);
        }

        @Override
        public FeatureProgramModel[] newArray(int size) {
            return new FeatureProgramModel[size];
        }
    };

    public String getAvailability_status() {
        return availability_status;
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

    public String getNumber_days_of_plan() {
        return number_days_of_plan;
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

    public void setNumber_days_of_plan(String number_days_of_plan) {
        this.number_days_of_plan = number_days_of_plan;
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

    /**
     * Zero because only strings are written, with no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the write order here is the contract that the Parcel constructor and
     * readFromParcel mirror.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(short_description);
        dest.writeString(long_description);
        dest.writeString(difficulty);
        dest.writeString(required_equipment);
        dest.writeString(number_days_of_plan);
        dest.writeString(availability_status);
        dest.writeString(status);
        dest.writeString(order);
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor; it
     * overwrites every field, so any value set before the call is lost.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        description = in.readString();
        short_description = in.readString();
        long_description = in.readString();
        difficulty = in.readString();
        required_equipment = in.readString();
        number_days_of_plan = in.readString();
        availability_status = in.readString();
        status = in.readString();
        order = in.readString();
    }
}
