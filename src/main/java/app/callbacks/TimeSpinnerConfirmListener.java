package app.callbacks;

import android.app.Dialog;
import android.view.View;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.zendeno.audiolifts.Activity.AdvanceSettingActivity;
import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import app.ui.LayoutHelper;
import app.workout.util.WorkoutUtils;

/**
 * Confirm button of the hour and minute picker dialog; saves the picked duration text into the
 * stored SettingOptions model.
 */
public class TimeSpinnerConfirmListener implements View.OnClickListener {
    public final AdvanceSettingActivity activity;

    public final NumberPickerView hourPicker;

    public final NumberPickerView minutePicker;

    public final Dialog dialog;

    public TimeSpinnerConfirmListener(AdvanceSettingActivity  advanceSettingActivity, NumberPickerView numberPickerView, NumberPickerView numberPickerView2, Dialog dialog) {
        activity = advanceSettingActivity;
        this.hourPicker = numberPickerView;
        this.minutePicker = numberPickerView2;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        String str;
        String valueOf = String.valueOf(this.hourPicker.getValue());
        String valueOf2 = String.valueOf(this.minutePicker.getValue());
        // The parsed ints serve only the checks below; the text is rebuilt from the pickers.
        int parseInt = Integer.parseInt(valueOf);
        int parseInt2 = Integer.parseInt(valueOf2);
        // Zero hours and zero minutes is rejected with a toast, and the dialog stays open.
        if (parseInt == 0 && parseInt2 == 0) {
            WorkoutUtils.showToast(activity, "Please select valid time.");
            return;
        }
        // Values below 10 get a leading "0"; for minutes, 7 becomes "07" and 12 stays "12".
        if (parseInt < 10 && parseInt2 < 10) {
            str = LayoutHelper.newStringBuilder("0").append(this.hourPicker.getValue()).toString();
            valueOf2 = new StringBuilder().append("0").append(this.minutePicker.getValue()).toString();
        } else if (parseInt < 10) {
            str = LayoutHelper.newStringBuilder("0").append(this.hourPicker.getValue()).toString();
            valueOf2 = String.valueOf(this.minutePicker.getValue());
        } else {
            valueOf = String.valueOf(this.hourPicker.getValue());
            if (parseInt2 < 10) {
                valueOf2 = new StringBuilder().append("0").append(this.minutePicker.getValue()).toString();
            } else {
                valueOf2 = String.valueOf(this.minutePicker.getValue());
            }
            str = valueOf;
        }
        String n = LayoutHelper.concat(str, ":", valueOf2);
        // Load, change one field and save back under the same "SettingOptions" key, so the model's
        // other settings are kept.
        SettingOptionsModel loadSettingModel = WorkoutUtils.loadSettingModel(activity, "SettingOptions");
        loadSettingModel.setSwitchOneDuration(n);
        WorkoutUtils.saveModel(activity, "SettingOptions", loadSettingModel);
        // The label is updated only after saving, then the dialog closes.
        this.activity.binding.durationText.setText(n);
        this.dialog.dismiss();
    }
}
