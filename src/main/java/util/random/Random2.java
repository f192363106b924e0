/*
 * Base random source that maps raw nextInt and nextBits values onto a half-open range [from,
 * until). Companion is the shared default instance, and it forwards every call to defaultImpl.
 * When Companion is serialized it is replaced by a marker object, and on reading back that marker
 * resolves to Companion again, so only one default instance ever exists.
 */
package util.random;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class Random2 {
    public static final Default Companion = new Default();

    public int nextIntInRange(int from, int until) {
        boolean z = from < until;
        if (z) {
            int nextInt;
            int nextBits;
            int i = until - from;
            // A non-positive span means until - from overflowed, because the range is wider than
            // an int. In that case whole ints are drawn until one falls in the range.
            // Integer.MIN_VALUE is excluded here because that span is 2^31, which the power-of-two
            // branch handles.
            if (i <= 0 && i != Integer.MIN_VALUE) {
                do {
                    nextInt = nextInt();
                } while (!(from <= nextInt && nextInt < until));
                return nextInt;
            } else if (((-i) & i) == i) {
                return from + nextBits(31 - Integer.numberOfLeadingZeros(i));
            } else {
                // Non-negative 31-bit values are reduced modulo the span. A draw is rejected when
                // its block of span values would pass 2^31, because the sum then overflows below
                // zero; this keeps the result uniform.
                do {
                    nextBits = nextInt() >>> 1;
                    nextInt = nextBits % i;
                } while (((i - 1) + (nextBits - nextInt)) < 0);
                return from + nextInt;
            }
        }
        // Reached only when from >= until, for example [5, 5), so the range is empty.
        Integer num = from;
        Integer num2 = until;
        Intrinsics.checkNotNullParameter(num, "from");
        Intrinsics.checkNotNullParameter(num2, "until");
        String str2 = "Random range is empty: [" + num + ", " + num2 + ").";
        throw new IllegalArgumentException(str2.toString());
    }

    public static final class Default extends Random2 implements Serializable {

        @Override
        public final int nextBits(int bitCount) {
            return Random2.defaultImpl.nextBits(bitCount);
        }

        @Override
        public final int nextInt() {
            return Random2.defaultImpl.nextInt();
        }

        @Override
        public final int nextIntInRange(int from, int until) {
            return Random2.defaultImpl.nextIntInRange(from, until);
        }

        private final Object writeReplace() {
            return Serialized.INSTANCE;
        }

        public static final class Serialized implements Serializable {
            private static final long serialVersionUID = 0L;

            public static final Serialized INSTANCE = new Serialized();

            private final Object readResolve() {
                return Random2.Companion;
            }
        }
    }

    /**
     * Companion reads this field only when it is called, so creating it after Companion during
     * class setup causes no null access.
     */
    public static final Random2 defaultImpl = new DefaultPlatformRandom();

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();
}
