/*
 * Immutable holder that pairs an image with its extras map and a timestamp; nothing else happens
 * on construction.
 */
package app.imagecache;

import coil3.Image;

import java.util.Map;

public final class CacheValue2 {
   public final Image image;
   public final Map extras;
   public final long timestamp;

   public CacheValue2(Image image, Map extras, long timestamp) {
      this.image = image;
      this.extras = extras;
      this.timestamp = timestamp;
   }
}
