/*
 * Holds a searchable list screen's root, header, RecyclerView and search EditText in public final
 * fields, so filtering code can read the query and update the list directly.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSearchBinding {
   public final LinearLayout root;
   public final RelativeLayout header;
   public final RecyclerView recycler;
   public final EditText searchInput;

   /**
    * Stores the kept views as passed, without checks.
    */
   public ListSearchBinding(LinearLayout root, RelativeLayout header, RecyclerView recycler, LinearLayout searchLayout, EditText searchInput, TextView titleText) {
      this.root = root;
      this.header = header;
      this.recycler = recycler;
      this.searchInput = searchInput;
   }

}
