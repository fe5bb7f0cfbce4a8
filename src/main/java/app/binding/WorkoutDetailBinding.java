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
   public final LinearLayout editedView;
   public final RelativeLayout horizontalLine;
   public final CardView uneditedView;
   public final TextView infoBarBackText;
   public final LinearLayout defaultView;
   public final LinearLayout editingView;
   public final RecyclerView setsRecycler;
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
      this.editedView = backText;
      this.horizontalLine = countdownTimeLabel;
      this.uneditedView = countdownTimeText;
      this.infoBarBackText = exerciseContainer;
      this.defaultView = exerciseInfo;
      this.editingView = exerciseInfoContainer;
      this.setsRecycler = exercisePreviewButton;
      this.pleaseWaitLayout = pleaseWaitText;
      this.titleInput = pleaseWaitText3;
   }

}
