/*
 * Collects stateless static helpers for inflating rows, building small maps and strings, preparing
 * lists and colouring dialog buttons; nothing is kept between calls.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Small static helpers shared by the adapters, fragments and listeners.
 */
public final class LayoutHelper {

    /**
     * Inflates layout with the inflater of parent's context.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parent supplies only the context; root and attachToRoot go straight to LayoutInflater,
        // so adapters pass attachToRoot false and let the RecyclerView add the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * A new mutable map holding one entry.
     */
    public static HashMap<String, String> mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Joins the parts in order with no separator, e.g. concat("12", ":", "30") gives "12:30".
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void prepareRecyclerView(RecyclerView recyclerView) {
        // Gives the list the standard add, remove and move animations.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Colours the button which of a shown dialog and returns its button returnWhich, for the
     * caller to colour in turn.
     */
    public static Button styleDialogButtons(AlertDialog dialog, int which, int backgroundColor, int textColor, int returnWhich) {
        // getButton returns a button only once the dialog has been shown, so callers call this
        // after show().
        Button button = dialog.getButton(which);
        button.setBackgroundColor(backgroundColor);
        button.setTextColor(textColor);
        return dialog.getButton(returnWhich);
    }
}
