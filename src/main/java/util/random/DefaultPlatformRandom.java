/*
 * Random2 implementation whose random source is the java.util.Random returned by
 * implStorage.get(), fetched again on every call.
 */
package util.random;

import java.util.Random;

public final class DefaultPlatformRandom extends PlatformRandom {

    // Supplies the backing Random instance.
    public final ImplStorage implStorage;

    public DefaultPlatformRandom() {
        this.implStorage = new ImplStorage();
    }

    @Override
    public final Random getImpl() {
        return (Random) implStorage.get();
    }
}
