/*
 * Gathers a workout-detail screen's views into public final fields: save card, edited and unedited
 * views, default and editing layouts, back and delete bars, a total-time text, a sets RecyclerView
 * and a title EditText. Screen code can switch between the view groups and bind the sets list
 * without searching the view tree again.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class WorkoutDetailBinding {
   public final LinearLayout rootView;
   public final CardView saveCard;
   public final LinearLayout editedView;
   public final RelativeLayout backBar;
   public final CardView uneditedView;
   public final TextView totalTimeText;
   public final LinearLayout defaultView;
   public final LinearLayout editingView;
   public final RecyclerView setsRecycler;
   public final RelativeLayout deleteBar;
   public final EditText titleInput;

   /**
    * Assigns each kept view exactly as passed, without null checks; the fields are final, so one
    * binding always refers to the same views.
    */
   public WorkoutDetailBinding(LinearLayout rootView, CardView saveCard, LinearLayout editedView, RelativeLayout backBar, CardView uneditedView, TextView totalTimeText, LinearLayout defaultView, LinearLayout editingView, RecyclerView setsRecycler, RelativeLayout deleteBar, LinearLayout extraLayout, EditText titleInput, TextView extraText) {
      this.rootView = rootView;
      this.saveCard = saveCard;
      this.editedView = editedView;
      this.backBar = backBar;
      this.uneditedView = uneditedView;
      this.totalTimeText = totalTimeText;
      this.defaultView = defaultView;
      this.editingView = editingView;
      this.setsRecycler = setsRecycler;
      this.deleteBar = deleteBar;
      this.titleInput = titleInput;
   }

}
