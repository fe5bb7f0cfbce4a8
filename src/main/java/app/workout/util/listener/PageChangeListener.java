/*
 * Turns the calendar's onChange into onPageChange, leaving one abstract method so a lambda can
 * implement it.
 */
package app.workout.util.listener;

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;

/**
 * A calendar page turn, as the calendar view reports it (its OnCalendarPageChangeListener).
 */
public interface PageChangeListener extends OnCalendarPageChangeListener {

    void onPageChange();

    @Override
    default void onChange() {
        onPageChange();
    }
}
