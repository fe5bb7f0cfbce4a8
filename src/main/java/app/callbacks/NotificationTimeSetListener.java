package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zendeno.audiolifts.Activity.SelectNotificationTimeActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Stores the picked notification time in the activity calendar and label.
 */
public class NotificationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SelectNotificationTimeActivity activity;

    public NotificationTimeSetListener(SelectNotificationTimeActivity selectNotificationTimeActivity) {
        activity = selectNotificationTimeActivity;
    }

    public void onTimeSet(TimePicker timePicker, int i, int i2) {
        // 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND; seconds are zeroed.
        activity.calendar.set(11, i);
        activity.calendar.set(12, i2);
        activity.calendar.set(13, 0);
        // Two-digit padding: 7 and 5 show as "07:05".
        NumberFormat instance = new DecimalFormat("00");
        activity.binding.timeText.setText(instance.format((long) i) + ":" + instance.format((long) i2));
    }

}
