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
    public void c(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void d(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void onUpdate(SwipeLayout swipeLayout, int i, int i2) {
    }

    public SwipeListenerAdapter(FolderDetailAdapter folderDetailAdapter) {
        this.owner = folderDetailAdapter;
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void e(SwipeLayout swipeLayout) {
    }

    @Override // com.daimajia.swipe.SwipeLayout.SwipeListener
    public void a(SwipeLayout swipeLayout) {
        // This is the only callback with an effect; it passes the swiped layout on to the owning
        // adapter.
        this.owner.n.a(swipeLayout);
    }
}
