package app.callbacks;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import com.zendeno.audiolifts.Activity.SelectTextToSpeechActivity;

import java.util.HashSet;
import java.util.Locale;

/**
 * Assigns a fixed female-tagged voice to gbFemaleTts once the engine is ready.
 */
public class GbVoiceInitListener implements TextToSpeech.OnInitListener {
    public final SelectTextToSpeechActivity activity;

    public GbVoiceInitListener(SelectTextToSpeechActivity  selectTextToSpeechActivity) {
        activity = selectTextToSpeechActivity;
    }

    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            HashSet<String> hashSet = new HashSet<String>();
            hashSet.add("female");
            // Arguments: US English locale, quality 400 (QUALITY_HIGH), latency 200 (LATENCY_LOW),
            // network required; on ERROR nothing changes.
            Voice voice = new Voice("en-gb-x-gba-local", new Locale("en", "US"), 400, 200, true, hashSet);
            activity.gbFemaleTts.setVoice(voice);
            return;
        }
    }

}
