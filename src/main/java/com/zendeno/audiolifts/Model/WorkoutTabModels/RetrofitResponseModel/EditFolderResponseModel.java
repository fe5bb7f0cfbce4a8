/*
 * Holds a parsed JSON reply made of a code, a message and a nested list of workout entries, as
 * plain objects with no logic of their own. Gson fills each field from the JSON key named in its
 * @SerializedName, so a Java field name can differ from its key on the wire. The data nests in one
 * direction: the top-level list holds WorkoutArray entries, each entry lists FolderItemsArray
 * items, each item lists SavedWorkoutArray sets, and each set lists ExerciseArray rows, with a
 * SharedBy object hanging off a folder item. Callers read the tree through the getters after
 * parsing, and each setter only overwrites its one field.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditFolderResponseModel {

    /**
     * Boxed Integer, so it is null when the reply lacks the key or sends JSON null; unboxing it
     * into an int without a check throws a NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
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
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this model.
     */
    public List<WorkoutArray> getWorkoutArray() {
        return workoutArray;
    }

    public void setWorkoutArray(List<WorkoutArray> workoutArray) {
        this.workoutArray = workoutArray;
    }



    /**
     * One top-level entry. As a non-static inner class, each instance belongs to an enclosing
     * EditFolderResponseModel, and it is a different type from the class of the same name in any
     * other model.
     */
    public class WorkoutArray {

        @SerializedName("createdDate")
        private String createdDate;
        /**
         * Next level down; each element is parsed as this outer class's own FolderItemsArray type.
         */
        @SerializedName("folderItemsArray")
        private List<FolderItemsArray> folderItemsArray = null;
        @SerializedName("folderName")
        private String folderName;
        @SerializedName("folder_server_id")
        private String folderServerId;
        @SerializedName("id")
        private String id;
        /**
         * Boxed Boolean that is null when the key is absent, so test it with Boolean.TRUE.equals
         * rather than unboxing it.
         */
        @SerializedName("isFolder")
        private Boolean isFolder;
        /**
         * min, sec and totalTime are kept as raw strings; nothing here parses or checks them as
         * numbers.
         */
        @SerializedName("min")
        private String min;
        @SerializedName("order")
        private String order;
        /**
         * The key begins with a capital S and Gson matches keys case-sensitively. At this level
         * the value is read as a String, unlike the list under the same key in FolderItemsArray,
         * so a JSON array here makes Gson throw while parsing.
         */
        @SerializedName("SavedWorkoutArray")
        private String savedWorkoutArray;
        @SerializedName("sec")
        private String sec;
        /**
         * A String here but a Boolean in the deeper classes; Gson's string handling also accepts a
         * JSON true or false and stores it as the text "true" or "false".
         */
        @SerializedName("selected")
        private String selected;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public List<FolderItemsArray> getFolderItemsArray() {
            return folderItemsArray;
        }

        public void setFolderItemsArray(List<FolderItemsArray> folderItemsArray) {
            this.folderItemsArray = folderItemsArray;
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

        public String getSavedWorkoutArray() {
            return savedWorkoutArray;
        }

        public void setSavedWorkoutArray(String savedWorkoutArray) {
            this.savedWorkoutArray = savedWorkoutArray;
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

    }
    /**
     * Child of a WorkoutArray entry, adding a deep link, a sharer and a workout server id to the
     * fields its parent also has.
     */
    public class FolderItemsArray {

        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("deep_link")
        private String deepLink;
        /**
         * The elements have no declared type, so Gson builds them with its default mapping: JSON
         * objects become maps, arrays become lists and numbers become Double values.
         */
        @SerializedName("folderItemsArray")
        private List<Object> folderItemsArray = null;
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
        /**
         * Same key as the String field in WorkoutArray, but parsed here as a list of sets.
         */
        @SerializedName("SavedWorkoutArray")
        private List<SavedWorkoutArray> savedWorkoutArray = null;
        @SerializedName("sec")
        private String sec;
        @SerializedName("selected")
        private Boolean selected;
        /**
         * Parsed as a nested JSON object, not a string; null when the item carries no shared_by
         * key.
         */
        @SerializedName("shared_by")
        private SharedBy sharedBy;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;
        @SerializedName("workout_server_id")
        private String workoutServerId;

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

        public List<Object> getFolderItemsArray() {
            return folderItemsArray;
        }

        public void setFolderItemsArray(List<Object> folderItemsArray) {
            this.folderItemsArray = folderItemsArray;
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

        public List<SavedWorkoutArray> getSavedWorkoutArray() {
            return savedWorkoutArray;
        }

        public void setSavedWorkoutArray(List<SavedWorkoutArray> savedWorkoutArray) {
            this.savedWorkoutArray = savedWorkoutArray;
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

        public SharedBy getSharedBy() {
            return sharedBy;
        }

        public void setSharedBy(SharedBy sharedBy) {
            this.sharedBy = sharedBy;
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

    }
    /**
     * One set within a folder item, holding a name, a number, a repeat value and its list of
     * exercises.
     */
    public class SavedWorkoutArray {

        @SerializedName("exerciseArray")
        private List<ExerciseArray> exerciseArray = null;
        @SerializedName("id")
        private String id;
        /**
         * repeat and setNo are read as text, so they must be converted before any arithmetic.
         */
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
     * Who shared a folder item. The JSON key for the name is capitalised, so a reply that spells
     * it in lowercase leaves this field null.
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
     * Deepest level of the tree; it holds only single values and no further lists.
     */
    public class ExerciseArray {

        @SerializedName("exerciseText")
        private String exerciseText;
        @SerializedName("exerciseTime")
        private String exerciseTime;
        @SerializedName("id")
        private String id;
        /**
         * Boxed Boolean, null when the key is absent, like selected below.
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
}
