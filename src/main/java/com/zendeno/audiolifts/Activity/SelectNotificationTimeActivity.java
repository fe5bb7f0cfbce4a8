/*
 * Lets the user pick the notification time. The field opens a 24-hour TimePickerDialog at the
 * calendar's hour and minute, and NotificationTimeSetListener receives the pick. Save copies the
 * shown text into the stored SettingOptions model, while leaving by the header discards the pick.
 */
package com.zendeno.audiolifts.Activity;

import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;
import com.zendeno.audiolifts.R;

import java.util.Calendar;

import app.binding.NotificationTimeBinding;
import app.callbacks.NotificationTimeSetListener;
import app.workout.util.WorkoutUtils;

/**
 * The time of the workout notification: picked in a TimePickerDialog (NotificationTimeSetListener
 * shows it as HH:mm), stored by Save as the SettingOptions' notification schedule.
 */
public class SelectNotificationTimeActivity extends AppCompatActivity {

    public NotificationTimeBinding binding;
    // The picked time of day, seconds zeroed; the picker opens at it
    public Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_notification_time);
        binding = new NotificationTimeBinding(findViewById(R.id.root_lin), findViewById(R.id.back_rel), findViewById(R.id.time_lin),
                findViewById(R.id.save_lin), findViewById(R.id.buttons_lin), findViewById(R.id.time_tv), findViewById(R.id.title_lin),
                findViewById(R.id.content_lin), findViewById(R.id.footer_lin));
        // "set" until a time is stored
        binding.timeText.setText(WorkoutUtils.loadSettingModel(this, "SettingOptions").getSwitchFiveNotificationSchedule());
        binding.headerBar.setOnClickListener(v -> close());
        // The last argument true makes the dialog 24-hour; at first the calendar holds the time
        // the activity was created.
        binding.fieldLayout.setOnClickListener(v -> new TimePickerDialog(this, new NotificationTimeSetListener(this),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show());
        binding.submitLayout.setOnClickListener(v -> {
            // The model is loaded again at save, so other settings stored since onCreate are kept
            // and only the schedule text is replaced.
            SettingOptionsModel model = WorkoutUtils.loadSettingModel(this, "SettingOptions");
            // The text view, not the calendar, is what gets stored, so an unchanged field saves
            // the loaded value again.
            model.setSwitchFiveNotificationSchedule(binding.timeText.getText().toString());
            WorkoutUtils.saveModel(this, "SettingOptions", model);
            close();
        });
    }

    public void close() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
