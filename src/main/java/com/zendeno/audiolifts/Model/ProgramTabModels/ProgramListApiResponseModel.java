/*
 * Bundles a program-list response, a code, a message and three lists, and makes it Parcelable so
 * the whole response can be passed between Android components. writeToParcel writes the int, the
 * string and then each list as a typed list, and the Parcel constructor and readFromParcel read
 * them back in the same order using each element type's CREATOR. Both element types must therefore
 * be Parcelable with a public CREATOR, and the write and read sequences must change together.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProgramListApiResponseModel implements Parcelable {

    public int code;
    public String message;
    /**
     * Both program lists hold FeatureProgramModel, so they share one CREATOR when read back.
     */
    public ArrayList<FeatureProgramModel> current_program_list;
    public ArrayList<FeatureProgramModel> featured_program_list;
    public ArrayList<ProgramCategoryModel> program_category_list;

    public ProgramListApiResponseModel() {
    }

    public ProgramListApiResponseModel(Parcel in) {
         code = in.readInt();
         message = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so null
        // lists stay null after the round trip rather than becoming empty.
        current_program_list = in.createTypedArrayList(FeatureProgramModel.CREATOR);
        featured_program_list = in.createTypedArrayList(FeatureProgramModel.CREATOR);
         program_category_list = in.createTypedArrayList(ProgramCategoryModel.CREATOR);
    }

    public static final Creator<ProgramListApiResponseModel> CREATOR = new Creator<ProgramListApiResponseModel>() {
        @Override
        public ProgramListApiResponseModel createFromParcel(Parcel in) {
            return new ProgramListApiResponseModel(in);
        }

        @Override
        public ProgramListApiResponseModel[] newArray(int size) {
            return new ProgramListApiResponseModel[size];
        }
    };


    public int getCode() {
        return code;
    }

    public ArrayList<FeatureProgramModel> getCurrent_program_list() {
        return current_program_list;
    }

    public ArrayList<FeatureProgramModel> getFeatured_program_list() {
        return featured_program_list;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProgramCategoryModel> getProgram_category_list() {
        return program_category_list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrent_program_list(ArrayList<FeatureProgramModel> current_program_list) {
        this.current_program_list = current_program_list;
    }

    public void setFeatured_program_list(ArrayList<FeatureProgramModel> featured_program_list) {
        this.featured_program_list = featured_program_list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgram_category_list(ArrayList<ProgramCategoryModel> program_category_list) {
        this.program_category_list = program_category_list;
    }

    /**
     * Zero: the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeTypedList(current_program_list);
        dest.writeTypedList(featured_program_list);
        dest.writeTypedList(program_category_list);
    }

    /**
     * Overwrites all five fields with newly created lists; any list previously assigned is
     * replaced, not filled.
     */
    public void readFromParcel(Parcel in){
        code = in.readInt();
        message = in.readString();
        current_program_list = in.createTypedArrayList(FeatureProgramModel.CREATOR);
        featured_program_list = in.createTypedArrayList(FeatureProgramModel.CREATOR);
        program_category_list = in.createTypedArrayList(ProgramCategoryModel.CREATOR);
    }
}
