/*
 * Abstract countdown driven by a Handler. Each queued message compares the stored deadline with
 * SystemClock.elapsedRealtime(), calls onTick with the time left and queues the next message, then
 * calls onFinish once the deadline has passed. Subclasses supply onTick and onFinish. cancel()
 * removes queued messages and stops rescheduling after a tick.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickTimer {

    public final long millisInFuture;
    public final long countDownInterval;
    /**
     * Absolute deadline on the elapsedRealtime clock, so changes to the wall clock do not move it.
     */
    public long stopTimeMillis;
    public boolean cancelled = false;


    public TickTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;

    }


    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish();


    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Holding the timer's lock keeps the deadline check, the tick and the rescheduling
            // together as one step.
            synchronized (TickTimer.this) {
                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();
                if (millisLeft <= 0L) {
                    onFinish();
                } else {
                    // With less than one interval left, the last wait goes straight to the
                    // deadline without calling onTick.
                    if (millisLeft < countDownInterval) {

                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        final long lastTickStart = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // For a 1000 ms interval and an onTick taking 2500 ms, delay starts at
                        // -1500 and steps to -500 and then 500, landing on the next interval
                        // boundary.
                        long delay;
                        // skip whole intervals when onTick took longer than one interval
                        for (delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                             delay < 0L;
                             delay += countDownInterval) {

                        }
                        if (!cancelled) {
                            sendMessageDelayed(obtainMessage(MSG), delay);
                        }
                    }
                }
            }
        }
    };

    private static final int MSG = 1;

    public final void cancel() {
        handler.removeMessages(MSG);
        cancelled = true;
    }
}
