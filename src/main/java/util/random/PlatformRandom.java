/*
 * Adapts a java.util.Random, supplied by getImpl, to Random2's nextBits and nextInt.
 */
package util.random;

import java.util.Random;

public abstract class PlatformRandom extends Random2 {

    @Override
    public final int nextBits(int bitCount) {
        // The mask -bitCount >> 31 is all ones when bitCount is positive and zero when it is 0.
        // For bitCount 3 this gives the top 3 bits of an int, 0 to 7. For bitCount 0 the shift by
        // 32 wraps to 0 in Java, so the mask is what forces the result to 0.
        return -bitCount >> 31 & (getImpl().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    public abstract Random getImpl();
}
