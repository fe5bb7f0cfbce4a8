package app.workout.adapter;

import com.daimajia.swipe.SwipeLayout;

/**
 * Swipe listener for a folder row. Every callback except a() does nothing.
 */
public class SwipeListenerAdapter implements SwipeLayout.SwipeListener {
    public final FolderDetailAdapter owner;

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onHandRelease(SwipeLayout swipeLayout, float f, float f2) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onOpen(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onStartClose(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onUpdate(SwipeLayout swipeLayout, int i, int i2) {
    }

    public SwipeListenerAdapter(FolderDetailAdapter folderDetailAdapter) {
        this.owner = folderDetailAdapter;
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onClose(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onStartOpen(SwipeLayout swipeLayout) {
        // This is the only callback with an effect; it passes the swiped layout on to the owning
        // adapter.
        this.owner.closeAllExcept(swipeLayout);
    }
}
