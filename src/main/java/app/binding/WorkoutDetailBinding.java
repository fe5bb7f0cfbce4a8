package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the workout detail screen.
 */
public final class WorkoutDetailBinding {
   public final LinearLayout rootView;
   public final CardView cardStep;
   public final LinearLayout frameLayout;
   public final RelativeLayout horizontalLine;
   public final CardView iconStep;
   public final TextView infoBarBackText;
   public final LinearLayout infoBarBackText1;
   public final LinearLayout mMenuList;
   public final RecyclerView overlayList;
   public final RelativeLayout pleaseWaitLayout;
   public final EditText titleInput;

   /**
    * Fields are filled by position. titleInput takes the twelfth argument; the eleventh and
    * thirteenth become no field. Changing the parameter order shifts these assignments without any
    * compile error when the types still match.
    */
   public WorkoutDetailBinding(LinearLayout rootView, CardView backBtn, LinearLayout backText, RelativeLayout countdownTimeLabel, CardView countdownTimeText, TextView exerciseContainer, LinearLayout exerciseInfo, LinearLayout exerciseInfoContainer, RecyclerView exercisePreviewButton, RelativeLayout pleaseWaitText, LinearLayout pleaseWaitText2, EditText pleaseWaitText3, TextView from) {
      this.rootView = rootView;
      this.cardStep = backBtn;
      this.frameLayout = backText;
      this.horizontalLine = countdownTimeLabel;
      this.iconStep = countdownTimeText;
      this.infoBarBackText = exerciseContainer;
      this.infoBarBackText1 = exerciseInfo;
      this.mMenuList = exerciseInfoContainer;
      this.overlayList = exercisePreviewButton;
      this.pleaseWaitLayout = pleaseWaitText;
      this.titleInput = pleaseWaitText3;
   }

}
