/*
 * Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService): the data a push
 * message came with. The app reads none of it.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
