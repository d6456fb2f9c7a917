/*
 * One weakly held image with its extras and a timestamp; CacheResolver skips the entry once
 * reference.get() returns null.
 */
package app.imagecache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakCacheEntry {
   public final WeakReference reference;
   public final Map extras;
   public final long timestamp;

   public WeakCacheEntry(WeakReference reference, Map extras, long timestamp) {
      this.reference = reference;
      this.extras = extras;
      this.timestamp = timestamp;
   }
}
