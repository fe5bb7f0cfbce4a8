/*
 * Lets the user hear and pick a voice. onCreate starts four TextToSpeech engines, each with its
 * own init listener, and wires one row to each. A tap goes to choose, which speaks the row's name
 * on that row's engine and asks for confirmation. Select writes the name into SettingOptions and
 * closes; Cancel goes to SelectVoiceCancelListener. onDestroy shuts all four engines down.
 */
package com.zendeno.audiolifts.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;
import com.zendeno.audiolifts.R;

import app.binding.SelectTextToSpeechBinding;
import app.callbacks.FemaleVoiceInitListener;
import app.callbacks.GbVoiceInitListener;
import app.callbacks.IndianVoiceInitListener;
import app.callbacks.MaleVoiceInitListener;
import app.callbacks.SelectVoiceCancelListener;
import app.workout.util.WorkoutUtils;

/**
 * The four voices, one text-to-speech engine each (its init listener sets the voice). A tapped
 * row says its name; confirmed, the name is stored as the SettingOptions' voice (switchSeven).
 */
public class SelectTextToSpeechActivity extends AppCompatActivity {

    public SelectTextToSpeechBinding binding;
    /**
     * Created together in onCreate and all shut down in onDestroy, so each lives as long as the
     * activity.
     */
    public TextToSpeech inFemaleTts, inMaleTts, gbFemaleTts, gbMaleTts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_text_to_speech);
        binding = new SelectTextToSpeechBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.back_img),
                findViewById(R.id.header_rel), findViewById(R.id.in_female_rel), findViewById(R.id.in_female_tv),
                findViewById(R.id.in_male_rel), findViewById(R.id.in_male_tv), findViewById(R.id.gb_female_rel),
                findViewById(R.id.gb_female_tv), findViewById(R.id.gb_male_rel), findViewById(R.id.gb_male_tv));
        // Each engine starts asynchronously and its listener runs once it is ready, so a row
        // tapped before then may speak nothing.
        inFemaleTts = new TextToSpeech(this, new FemaleVoiceInitListener(this));
        inMaleTts = new TextToSpeech(this, new IndianVoiceInitListener(this));
        gbFemaleTts = new TextToSpeech(this, new GbVoiceInitListener(this));
        gbMaleTts = new TextToSpeech(this, new MaleVoiceInitListener(this));
        binding.backBar.setOnClickListener(v -> close());
        binding.inFemaleLayout.setOnClickListener(v -> choose(inFemaleTts, getString(R.string.settings_voice_in_female)));
        binding.inMaleLayout.setOnClickListener(v -> choose(inMaleTts, getString(R.string.settings_voice_in_male)));
        binding.gbFemaleLayout.setOnClickListener(v -> choose(gbFemaleTts, getString(R.string.settings_voice_gb_female)));
        binding.gbMaleLayout.setOnClickListener(v -> choose(gbMaleTts, getString(R.string.settings_voice_gb_male)));
    }

    public void choose(TextToSpeech tts, String name) {
        // QUEUE_FLUSH drops anything this engine was still saying, and the name doubles as the
        // utterance id.
        tts.speak(name, TextToSpeech.QUEUE_FLUSH, null, name);
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_select_voice)
                .setMessage("Use " + name + " as your voice?")
                .setPositiveButton("Select", (dialog, which) -> {
                    // Loaded at confirm time, so only switchSeven changes and the other stored
                    // settings stay as they are.
                    SettingOptionsModel model = WorkoutUtils.loadSettingModel(this, "SettingOptions");
                    // The stored value is the shown name string taken from resources.
                    model.setSwitchSeven(name);
                    WorkoutUtils.saveModel(this, "SettingOptions", model);
                    close();
                })
                .setNegativeButton("Cancel", new SelectVoiceCancelListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        // All four engines are shut down before super, releasing each one's connection to the
        // speech service.
        for (TextToSpeech tts : new TextToSpeech[]{inFemaleTts, inMaleTts, gbFemaleTts, gbMaleTts}) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    public void close() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
