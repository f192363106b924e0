/*
 * Checks that resolveCacheFile puts image_cache directly under the given directory, for both an
 * absolute path and an empty one.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class ImageCacheTest {
    @Test
    fun cacheDirIsUnderTheGivenDir() {
        assertEquals(File("/data/app/image_cache"), ImageCache.resolveCacheFile(File("/data/app")))
        assertEquals(File("image_cache"), ImageCache.resolveCacheFile(File("")))
    }
}
