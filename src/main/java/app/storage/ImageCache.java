/*
 * Builds the path of a cache directory named image_cache under a caller-given base. The
 * root-length scan asks whether the child path is already rooted. For this fixed name it finds no
 * separator and no trailing colon, so the result is always the base joined with image_cache.
 */
package app.storage;

import java.io.File;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public class ImageCache {

  /**
   * Base /data/cache and base /data/cache/ both give /data/cache/image_cache, since no second
   * separator is added; an empty base gives plain image_cache.
   */
  public static final File resolveCacheFile(File file) {
    File rawCache = new File("image_cache");
    String path = rawCache.getPath();
    Intrinsics.checkNotNullExpressionValue(path, "path");

    // Length of the path's root: leading separator, UNC share or drive prefix
    char separatorChar = File.separatorChar;
    int separatorIndex = StringsKt.indexOf(path, separatorChar, 0, false);
    int rootLength;
    if (separatorIndex == 0) {
      if (path.length() > 1) {
        char secondChar = path.charAt(1);
        char separatorChar1 = File.separatorChar;
        // Two leading separators mark a host and share. The root ends after the separator that
        // follows the share, or covers the whole path if none follows.
        if (secondChar == separatorChar1) {
          int hostEnd = StringsKt.indexOf(path, separatorChar1, 2, false);
          if (hostEnd >= 0) {
            separatorIndex = StringsKt.indexOf(path, File.separatorChar, hostEnd + 1, false);
            if (separatorIndex >= 0) {
              rootLength = separatorIndex + 1;
            } else {
              rootLength = path.length();
            }
          } else {
            rootLength = 1;
          }
        } else {
          rootLength = 1;
        }
      } else {
        rootLength = 1;
      }
    } else if (separatorIndex <= 0 || path.charAt(separatorIndex - 1) != ':') {
      rootLength = separatorIndex == -1 && StringsKt.endsWith(path, ':', false) ? path.length() : 0;
    } else {
      rootLength = separatorIndex + 1;
    }

    File cacheFile;

    // A rooted child replaces the base instead of being appended to it.
    if (rootLength > 0) {
      cacheFile = rawCache;
    }
    else {
      String userPathString = file.toString();
      Intrinsics.checkNotNullExpressionValue(userPathString, "this.toString()");
      if (!userPathString.isEmpty() && !StringsKt.endsWith(userPathString, File.separatorChar, false)) {
        cacheFile = new File(userPathString + File.separatorChar + rawCache.getPath());
      } else {
        cacheFile = new File(userPathString + rawCache.getPath());
      }
    }
    return cacheFile;
  }
}
