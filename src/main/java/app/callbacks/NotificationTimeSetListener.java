/*
 * Time picker callback that writes the chosen hour and minute into the activity's shared calendar
 * and shows them as hour:minute in the time text.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zendeno.audiolifts.Activity.SelectNotificationTimeActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

public class NotificationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SelectNotificationTimeActivity activity;

    public NotificationTimeSetListener(SelectNotificationTimeActivity activity) {
        this.activity = activity;
    }

    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Seconds are zeroed.
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        activity.calendar.set(Calendar.MINUTE, minute);
        activity.calendar.set(Calendar.SECOND, 0);
        NumberFormat twoDigits = new DecimalFormat("00");
        // Each part is padded to two digits, so hour 7 and minute 5 show as "07:05"; the hour is
        // the 24-hour value, so 19 stays "19".
        activity.binding.timeText.setText(twoDigits.format(hourOfDay) + ":" + twoDigits.format(minute));
    }

}
