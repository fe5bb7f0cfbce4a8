package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the friends list screen: header, swipe refresh, title input and list.
 */
public final class FriendsListBinding {
   public final FrameLayout rootView;
   public final RelativeLayout headerBar;
   public final ImageView iconView;
   public final LinearLayout linearLayout1;
   public final LinearLayout linearLayout5;
   public final LinearLayout menuLayout;
   public final SwipeRefreshLayout swipeRefreshLayout;
   public final EditText titleInput;
   public final RecyclerView friendsList;
   public final RelativeLayout headerCard;
   public final LinearLayout submitBar;

   /**
    * Fields take arguments by position. For example, menuLayout is the seventh argument,
    * swipeRefreshLayout the ninth, headerCard the eleventh, submitBar the twelfth and friendsList
    * the thirteenth.
    */
   public FriendsListBinding(FrameLayout rootView, RelativeLayout backBar, ImageView backIcon, LinearLayout phoneLayout, LinearLayout phoneTitle, LinearLayout statusBar, LinearLayout statusTitle, LinearLayout clockLayout, SwipeRefreshLayout clockText, EditText messageText, RelativeLayout sendBtn, LinearLayout emailInput, RecyclerView emailInputText) {
      this.rootView = rootView;
      this.headerBar = backBar;
      this.iconView = backIcon;
      this.linearLayout1 = phoneLayout;
      this.linearLayout5 = phoneTitle;
      this.menuLayout = statusTitle;
      this.swipeRefreshLayout = clockText;
      this.titleInput = messageText;
      this.headerCard = sendBtn;
      this.submitBar = emailInput;
      this.friendsList = emailInputText;
   }

}
