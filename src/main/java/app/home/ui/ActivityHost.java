/*
 * Lets dialog listeners get a Context and start the next screen through the host without holding
 * the host's concrete type.
 */
package app.home.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The screen that shows a dialog and hands its listeners the context and the start of the next
 * screen: WorkoutsFragment.
 */
public interface ActivityHost {
    Context getContext();

    void startActivity(Intent intent);
}
