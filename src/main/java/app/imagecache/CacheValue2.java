package app.imagecache;

import coil3.k;

import java.util.Map;

/**
 * Holds an image with its extras and a timestamp, all fixed at construction.
 */
public final class CacheValue2 {
   public final k image;
   public final Map extras;
   public final long timestamp;

   public CacheValue2(k image, Map extras, long timestamp) {
      this.image = image;
      this.extras = extras;
      this.timestamp = timestamp;
   }
}
