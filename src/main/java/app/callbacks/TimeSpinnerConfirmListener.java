/*
 * Reads minutes and seconds from two number pickers and formats them as a zero-padded "mm:ss"
 * text. It stores that text as the first switch duration of the SettingOptions model through
 * WorkoutUtils, shows it in the activity and closes the dialog. A zero total is rejected before
 * anything is stored.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

/**
 * Confirm button of the minute and second picker dialog; saves the picked duration text into the
 * stored SettingOptions model.
 */
public class TimeSpinnerConfirmListener implements View.OnClickListener {
    public final AdvanceSettingActivity activity;

    public final NumberPickerView minutePicker;

    public final NumberPickerView secondPicker;

    public final Dialog dialog;

    public TimeSpinnerConfirmListener(AdvanceSettingActivity activity, NumberPickerView minutePicker, NumberPickerView secondPicker, Dialog dialog) {
        this.activity = activity;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        String minuteText;
        // The values are turned into text and parsed back to ints only for the zero and below-10
        // checks; the displayed parts are rebuilt from the pickers.
        String minuteValue = String.valueOf(this.minutePicker.getValue());
        String secondText = String.valueOf(this.secondPicker.getValue());
        int minutes = Integer.parseInt(minuteValue);
        int seconds = Integer.parseInt(secondText);
        // Zero minutes and zero seconds is rejected with a toast, and the dialog stays open.
        if (minutes == 0 && seconds == 0) {
            WorkoutUtils.showToast(activity, "Please select valid time.");
            return;
        }
        // Values below 10 get a leading "0"; for seconds, 7 becomes "07" and 12 stays "12".
        if (minutes < 10 && seconds < 10) {
            minuteText = LayoutHelper.newStringBuilder("0").append(this.minutePicker.getValue()).toString();
            secondText = new StringBuilder().append("0").append(this.secondPicker.getValue()).toString();
        } else if (minutes < 10) {
            minuteText = LayoutHelper.newStringBuilder("0").append(this.minutePicker.getValue()).toString();
            secondText = String.valueOf(this.secondPicker.getValue());
        } else {
            minuteValue = String.valueOf(this.minutePicker.getValue());
            if (seconds < 10) {
                secondText = new StringBuilder().append("0").append(this.secondPicker.getValue()).toString();
            } else {
                secondText = String.valueOf(this.secondPicker.getValue());
            }
            minuteText = minuteValue;
        }
        // For 5 minutes and 7 seconds this yields "05:07".
        String duration = LayoutHelper.concat(minuteText, ":", secondText);
        // The stored "SettingOptions" model is loaded, updated and saved back before the screen
        // text changes, so the shown duration matches what was written.
        SettingOptionsModel settings = WorkoutUtils.loadSettingModel(activity, "SettingOptions");
        settings.setSwitchOneDuration(duration);
        WorkoutUtils.saveModel(activity, "SettingOptions", settings);
        this.activity.binding.durationText.setText(duration);
        this.dialog.dismiss();
    }
}
