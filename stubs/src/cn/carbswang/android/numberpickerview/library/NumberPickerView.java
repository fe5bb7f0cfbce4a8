/*
 * Stand-in for NumberPickerView of cn.carbswang.android:NumberPickerView (not served here): a
 * plain widget holding a value between min and max, shown as its displayed value (or the number).
 * A tap on its upper half steps the value down, on its lower half up, wrapping at the ends.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class NumberPickerView extends TextView {
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        show();
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        show();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /** Kept within min..max. */
    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
        show();
    }

    public int getValue() {
        return value;
    }

    /**
     * Only a tap's half decides, with one step that always wraps, whereas the library's picker
     * scrolls and flings like a wheel instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int step = event.getY() < getHeight() / 2f ? -1 : 1;
            int count = maxValue - minValue + 1;
            setValue(minValue + ((value - minValue + step) % count + count) % count);
            performClick();
        }
        return true;
    }

    private void show() {
        int index = value - minValue;
        setText(displayedValues != null && index < displayedValues.length ? displayedValues[index] : String.valueOf(value));
    }
}
