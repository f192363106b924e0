package ranges;

/** The ints from first to last by step (kotlin.ranges.IntProgression, whose fields are private there). */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.first = start;
        // last is kept as given, not trimmed to the step: (1, 10, 4) keeps 10 as last.
        this.last = end;
        this.step = step;
    }

    public boolean isEmpty() {
        // A step of 0 is treated like a negative step. For example (3, 1, 1) is empty and (3, 1,
        // -1) is not.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
