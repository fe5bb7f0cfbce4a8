package app.workout.adapter;

import com.daimajia.swipe.SwipeLayout;

public class FeatureSwipeListener implements SwipeLayout.l_2 {
  public final WorkoutListAdapter owner;

  public FeatureSwipeListener(WorkoutListAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void a(SwipeLayout layout) {
    owner.swipeListener.onOpen(layout);
  }

  @Override
  public void b(SwipeLayout layout, float xvel, float yvel) {

  }

  @Override
  public void c(SwipeLayout layout) {

  }

  @Override
  public void d(SwipeLayout layout) {

  }

  @Override
  public void e(SwipeLayout layout) {

  }

  @Override
  public void f(SwipeLayout layout, int leftOffset, int topOffset) {

  }
}
