/*
 * Text-to-speech init callback that gives the activity's gbFemaleTts engine one fixed named voice
 * tagged "female" once initialisation has not failed.
 */
package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;

import java.util.HashSet;
import java.util.Locale;

public class GbVoiceInitListener implements TextToSpeech.OnInitListener {
    public final SelectTextToSpeechActivity activity;

    public GbVoiceInitListener(SelectTextToSpeechActivity activity) {
        this.activity = activity;
    }

    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            HashSet<String> features = new HashSet<String>();
            features.add("female");
            // US English locale, network required; on ERROR nothing changes.
            Voice voice = new Voice("en-gb-x-gba-local", new Locale("en", "US"), Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, features);
            // Setting the voice here, after a non-ERROR status, ensures the engine is already
            // initialised when setVoice runs.
            activity.gbFemaleTts.setVoice(voice);
            return;
        }
    }

}
