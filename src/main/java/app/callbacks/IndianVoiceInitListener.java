/*
 * Text-to-speech init callback that assigns one fixed named voice tagged "male" to the activity's
 * inMaleTts engine after a non-ERROR init status.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;

import java.util.HashSet;
import java.util.Locale;

public class IndianVoiceInitListener implements TextToSpeech.OnInitListener {

    public final SelectTextToSpeechActivity activity;

    public IndianVoiceInitListener(SelectTextToSpeechActivity activity) {
        this.activity = activity;
    }

    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            HashSet<String> features = new HashSet<String>();
            features.add("male");
            // US English locale, network required; on ERROR nothing changes.
            Voice voice = new Voice("en-in-x-ene-network", new Locale("en", "US"), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, features);
            // Done in the init callback so setVoice reaches an engine that has finished starting;
            // the features set carries only the "male" tag.
            activity.inMaleTts.setVoice(voice);
            return;
        }
    }

}
