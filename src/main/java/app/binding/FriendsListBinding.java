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
   public final RelativeLayout header;
   public final ImageView icon;
   public final LinearLayout row1;
   public final LinearLayout row2;
   public final LinearLayout row3;
   public final SwipeRefreshLayout swipeRefresh;
   public final EditText searchInput;
   public final RecyclerView recycler;
   public final RelativeLayout header2;
   public final LinearLayout footer;

   /**
    * Fields take arguments by position. For example, menuLayout is the seventh argument,
    * swipeRefreshLayout the ninth, headerCard the eleventh, submitBar the twelfth and friendsList
    * the thirteenth.
    */
   public FriendsListBinding(FrameLayout rootView, RelativeLayout backBar, ImageView backIcon, LinearLayout phoneLayout, LinearLayout phoneTitle, LinearLayout statusBar, LinearLayout statusTitle, LinearLayout clockLayout, SwipeRefreshLayout clockText, EditText messageText, RelativeLayout sendBtn, LinearLayout emailInput, RecyclerView emailInputText) {
      this.rootView = rootView;
      this.header = backBar;
      this.icon = backIcon;
      this.row1 = phoneLayout;
      this.row2 = phoneTitle;
      this.row3 = statusTitle;
      this.swipeRefresh = clockText;
      this.searchInput = messageText;
      this.header2 = sendBtn;
      this.footer = emailInput;
      this.recycler = emailInputText;
   }

}
