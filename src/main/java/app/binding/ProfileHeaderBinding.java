package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of a profile header.
 */
public final class ProfileHeaderBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final ImageView backIcon;
   public final RelativeLayout headerCard;
   public final RelativeLayout photoLayout;
   public final RelativeLayout infoPanel;
   public final RelativeLayout menuLayout;
   public final RelativeLayout statusBar;

   /**
    * Only the layout and image arguments are stored. Each field takes the argument at its
    * position, so callers must keep this order.
    */
   public ProfileHeaderBinding(LinearLayout rootView, RelativeLayout backBar, ImageView backIcon, RelativeLayout headerCard, RelativeLayout photoLayout, TextView titleText, RelativeLayout infoPanel, TextView infoText, RelativeLayout menuLayout, TextView statusText, RelativeLayout statusBar, TextView switchText) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.backIcon = backIcon;
      this.headerCard = headerCard;
      this.photoLayout = photoLayout;
      this.infoPanel = infoPanel;
      this.menuLayout = menuLayout;
      this.statusBar = statusBar;
   }

}
