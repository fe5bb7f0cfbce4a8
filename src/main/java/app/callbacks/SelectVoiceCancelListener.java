package app.callbacks;

import android.content.DialogInterface;

import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;

/**
 * Closes the dialog; the activity argument is accepted but not stored.
 */
public class SelectVoiceCancelListener implements DialogInterface.OnClickListener {
    public SelectVoiceCancelListener(SelectTextToSpeechActivity  selectTextToSpeechActivity) {
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
