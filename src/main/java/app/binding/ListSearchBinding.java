package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a searchable list screen.
 */
public final class ListSearchBinding {
   public final LinearLayout root;
   public final RelativeLayout header;
   public final RecyclerView recycler;
   public final EditText searchInput;

   /**
    * Fields are taken from arguments by position, so callers must pass the views in the declared
    * order.
    */
   public ListSearchBinding(LinearLayout rootView, RelativeLayout header, RecyclerView recycler, LinearLayout searchInputLayout, EditText searchInput, TextView title) {
      this.root = rootView;
      this.header = header;
      this.recycler = recycler;
      this.searchInput = searchInput;
   }

}
