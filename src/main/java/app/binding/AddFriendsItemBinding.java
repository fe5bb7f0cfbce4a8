/*
 * Wraps one inflated friend row so callers reach its cards, seven day icons, goal texts, avatar
 * and name through final fields instead of repeated findViewById calls. The static inflate method
 * is the only builder shown: it inflates the row layout, optionally attaches it, then looks up
 * each child by id in a fixed order. A child that cannot be found stops construction and raises an
 * exception naming that id. The constructor only stores what it is given, so a binding built
 * directly skips every check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zendeno.audiolifts.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddFriendsItemBinding {
   public final LinearLayout root;
   public final CardView addFriendCard;
   public final CardView cancelCard;
   public final LinearLayout daysLayout;
   public final ImageView friday;
   public final TextView goalDuration;
   public final TextView goalInfo;
   public final ImageView monday;
   /**
    * Filled by inflate with the row's root view cast to LinearLayout, so this field and root refer
    * to the same view object.
    */
   public final LinearLayout dayContainer;
   public final ImageView saturday;
   public final ImageView sunday;
   public final ImageView thursday;
   public final ImageView tuesday;
   public final CircleImageView userImage;
   public final TextView userName;
   public final ImageView wednesday;

   /**
    * Stores each argument as given, with no null checks, so a null passed here stays null until a
    * caller dereferences it.
    */
   public AddFriendsItemBinding(LinearLayout root, CardView addFriendCard, CardView cancelCard, LinearLayout daysLayout, ImageView friday, TextView goalDuration, TextView goalInfo, ImageView monday, LinearLayout dayContainer, ImageView saturday, ImageView sunday, ImageView thursday, ImageView tuesday, CircleImageView userImage, TextView userName, ImageView wednesday) {
      this.root = root;
      this.addFriendCard = addFriendCard;
      this.cancelCard = cancelCard;
      this.daysLayout = daysLayout;
      this.friday = friday;
      this.goalDuration = goalDuration;
      this.goalInfo = goalInfo;
      this.monday = monday;
      this.dayContainer = dayContainer;
      this.saturday = saturday;
      this.sunday = sunday;
      this.thursday = thursday;
      this.tuesday = tuesday;
      this.userImage = userImage;
      this.userName = userName;
      this.wednesday = wednesday;
   }

   /**
    * Returns a binding whose fields are all non-null, or throws; parent may be null only when
    * attachToParent is false, since attaching calls parent.addView.
    */
   public static AddFriendsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, so the parent is used only to build
      // layout params and the root view, not the parent, is what comes back.
      View rootView = inflater.inflate(R.layout.add_friends_adapter, parent, false);
      if (attachToParent) {
         // Attaches before the lookups, so a row whose lookup fails afterwards is still left
         // inside the parent.
         parent.addView(rootView);
      }
      // each required child view is looked up in turn; the first missing one is reported below
      int id;
      // Any break out of this block skips the return and lands on the throw below, with id still
      // holding the last id tried, which is the missing one.
      missingId: {
         id = R.id.addFriend_card;
         CardView addFriendCard = rootView.findViewById(id);
         if (addFriendCard == null) {
            break missingId;
         }

         id = R.id.cancel_card;
         CardView cancelCard = rootView.findViewById(id);
         if (cancelCard == null) {
            break missingId;
         }

         id = R.id.days_lin;
         LinearLayout daysLayout = rootView.findViewById(id);
         if (daysLayout == null) {
            break missingId;
         }

         id = R.id.friday;
         ImageView friday = rootView.findViewById(id);
         if (friday == null) {
            break missingId;
         }

         id = R.id.goalDuration;
         TextView goalDuration = rootView.findViewById(id);
         if (goalDuration == null) {
            break missingId;
         }

         id = R.id.goalinfo;
         TextView goalInfo = rootView.findViewById(id);
         if (goalInfo == null) {
            break missingId;
         }

         id = R.id.monday;
         ImageView monday = rootView.findViewById(id);
         if (monday == null) {
            break missingId;
         }

         // Throws ClassCastException if the layout's root is not a LinearLayout; this cast runs
         // after the monday lookup.
         LinearLayout parentLayout = (LinearLayout) rootView;

         id = R.id.saturday;
         ImageView saturday = rootView.findViewById(id);
         if (saturday == null) {
            break missingId;
         }

         id = R.id.sunday;
         ImageView sunday = rootView.findViewById(id);
         if (sunday == null) {
            break missingId;
         }

         id = R.id.thursday;
         ImageView thursday = rootView.findViewById(id);
         if (thursday == null) {
            break missingId;
         }

         id = R.id.tuesday;
         ImageView tuesday = rootView.findViewById(id);
         if (tuesday == null) {
            break missingId;
         }

         id = R.id.userImage;
         CircleImageView userImage = rootView.findViewById(id);
         if (userImage == null) {
            break missingId;
         }

         id = R.id.userName;
         TextView userName = rootView.findViewById(id);
         if (userName == null) {
            break missingId;
         }

         id = R.id.wednesday;
         ImageView wednesday = rootView.findViewById(id);
         if (wednesday == null) {
            break missingId;
         }

         return new AddFriendsItemBinding((LinearLayout) rootView, addFriendCard, cancelCard,
             daysLayout, friday, goalDuration, goalInfo, monday, parentLayout, saturday, sunday,
             thursday, tuesday, userImage, userName, wednesday);
      }
      // getResourceName turns the numeric id into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

}
