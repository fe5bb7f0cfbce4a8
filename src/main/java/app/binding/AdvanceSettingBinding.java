/*
 * Holds the advanced settings screen's views so callers reach each one through a typed final field
 * instead of a lookup; the constructor is the only place they are set.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Views of the advanced settings screen: a switch per on/off value of the stored SettingOptions,
 * the exercise duration, the notification time and the voice.
 */
public final class AdvanceSettingBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   /**
    * The switches are switchOne to switchSix, then switchNine and switchTen; code using them must
    * pick them by these names.
    */
   public final Switch switchOne;
   public final TextView durationText;
   public final Switch switchTwo;
   public final Switch switchThree;
   public final Switch switchFour;
   public final Switch switchFive;
   public final TextView notificationTime;
   public final Switch switchSix;
   public final LinearLayout voiceRow;
   public final TextView voiceText;
   public final TextView voiceTypeText;
   public final Switch switchNine;
   public final Switch switchTen;

   /**
    * Arguments are matched by position, not by name, and most are Switch or TextView, so swapping
    * two of the same type compiles but wires the wrong view; durationText and notificationTime sit
    * between switches in this order.
    */
   public AdvanceSettingBinding(LinearLayout rootView, RelativeLayout backBar, Switch switchOne, TextView durationText, Switch switchTwo, Switch switchThree, Switch switchFour, Switch switchFive, TextView notificationTime, Switch switchSix, LinearLayout voiceRow, TextView voiceText, TextView voiceTypeText, Switch switchNine, Switch switchTen) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.switchOne = switchOne;
      this.durationText = durationText;
      this.switchTwo = switchTwo;
      this.switchThree = switchThree;
      this.switchFour = switchFour;
      this.switchFive = switchFive;
      this.notificationTime = notificationTime;
      this.switchSix = switchSix;
      this.voiceRow = voiceRow;
      this.voiceText = voiceText;
      this.voiceTypeText = voiceTypeText;
      this.switchNine = switchNine;
      this.switchTen = switchTen;
   }

}
