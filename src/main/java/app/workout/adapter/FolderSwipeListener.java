/*
 * When a folder row starts to open, it passes that row to the owning adapter's closeAllExcept so
 * the other rows can be closed; the remaining swipe events do nothing.
 */
package app.workout.adapter;

import com.daimajia.swipe.SwipeLayout;

public class FolderSwipeListener implements SwipeLayout.SwipeListener {
  public final WorkoutListAdapter owner;

  public FolderSwipeListener(WorkoutListAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onStartOpen(SwipeLayout layout) {
    owner.closeAllExcept(layout);
  }

  @Override
  public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

  }

  @Override
  public void onOpen(SwipeLayout layout) {

  }

  @Override
  public void onStartClose(SwipeLayout layout) {

  }

  @Override
  public void onClose(SwipeLayout layout) {

  }

  @Override
  public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

  }
}
