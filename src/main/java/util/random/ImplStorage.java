package util.random;

import java.util.Random;

/** One java.util.Random per thread (the store of kotlin.random.FallbackThreadLocalRandom). */
public final class ImplStorage extends ThreadLocal<Random> {
    /**
     * Each thread gets its own unseeded Random on its first get().
     */
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
