/*
 * Maps a JSON reply through Gson's @SerializedName keys into a code, a message and a single
 * WorkoutArray object, which is not a list as it is in AddWorkoutInFolderModel. That object holds
 * a typed list of SavedWorkoutArray sets, each set holds a list of ExerciseArray items, and its
 * folderItemsArray stays untyped. Every accessor reads or replaces one field, and keys missing
 * from the reply leave their fields null.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeepLinkWorkoutResponseModel {

    /**
     * Boxed Integer, so a missing "code" yields null, and auto-unboxing it throws a
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * A single object: if the reply sends a JSON array under "workout_array", Gson's parse throws
     * instead of filling this field.
     */
    @SerializedName("workout_array")
    private WorkoutArray workoutArray;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public WorkoutArray getWorkoutArray() {
        return workoutArray;
    }

    public void setWorkoutArray(WorkoutArray workoutArray) {
        this.workoutArray = workoutArray;
    }

    /**
     * One exercise of a set. Besides the fields the folder model's ExerciseArray maps, it also
     * maps a description, an image and a gif, all as strings.
     */
    public class ExerciseArray {

        @SerializedName("exerciseText")
        private String exerciseText;
        @SerializedName("exerciseTime")
        private String exerciseTime;
        @SerializedName("id")
        private String id;
        /**
         * Boxed flags, so an absent key reads as null rather than false.
         */
        @SerializedName("isTimeInputFocused")
        private Boolean isTimeInputFocused;
        @SerializedName("selected")
        private Boolean selected;
        /**
         * Gson fills these three through field reflection; the class declares no getter or setter
         * for them.
         */
        @SerializedName("exercise_description")
        private String exerciseDescription;
        @SerializedName("exerciseimage")
        private String exerciseimage;
        @SerializedName("exercisegif")
        private String exercisegif;

        public String getExerciseText() {
            return exerciseText;
        }

        public void setExerciseText(String exerciseText) {
            this.exerciseText = exerciseText;
        }

        public String getExerciseTime() {
            return exerciseTime;
        }

        public void setExerciseTime(String exerciseTime) {
            this.exerciseTime = exerciseTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Boolean getIsTimeInputFocused() {
            return isTimeInputFocused;
        }

        public void setIsTimeInputFocused(Boolean isTimeInputFocused) {
            this.isTimeInputFocused = isTimeInputFocused;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

    }

    /**
     * One set in the workout's savedWorkoutArray, with its exercises in JSON order; repeat and
     * setNo stay strings, so any counting on them needs a parse in the caller.
     */
    public class SavedWorkoutArray {

        @SerializedName("exerciseArray")
        private List<ExerciseArray> exerciseArray = null;
        @SerializedName("id")
        private String id;
        @SerializedName("repeat")
        private String repeat;
        @SerializedName("selected")
        private Boolean selected;
        @SerializedName("setName")
        private String setName;
        @SerializedName("setNo")
        private String setNo;
        /**
         * Mapped from the reply like the other fields, with no accessor in this class; an absent
         * key leaves it null.
         */
        @SerializedName("isSetRenamed")
        private Boolean isSetRenamed;

        public List<ExerciseArray> getExerciseArray() {
            return exerciseArray;
        }

        public void setExerciseArray(List<ExerciseArray> exerciseArray) {
            this.exerciseArray = exerciseArray;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRepeat() {
            return repeat;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
            this.selected = selected;
        }

        public String getSetName() {
            return setName;
        }

        public void setSetName(String setName) {
            this.setName = setName;
        }

        public String getSetNo() {
            return setNo;
        }

        public void setSetNo(String setNo) {
            this.setNo = setNo;
        }

    }

    /**
     * Owner record under "shared_by"; the key "Name" is matched case-sensitively, so "name" in the
     * reply would leave the field null.
     */
    public class SharedBy {


        @SerializedName("id")
        private String id;
        @SerializedName("Name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Body of the reply: one workout with ids, a deep_link string, timing strings and its sets. It
     * has no folderName field, so folder names are not read from this reply.
     */
    public class WorkoutArray {

        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("deep_link")
        private String deepLink;
        @SerializedName("folder_server_id")
        private String folderServerId;
        @SerializedName("id")
        private String id;
        @SerializedName("isFolder")
        private Boolean isFolder;
        @SerializedName("min")
        private String min;
        @SerializedName("order")
        private String order;
        @SerializedName("sec")
        private String sec;
        /**
         * Declared Object, so Gson picks the Java type from the JSON token: a Boolean for true or
         * false, a String for text, a Double for any number and null for JSON null.
         */
        @SerializedName("selected")
        private Object selected;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;
        @SerializedName("workout_server_id")
        private String workoutServerId;
        /**
         * Typed list of sets, so each element is a SavedWorkoutArray whose getters can be used
         * directly; it is null when the key is absent.
         */
        @SerializedName("SavedWorkoutArray")
        private List<SavedWorkoutArray> savedWorkoutArray = null;
        /**
         * Elements arrive as generic Gson values, with maps for JSON objects, rather than as typed
         * classes.
         */
        @SerializedName("folderItemsArray")
        private List<Object> folderItemsArray = null;

        @SerializedName("shared_by")
        private SharedBy sharedBy;


        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getDeepLink() {
            return deepLink;
        }

        public void setDeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        public String getFolderServerId() {
            return folderServerId;
        }

        public void setFolderServerId(String folderServerId) {
            this.folderServerId = folderServerId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Boolean getIsFolder() {
            return isFolder;
        }

        public void setIsFolder(Boolean isFolder) {
            this.isFolder = isFolder;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getSec() {
            return sec;
        }

        public void setSec(String sec) {
            this.sec = sec;
        }

        /**
         * Returns whatever type Gson chose for "selected", so callers test with instanceof before
         * casting; a cast to Boolean throws ClassCastException when the reply held a string or a
         * number.
         */
        public Object getSelected() {
            return selected;
        }

        public void setSelected(Object selected) {
            this.selected = selected;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public String getWorkoutName() {
            return workoutName;
        }

        public void setWorkoutName(String workoutName) {
            this.workoutName = workoutName;
        }

        public String getWorkoutServerId() {
            return workoutServerId;
        }

        public void setWorkoutServerId(String workoutServerId) {
            this.workoutServerId = workoutServerId;
        }

        public List<SavedWorkoutArray> getSavedWorkoutArray() {
            return savedWorkoutArray;
        }

        public void setSavedWorkoutArray(List<SavedWorkoutArray> savedWorkoutArray) {
            this.savedWorkoutArray = savedWorkoutArray;
        }

        public List<Object> getFolderItemsArray() {
            return folderItemsArray;
        }

        public void setFolderItemsArray(List<Object> folderItemsArray) {
            this.folderItemsArray = folderItemsArray;
        }

        public SharedBy getSharedBy() {
            return sharedBy;
        }

        public void setSharedBy(SharedBy sharedBy) {
            this.sharedBy = sharedBy;
        }

    }
}
