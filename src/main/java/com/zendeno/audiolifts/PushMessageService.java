/*
 * Counts incoming push messages. Each call to onMessageReceived reads the saved noti_count through
 * WorkoutUtils, adds one and saves the result back under the same key. The message's payload is
 * never read and nothing is shown on screen.
 */
package com.zendeno.audiolifts;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.workout.util.WorkoutUtils;

/**
 * Receives the app's push messages: each one adds 1 to the stored noti_count, which the Profile
 * tab shows on its notifications badge until the notifications are opened.
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        WorkoutUtils.saveInt(this, "noti_count", WorkoutUtils.getSavedInt(this, "noti_count") + 1);
    }
}
