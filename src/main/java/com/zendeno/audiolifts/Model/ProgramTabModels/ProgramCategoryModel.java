/*
 * Holds one category as three strings and can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel writes id, name and image, and the Parcel constructor reads them back in that
 * order, with CREATOR as the factory Android looks up. There are no setters and no other
 * constructor.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A program category of the program tab; written to a Parcel as id, name, image.
 */
public class ProgramCategoryModel implements Parcelable {

    public String id;
    public String name;
    public String image;

    /**
     * Has to read in writeToParcel's order; swapping two reads would, for example, put the name
     * into id.
     */
    public ProgramCategoryModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
    }

    public static final Creator<ProgramCategoryModel> CREATOR = new Creator<ProgramCategoryModel>() {
        @Override
        public ProgramCategoryModel createFromParcel(Parcel in) {
            return new ProgramCategoryModel(in);
        }

        @Override
        public ProgramCategoryModel[] newArray(int size) {
            return new ProgramCategoryModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
    }
}
