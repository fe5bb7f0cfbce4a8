/*
 * Stand-in for Firebase Cloud Messaging's service (the push service can't be reached here). As the
 * real one, it is started with a com.google.firebase.MESSAGING_EVENT intent for each message that
 * comes in, and hands the message, made from the intent's extras, to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any intent, whatever its action, becomes a message here.
        onMessageReceived(new RemoteMessage(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
