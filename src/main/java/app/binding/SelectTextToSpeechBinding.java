/*
 * Gives the voice choice screen typed access to its back bar, header and the four voice rows
 * inFemale, inMale, gbFemale and gbMale, set once by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the voice choice screen: the back bar and one row per voice.
 */
public final class SelectTextToSpeechBinding {
   public final LinearLayout rootView;
   public final RelativeLayout backBar;
   public final ImageView backIcon;
   public final RelativeLayout headerCard;
   public final RelativeLayout inFemaleLayout;
   public final RelativeLayout inMaleLayout;
   public final RelativeLayout gbFemaleLayout;
   public final RelativeLayout gbMaleLayout;

   /**
    * Each row's TextView follows its layout in the arguments, but none of the four texts is
    * stored; only the RelativeLayouts are kept, so clicks and visibility act on whole rows.
    */
   public SelectTextToSpeechBinding(LinearLayout rootView, RelativeLayout backBar, ImageView backIcon, RelativeLayout headerCard, RelativeLayout inFemaleLayout, TextView inFemaleText, RelativeLayout inMaleLayout, TextView inMaleText, RelativeLayout gbFemaleLayout, TextView gbFemaleText, RelativeLayout gbMaleLayout, TextView gbMaleText) {
      this.rootView = rootView;
      this.backBar = backBar;
      this.backIcon = backIcon;
      this.headerCard = headerCard;
      this.inFemaleLayout = inFemaleLayout;
      this.inMaleLayout = inMaleLayout;
      this.gbFemaleLayout = gbFemaleLayout;
      this.gbMaleLayout = gbMaleLayout;
   }

}
