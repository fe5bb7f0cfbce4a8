/*
 * Lets a workout row in a folder hand the start of its swipe to the owning FolderDetailAdapter,
 * which receives the opening layout through closeAllExcept.
 */
package app.workout.adapter;

import com.daimajia.swipe.SwipeLayout;

/**
 * Swipe listener for a workout row in a folder. Every callback except onStartOpen does nothing.
 */
public class FolderWorkoutSwipeListener implements SwipeLayout.SwipeListener {
    /**
     * The adapter that receives the opening row; each listener serves one adapter.
     */
    public final FolderDetailAdapter owner;

    @Override
    public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
    }

    @Override
    public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {
    }

    public FolderWorkoutSwipeListener(FolderDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
    }

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        // This is the only callback with an effect; it passes the swiped layout on to the owning
        // adapter.
        this.owner.closeAllExcept(swipeLayout);
    }
}
