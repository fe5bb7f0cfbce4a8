package app.workout.adapter;

/**
 * Wraps the given target together with a fixed position, which c() returns.
 */
public class IndexedTarget extends d.m.a.r {

    public int position;

    public IndexedTarget(d.m.a.j_2 target, int position) {
        super(target);
        this.position = position;
    }

    @Override
    public int c() {
        return position;
    }
}
