/*
 * Lets the week tabs report a chosen week position to the schedule without knowing its type.
 */
package app.ui.callbacks;

/**
 * The program schedule, told by the week tabs which week was chosen.
 */
public interface ProgramStartCallback {

    void onWeekSelected(int position);
}
