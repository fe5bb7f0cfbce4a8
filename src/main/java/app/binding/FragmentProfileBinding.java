/*
 * Gives the Profile tab's code one typed field per view of fragment_profile, all filled once by
 * the constructor. Among them are the goal card, the calendar, the login and signup rows, the
 * profile picture, the weekly and daily time texts and the workouts list; the class only stores
 * them and adds no behaviour.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the Profile tab (fragment_profile), one field per id.
 */
public final class FragmentProfileBinding {
   public final FrameLayout rootView;
   public final CardView addGoalLin;
   public final CardView badgeCountCard;
   public final TextView badgeCountTv;
   public final LinearLayout calendarLin;
   public final RelativeLayout calendarRel;
   public final TextView calendarTv;
   /**
    * This is the applandeo library's CalendarView, not android.widget.CalendarView, so its
    * listeners and methods are that library's.
    */
   public final CalendarView calendarView;
   public final TextView currentWeek;
   public final RelativeLayout friendsRel;
   public final LinearLayout goalInfoLin;
   public final TextView goalTitle;
   public final RelativeLayout greenDotsRel;
   public final LinearLayout loginLin;
   /**
    * loginRel and signupRel are LinearLayouts despite their suffix, like loginLin, so use them as
    * that type.
    */
   public final LinearLayout loginRel;
   public final LinearLayout mainViewLin;
   public final RelativeLayout notificationRel;
   /**
    * profileImg is a CircleImageView from the hdodenhof library, which draws its image cropped to
    * a circle.
    */
   public final CircleImageView profileImg;
   public final RelativeLayout profileRel;
   public final LinearLayout signupRel;
   public final TextView titleTv;
   public final TextView todayTime;
   public final TextView username;
   public final TextView weekTime;
   /**
    * workoutHistoryRel and workouthistoryRel are two separate fields that differ only in letter
    * case; check which one a caller means before changing either.
    */
   public final RelativeLayout workoutHistoryRel;
   public final TextView workoutHistoryTv;
   public final RelativeLayout workouthistoryRel;
   public final RecyclerView workoutsRv;

   /**
    * Twenty-eight arguments are matched by position, and several share a type (RelativeLayout,
    * LinearLayout, TextView), so passing two of them in swapped order still compiles and silently
    * binds the wrong view.
    */
   public FragmentProfileBinding(FrameLayout rootView, CardView addGoalLin, CardView badgeCountCard, TextView badgeCountTv, LinearLayout calendarLin, RelativeLayout calendarRel, TextView calendarTv, CalendarView calendarView, TextView currentWeek, RelativeLayout friendsRel, LinearLayout goalInfoLin, TextView goalTitle, RelativeLayout greenDotsRel, LinearLayout loginLin, LinearLayout loginRel, LinearLayout mainViewLin, RelativeLayout notificationRel, CircleImageView profileImg, RelativeLayout profileRel, LinearLayout signupRel, TextView titleTv, TextView todayTime, TextView username, TextView weekTime, RelativeLayout workoutHistoryRel, TextView workoutHistoryTv, RelativeLayout workouthistoryRel, RecyclerView workoutsRv) {
      this.rootView = rootView;
      this.addGoalLin = addGoalLin;
      this.badgeCountCard = badgeCountCard;
      this.badgeCountTv = badgeCountTv;
      this.calendarLin = calendarLin;
      this.calendarRel = calendarRel;
      this.calendarTv = calendarTv;
      this.calendarView = calendarView;
      this.currentWeek = currentWeek;
      this.friendsRel = friendsRel;
      this.goalInfoLin = goalInfoLin;
      this.goalTitle = goalTitle;
      this.greenDotsRel = greenDotsRel;
      this.loginLin = loginLin;
      this.loginRel = loginRel;
      this.mainViewLin = mainViewLin;
      this.notificationRel = notificationRel;
      this.profileImg = profileImg;
      this.profileRel = profileRel;
      this.signupRel = signupRel;
      this.titleTv = titleTv;
      this.todayTime = todayTime;
      this.username = username;
      this.weekTime = weekTime;
      this.workoutHistoryRel = workoutHistoryRel;
      this.workoutHistoryTv = workoutHistoryTv;
      this.workouthistoryRel = workouthistoryRel;
      this.workoutsRv = workoutsRv;
   }

}
