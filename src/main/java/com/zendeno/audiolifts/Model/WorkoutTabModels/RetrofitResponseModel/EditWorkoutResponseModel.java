/*
 * Holds another parsed JSON reply with the same top-level code, message and workout_array keys,
 * each mapped by Gson through its @SerializedName. The nested classes repeat the shapes of the
 * folder reply model but are separate inner types, so an object of one cannot be passed where the
 * other's type is expected. The tree runs from WorkoutArray to FolderItemsArray to
 * SavedWorkoutArray to ExerciseArray, with SharedBy attached to folder items. This WorkoutArray
 * also reads deep_link, shared_by and workout_server_id, which the folder reply's top level does
 * not map.
 */
package com.zendeno.audiolifts.Model.WorkoutTabModels.RetrofitResponseModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditWorkoutResponseModel {

    /**
     * Boxed Integer, null when the key is absent or JSON null; check it before unboxing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Starts as null and stays null if the reply omits the key, so check before iterating.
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
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<WorkoutArray> getWorkoutArray() {
        return workoutArray;
    }

    public void setWorkoutArray(List<WorkoutArray> workoutArray) {
        this.workoutArray = workoutArray;
    }


    /**
     * Deepest level of the tree even though it is declared first; the order of the nested classes
     * has no effect on parsing.
     */
    public class ExerciseArray {

        @SerializedName("exerciseText")
        private String exerciseText;
        @SerializedName("exerciseTime")
        private String exerciseTime;
        @SerializedName("id")
        private String id;
        @SerializedName("isTimeInputFocused")
        private Boolean isTimeInputFocused;
        /**
         * Boxed Boolean, so it is null when the key is missing.
         */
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
     * Child of a WorkoutArray entry; field for field it matches the class of this name in the
     * folder reply model, yet it is a distinct type.
     */
    public class FolderItemsArray {

        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("deep_link")
        private String deepLink;
        /**
         * Untyped elements, so Gson's default mapping applies: objects become maps, arrays lists
         * and numbers Double values.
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
         * Key begins with a capital S and must match exactly; here it is parsed as a list of sets.
         */
        @SerializedName("SavedWorkoutArray")
        private List<SavedWorkoutArray> savedWorkoutArray = null;
        @SerializedName("sec")
        private String sec;
        @SerializedName("selected")
        private Boolean selected;
        /**
         * Parsed as a SharedBy object here, whereas WorkoutArray reads the same key as a String.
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
     * One set within a folder item, holding its exercises and a name, number and repeat value.
     */
    public class SavedWorkoutArray {

        @SerializedName("exerciseArray")
        private List<ExerciseArray> exerciseArray = null;
        @SerializedName("id")
        private String id;
        /**
         * repeat and setNo stay as text and must be converted before use as numbers.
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
     * The name key is capitalised, so a lowercase key in the reply leaves the name null.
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
     * Top-level entry; besides the folder reply's fields it also maps deep_link, shared_by and
     * workout_server_id.
     */
    public class WorkoutArray {

        @SerializedName("createdDate")
        private String createdDate;
        @SerializedName("deep_link")
        private String deepLink;
        @SerializedName("folderItemsArray")
        private List<FolderItemsArray> folderItemsArray = null;
        @SerializedName("folderName")
        private String folderName;
        @SerializedName("folder_server_id")
        private String folderServerId;
        @SerializedName("id")
        private String id;
        @SerializedName("isFolder")
        private Boolean isFolder;
        /**
         * min, sec and totalTime are kept as raw strings with no parsing or range check.
         */
        @SerializedName("min")
        private String min;
        @SerializedName("order")
        private String order;
        /**
         * Read as a String at this level, unlike the list under the same key in FolderItemsArray,
         * so a JSON array here makes Gson throw.
         */
        @SerializedName("SavedWorkoutArray")
        private String savedWorkoutArray;
        @SerializedName("sec")
        private String sec;
        /**
         * A String here but a Boolean deeper down; a JSON true or false is stored as its text.
         */
        @SerializedName("selected")
        private String selected;
        /**
         * Read as a String at this level; a JSON number or boolean is stored as its text, while a
         * JSON object under this key makes Gson throw, unlike FolderItemsArray, which expects the
         * object.
         */
        @SerializedName("shared_by")
        private String sharedBy;
        @SerializedName("totalTime")
        private String totalTime;
        @SerializedName("workoutName")
        private String workoutName;
        /**
         * Held as text like the other ids; this server id and the entry's own id are separate
         * fields, and nothing here links them.
         */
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

        public String getSharedBy() {
            return sharedBy;
        }

        public void setSharedBy(String sharedBy) {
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
}
