/*
 * Dialog button on the voice selection screen that only cancels its dialog; the activity argument
 * is ignored.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;

public class SelectVoiceCancelListener implements DialogInterface.OnClickListener {
    public SelectVoiceCancelListener(SelectTextToSpeechActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
