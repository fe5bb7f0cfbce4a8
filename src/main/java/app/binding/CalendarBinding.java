/*
 * Bundles the views of a calendar screen, covering header bars, a CalendarView, goal and time
 * texts, a history tab and a workout RecyclerView, into one object of public final fields. Code
 * that builds it passes every view through the constructor once, and readers then use the fields
 * directly without searching the view tree. No lookup or inflation happens here, so whoever
 * constructs it decides whether the views exist.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CalendarBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final LinearLayout calendarLayout;
   public final RelativeLayout calendarHeader;
   public final TextView calendarTitle;
   public final CalendarView calendarView;
   public final TextView calendarWeek;
   public final RelativeLayout noGoalBar;
   public final LinearLayout goalInfoLayout;
   public final TextView userName;
   public final CircleImageView profileImage;
   public final TextView goalTitle;
   public final TextView todayTime;
   public final TextView weekTime;
   public final RelativeLayout historyTab;
   public final TextView historyTabText;
   public final RelativeLayout historyLayout;
   public final RecyclerView workoutList;

   /**
    * Copies each kept argument into its field without checks; since the fields are final, a view
    * reference cannot be swapped later, so a different layout needs a new binding.
    */
   public CalendarBinding(LinearLayout rootView, RelativeLayout backBar, LinearLayout calendarLayout, RelativeLayout calendarHeader, TextView calendarTitle, CalendarView calendarView, TextView calendarWeek, RelativeLayout noGoalBar, LinearLayout goalInfoLayout, TextView userName, LinearLayout mainViewLayout, CircleImageView profileImage, TextView titleText, TextView goalTitle, TextView todayTime, TextView weekTime, RelativeLayout historyTab, TextView historyTabText, RelativeLayout historyLayout, RecyclerView workoutList) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.calendarLayout = calendarLayout;
      this.calendarHeader = calendarHeader;
      this.calendarTitle = calendarTitle;
      this.calendarView = calendarView;
      this.calendarWeek = calendarWeek;
      this.noGoalBar = noGoalBar;
      this.goalInfoLayout = goalInfoLayout;
      this.userName = userName;
      this.profileImage = profileImage;
      this.goalTitle = goalTitle;
      this.todayTime = todayTime;
      this.weekTime = weekTime;
      this.historyTab = historyTab;
      this.historyTabText = historyTabText;
      this.historyLayout = historyLayout;
      this.workoutList = workoutList;
   }

}
