package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the calendar screen with a list beneath it.
 */
public final class CalendarBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final LinearLayout calendarLayout;
   public final RelativeLayout calendarHeader;
   public final TextView calendarTitle;
   public final CalendarView calendarView;
   public final TextView calendarWeek;
   public final RelativeLayout contactInfo;
   public final LinearLayout detailsBar;
   public final TextView userName;
   public final CircleImageView imageView;
   public final TextView loadingText;
   public final TextView loadingText2;
   public final TextView loadingText3;
   public final RelativeLayout noContactBar;
   public final TextView noContactText;
   public final RelativeLayout optionBar;
   public final RecyclerView transactionList;

   /**
    * Twenty arguments fill seventeen fields strictly by position. For example, calendarView is the
    * sixth argument and loadingText the fourteenth. The eleventh and thirteenth go to no field, so
    * inserting or removing an argument shifts every later field.
    */
   public CalendarBinding(LinearLayout rootView, RelativeLayout topBar, LinearLayout dangerZone, RelativeLayout dirtyFilter, TextView groupText, CalendarView invisible, TextView daySeparator, RelativeLayout recyclerVideo, LinearLayout listFooter, TextView progressText, LinearLayout infoBar, CircleImageView image, TextView infoText, TextView viewAllBtn, TextView toggleActualSizeBtn, TextView toggleView, RelativeLayout toggleVideoRatioText, TextView videoRatioText, RelativeLayout optionLayout, RecyclerView optionTitle) {
      this.rootView = rootView;
      this.backBar = topBar;
      this.calendarLayout = dangerZone;
      this.calendarHeader = dirtyFilter;
      this.calendarTitle = groupText;
      this.calendarView = invisible;
      this.calendarWeek = daySeparator;
      this.contactInfo = recyclerVideo;
      this.detailsBar = listFooter;
      this.userName = progressText;
      this.imageView = image;
      this.loadingText = viewAllBtn;
      this.loadingText2 = toggleActualSizeBtn;
      this.loadingText3 = toggleView;
      this.noContactBar = toggleVideoRatioText;
      this.noContactText = videoRatioText;
      this.optionBar = optionLayout;
      this.transactionList = optionTitle;
   }

}
