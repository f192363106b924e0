/*
 * Inclusive integer range with step 1 whose equality, hashing, emptiness and membership test
 * depend only on first and last.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * Shared empty range: 1 > 0 makes isEmpty true.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);
    public static final Companion Companion = new Companion();

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        // Any two empty ranges are equal, so 5..2 equals 1..0 even though their bounds differ.
        if (isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        IntRange intRange = (IntRange) other;
        if (first == intRange.first) {
            if (last == intRange.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1 so the hash agrees with that equality; otherwise 2..5
        // hashes to 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }

    public static final class Companion {
    }
}
