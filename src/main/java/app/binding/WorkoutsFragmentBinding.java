/*
 * Gives the Workouts tab typed access to its folder button, empty and get-started layouts, swipe
 * refresh, search input, settings bar, upgrade layout and list, all set once by the constructor.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the Workouts tab (fragment_workout): its buttons, swipe refresh, search input and list.
 */
public final class WorkoutsFragmentBinding {
   public final FrameLayout rootView;
   public final RelativeLayout addFolder;
   public final ImageView addImage;
   public final LinearLayout emptyLayout;
   public final LinearLayout getStartedLayout;
   public final LinearLayout parentLayout;
   public final SwipeRefreshLayout swipeRefresh;
   public final EditText searchInput;
   public final RecyclerView recycler;
   public final RelativeLayout settingBar;
   public final LinearLayout upgradeLayout;

   /**
    * line and recyclerLayout are taken to keep the argument order but are not stored, and recycler
    * is the last argument although its field is declared among the others; several LinearLayouts
    * sit side by side, so a swapped pair compiles and binds the wrong view.
    */
   public WorkoutsFragmentBinding(FrameLayout rootView, RelativeLayout addFolder, ImageView addImage, LinearLayout emptyLayout, LinearLayout getStartedLayout, LinearLayout line, LinearLayout parentLayout, LinearLayout recyclerLayout, SwipeRefreshLayout swipeRefresh, EditText searchInput, RelativeLayout settingBar, LinearLayout upgradeLayout, RecyclerView recycler) {
      this.rootView = rootView;
      this.addFolder = addFolder;
      this.addImage = addImage;
      this.emptyLayout = emptyLayout;
      this.getStartedLayout = getStartedLayout;
      this.parentLayout = parentLayout;
      this.swipeRefresh = swipeRefresh;
      this.searchInput = searchInput;
      this.settingBar = settingBar;
      this.upgradeLayout = upgradeLayout;
      this.recycler = recycler;
   }

}
