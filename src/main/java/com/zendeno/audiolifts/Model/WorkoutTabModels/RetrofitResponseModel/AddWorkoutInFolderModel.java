/*
 * Maps a server JSON reply onto nested Java objects using Gson's @SerializedName keys. The reply
 * holds a status code, a message and a list of top-level workout entries. Each WorkoutArray entry
 * can carry a typed list of FolderItemsArray children. Each child carries a list of
 * SavedWorkoutArray sets, and each set carries a list of ExerciseArray items, so data is read by
 * walking workoutArray, then folderItemsArray, then savedWorkoutArray, then exerciseArray. Nothing
 * is computed: every accessor returns or replaces one field, and keys absent from the JSON leave
 * the matching field null, lists included.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddWorkoutInFolderModel {

    /**
     * Boxed Integer, so a reply without "code" leaves null here, and unboxing that into an int
     * throws a NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Starts null rather than empty, and a reply lacking "workout_array" keeps it null, so callers
     * check before iterating.
     */
    @SerializedName("workout_array")
    private List<WorkoutArray> workoutArray = null;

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

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this model.
     */
    public List<WorkoutArray> getWorkoutArray() {
        return workoutArray;
    }

    public void setWorkoutArray(List<WorkoutArray> workoutArray) {
        this.workoutArray = workoutArray;
    }

    /**
     * Innermost level of the tree: one exercise line inside a SavedWorkoutArray set, with its text
     * and time kept as the strings the JSON supplies.
     */
    public class ExerciseArray {

        @SerializedName("exerciseText")
        private String exerciseText;
        /**
         * Held as text, so any arithmetic on the time needs a parse step in the caller.
         */
        @SerializedName("exerciseTime")
        private String exerciseTime;
        @SerializedName("id")
        private String id;
        /**
         * Both flags are boxed Boolean, so a missing key gives null rather than false, and a
         * condition written as if (getSelected()) throws on such an entry.
         */
        @SerializedName("isTimeInputFocused")
        private Boolean isTimeInputFocused;
        @SerializedName("selected")
        private Boolean selected;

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
     * Second level: one item inside a top-level entry's folderItemsArray. It carries its own list
     * of saved sets and the same id and timing fields as the top level, but holds "selected" as a
     * Boolean and its owner as SharedBy.
     */
    public class FolderItemsArray {

        /**
         * The JSON key starts with a capital S, and Gson matches keys case-sensitively, so a
         * lowercase "savedWorkoutArray" in the reply would not land here.
         */
        @SerializedName("SavedWorkoutArray")
        private List<SavedWorkoutArray> savedWorkoutArray = null;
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
        /**
         * Minutes, seconds and total time are separate strings; this class keeps them as received
         * and derives none of them from the others.
         */
        @SerializedName("min")
        private String min;
        @SerializedName("order")
        private String order;
        @SerializedName("sec")
        private String sec;
        @SerializedName("selected")
        private Boolean selected;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;
        @SerializedName("workout_server_id")
        private String workoutServerId;
        /**
         * Typed as List<Object>, so Gson fills it with generic values (maps for JSON objects, plus
         * lists, strings, Doubles for numbers and Booleans) rather than FolderItemsArray
         * instances; the typed nesting stops at this level.
         */
        @SerializedName("folderItemsArray")
        private List<Object> folderItemsArray = null;

        /**
         * Key "shared_by" maps to a nested object with "id" and "Name"; when the key is absent the
         * field stays null.
         */
        @SerializedName("shared_by")
        private SharedBy sharedBy;


        public List<SavedWorkoutArray> getSavedWorkoutArray() {
            return savedWorkoutArray;
        }

        public void setSavedWorkoutArray(List<SavedWorkoutArray> savedWorkoutArray) {
            this.savedWorkoutArray = savedWorkoutArray;
        }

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

        public Boolean getSelected() {
            return selected;
        }

        public void setSelected(Boolean selected) {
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


    /**
     * Third level: one set of exercises with its repeat count, set number and name, all as
     * strings, plus its exercise list.
     */
    public class SavedWorkoutArray {

        /**
         * Null when the key is missing; otherwise it holds ExerciseArray entries in the order the
         * JSON array lists them.
         */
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
     * Owner of a FolderItemsArray item; it has the same shape as SharedBy__1, which the top-level
     * WorkoutArray uses instead.
     */
    public class SharedBy {


        @SerializedName("id")
        private String id;
        /**
         * The capital N in "Name" is part of the key, so a reply sending "name" leaves this null.
         */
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
     * Top level of the tree, one element of workoutArray; unlike FolderItemsArray, it also carries
     * folderName and a typed folderItemsArray list.
     */
    public class WorkoutArray {

        /**
         * Typed list, so nested items come back as FolderItemsArray objects whose getters can be
         * called directly.
         */
        @SerializedName("folderItemsArray")
        private List<FolderItemsArray> folderItemsArray = null;
        /**
         * Same JSON key as the list in FolderItemsArray, but typed String at this level; Gson
         * fills it from a JSON string or number, while a JSON array under this key makes the parse
         * throw.
         */
        @SerializedName("SavedWorkoutArray")
        private String savedWorkoutArray;
        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("deep_link")
        private String deepLink;
        @SerializedName("folderName")
        private String folderName;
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
         * "selected" is a String at this level, while FolderItemsArray and the set and exercise
         * classes hold it as Boolean, so any check here compares text.
         */
        @SerializedName("selected")
        private String selected;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;
        @SerializedName("workout_server_id")
        private String workoutServerId;

        /**
         * Uses SharedBy__1, which has the same two keys as SharedBy; the two are distinct types,
         * so code moving an owner between levels has to copy the fields across.
         */
        @SerializedName("shared_by")
        private SharedBy__1 sharedBy;

        /**
         * Returns the live list held by this entry, not a copy.
         */
        public List<FolderItemsArray> getFolderItemsArray() {
            return folderItemsArray;
        }

        public void setFolderItemsArray(List<FolderItemsArray> folderItemsArray) {
            this.folderItemsArray = folderItemsArray;
        }

        public String getSavedWorkoutArray() {
            return savedWorkoutArray;
        }

        public void setSavedWorkoutArray(String savedWorkoutArray) {
            this.savedWorkoutArray = savedWorkoutArray;
        }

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

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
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

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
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

        public SharedBy__1 getSharedBy() {
            return sharedBy;
        }

        public void setSharedBy(SharedBy__1 sharedBy) {
            this.sharedBy = sharedBy;
        }
    }

    /**
     * Owner record for top-level WorkoutArray entries, mapped from "id" and "Name" exactly as
     * SharedBy is, including the case-sensitive capital N.
     */
    public class SharedBy__1 {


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
}
