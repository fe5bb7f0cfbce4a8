/*
 * Holds one page of a notification list response: Gson fills each field from the JSON key named in
 * its @SerializedName annotation, and the nested UserNotification type holds one entry of the
 * user_notification_list array. The response code, message, page count and follow-up URL sit
 * beside that list. Every entry field is a plain string, including created_at and type, so any
 * parsing or interpretation happens in the caller.
 */
package com.zendeno.audiolifts.Model.ProfileTabModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModel {

    /**
     * Boxed Integer rather than int, so a missing "code" key leaves it null, and unboxing it into
     * an int then throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("load_more_url")
    private String loadMoreUrl;
    @SerializedName("message")
    private String message;
    @SerializedName("total_pages")
    private Integer totalPages;
    /**
     * Starts explicitly null and Gson only replaces it when the key is present, so callers must
     * null-check before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("user_notification_list")
    private List<UserNotification> userNotificationList = null;

    public Integer getCode() {
        return code;
    }

    public String getLoadMoreUrl() {
        return loadMoreUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Same boxing caveat as getCode: this can return null, and assigning it to an int throws.
     */
    public Integer getTotalPages() {
        return totalPages;
    }

    public List<UserNotification> getUserNotificationList() {
        return userNotificationList;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setLoadMoreUrl(String loadMoreUrl) {
        this.loadMoreUrl = loadMoreUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setUserNotificationList(List<UserNotification> userNotificationList) {
        this.userNotificationList = userNotificationList;
    }

    /**
     * Non-static inner class, so an instance made with new needs an enclosing
     * NotificationListModel, as in outer.new UserNotification(), and keeps a reference to it.
     */
    public class UserNotification {

        /**
         * Kept as the raw string from the response; no date parsing happens here, so comparing or
         * sorting by it compares text.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("message")
        private String message;
        @SerializedName("receiver_full_name")
        private String receiverFullName;
        @SerializedName("receiver_profile_image")
        private String receiverProfileImage;
        @SerializedName("send_from")
        private String sendFrom;
        @SerializedName("send_to")
        private String sendTo;
        @SerializedName("sender_full_name")
        private String senderFullName;
        @SerializedName("sender_profile_image")
        private String senderProfileImage;
        @SerializedName("title")
        private String title;
        /**
         * Free-form string; nothing in this class restricts which values appear, so callers
         * branching on it need a default case.
         */
        @SerializedName("type")
        private String type;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getMessage() {
            return message;
        }

        public String getReceiverFullName() {
            return receiverFullName;
        }

        public String getReceiverProfileImage() {
            return receiverProfileImage;
        }

        public String getSendFrom() {
            return sendFrom;
        }

        public String getSendTo() {
            return sendTo;
        }

        public String getSenderFullName() {
            return senderFullName;
        }

        public String getSenderProfileImage() {
            return senderProfileImage;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReceiverFullName(String receiverFullName) {
            this.receiverFullName = receiverFullName;
        }

        public void setReceiverProfileImage(String receiverProfileImage) {
            this.receiverProfileImage = receiverProfileImage;
        }

        public void setSendFrom(String sendFrom) {
            this.sendFrom = sendFrom;
        }

        public void setSendTo(String sendTo) {
            this.sendTo = sendTo;
        }

        public void setSenderFullName(String senderFullName) {
            this.senderFullName = senderFullName;
        }

        public void setSenderProfileImage(String senderProfileImage) {
            this.senderProfileImage = senderProfileImage;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
