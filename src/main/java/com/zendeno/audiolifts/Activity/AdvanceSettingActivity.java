/*
 * Shows and saves the stored SettingOptionsModel. onResume fills every switch and text from it.
 * Each switch tap writes all the switch states back through saveSwitches, which loads the model
 * first so values set elsewhere are kept. The duration row opens a minute-and-second wheel dialog
 * whose confirm listener saves the choice. The notification time and voice rows open their own
 * screens, and onResume shows what they stored on return.
 */
package com.zendeno.audiolifts.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;
import com.zendeno.audiolifts.R;

import java.util.Locale;

import app.binding.AdvanceSettingBinding;
import app.callbacks.AdvanceSettingCancelListener;
import app.callbacks.DialogDismissListener;
import app.callbacks.TimeSpinnerConfirmListener;
import app.workout.util.WorkoutUtils;
import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * The stored SettingOptions (the Workouts tab writes the defaults): its switches, the exercise
 * duration (minutes and seconds, picked in a dialog), the notification time and the voice, each
 * changed on its own screen. Every change is saved at once.
 */
public class AdvanceSettingActivity extends AppCompatActivity {

    public AdvanceSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_setting);
        binding = new AdvanceSettingBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.switch_one),
                findViewById(R.id.duration_tv), findViewById(R.id.switch_two), findViewById(R.id.switch_three), findViewById(R.id.switch_four),
                findViewById(R.id.switch_five), findViewById(R.id.notification_time_tv), findViewById(R.id.switch_six), findViewById(R.id.voice_lin),
                findViewById(R.id.voice_tv), findViewById(R.id.voice_type_tv), findViewById(R.id.switch_nine), findViewById(R.id.switch_ten));
        binding.backBar.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        // These switches only save; switch five also offers to set the notification time.
        for (Switch view : new Switch[]{binding.switchOne, binding.switchTwo, binding.switchThree, binding.switchFour,
                binding.switchSix, binding.switchNine, binding.switchTen}) {
            view.setOnClickListener(v -> saveSwitches());
        }
        // The state is saved first, so turning the switch on is stored even if the time dialog is
        // cancelled.
        binding.switchFive.setOnClickListener(v -> {
            saveSwitches();
            // Only turning the switch on prompts; turning it off just saves.
            if (binding.switchFive.isChecked()) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.settings_notification_time)
                        .setMessage("Set the time of your workout notification?")
                        .setPositiveButton("Set", (dialog, which) -> openScreen(SelectNotificationTimeActivity.class))
                        .setNegativeButton("Cancel", new AdvanceSettingCancelListener(this))
                        .show();
            }
        });
        binding.durationText.setOnClickListener(v -> showDurationPicker());
        binding.notificationTime.setOnClickListener(v -> openScreen(SelectNotificationTimeActivity.class));
        binding.voiceRow.setOnClickListener(v -> openScreen(SelectTextToSpeechActivity.class));
    }

    // Shown again on coming back, as the voice and notification time screens store their choice
    @Override
    protected void onResume() {
        super.onResume();
        SettingOptionsModel model = WorkoutUtils.loadSettingModel(this, "SettingOptions");
        // A switch is on only for the stored string "true"; a missing value reads as off.
        binding.switchOne.setChecked("true".equals(model.getSwitchOne()));
        binding.switchTwo.setChecked("true".equals(model.getSwitchTwo()));
        binding.switchThree.setChecked("true".equals(model.getSwitchThree()));
        binding.switchFour.setChecked("true".equals(model.getSwitchFour()));
        binding.switchFive.setChecked("true".equals(model.getSwitchFive()));
        binding.switchSix.setChecked("true".equals(model.getSwitchSix()));
        binding.switchNine.setChecked("true".equals(model.getSwitchNine()));
        binding.switchTen.setChecked("true".equals(model.getSwitchTen()));
        // showDurationPicker later splits this text at its colon to set the two wheels.
        binding.durationText.setText(model.getSwitchOneDuration());
        binding.notificationTime.setText(model.getSwitchFiveNotificationSchedule());
        binding.voiceText.setText(model.getSwitchSeven());
        binding.voiceTypeText.setText(model.getSwitchEight());
    }

    // The switches as shown go into the stored model; its other values are kept
    public void saveSwitches() {
        SettingOptionsModel model = WorkoutUtils.loadSettingModel(this, "SettingOptions");
        // Each switch is stored as the string "true" or "false", which onResume compares against.
        model.setSwitchOne(String.valueOf(binding.switchOne.isChecked()));
        model.setSwitchTwo(String.valueOf(binding.switchTwo.isChecked()));
        model.setSwitchThree(String.valueOf(binding.switchThree.isChecked()));
        model.setSwitchFour(String.valueOf(binding.switchFour.isChecked()));
        model.setSwitchFive(String.valueOf(binding.switchFive.isChecked()));
        model.setSwitchSix(String.valueOf(binding.switchSix.isChecked()));
        model.setSwitchNine(String.valueOf(binding.switchNine.isChecked()));
        model.setSwitchTen(String.valueOf(binding.switchTen.isChecked()));
        WorkoutUtils.saveModel(this, "SettingOptions", model);
    }

    // Minutes and seconds, starting at the duration shown; TimeSpinnerConfirmListener saves them
    public void showDurationPicker() {
        // A full-screen, untitled dialog drawn over a translucent background.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.setContentView(R.layout.duration_picker_dialogue);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_black_background);
        // For a duration of "01:45", the minute wheel starts at 1 and the second wheel at 45.
        String[] duration = binding.durationText.getText().toString().split(":");
        NumberPickerView minutes = picker(dialog.findViewById(R.id.minute_picker), duration[0]);
        NumberPickerView seconds = picker(dialog.findViewById(R.id.second_picker), duration[1]);
        dialog.findViewById(R.id.confirm_tv).setOnClickListener(new TimeSpinnerConfirmListener(this, minutes, seconds, dialog));
        // Cancel only dismisses the dialog; nothing is saved unless confirm is pressed.
        dialog.findViewById(R.id.cancel_tv).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Sets one wheel to the range 0 to 59 shown as two digits, with 5 shown as "05", then selects
     * the given value. Locale.US keeps the digits ASCII whatever the device locale.
     */
    public static NumberPickerView picker(NumberPickerView picker, String value) {
        String[] values = new String[60];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(Locale.US, "%02d", i);
        }
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(59);
        picker.setValue(Integer.parseInt(value));
        return picker;
    }

    /**
     * Slides the next screen in from the right, the opposite of the slide used when leaving.
     */
    public void openScreen(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
