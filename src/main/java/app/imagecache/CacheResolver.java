/*
 * Looks up a cached image for a key under one shared lock. It tries the memory cache first, then
 * the per-key list of weakly referenced entries in the weak store. A hit whose image fails the d()
 * check is still returned, but it is removed from both stores.
 */
package app.imagecache;

import weakcache.WeakReferenceStore;

import coil3.k;

import java.util.ArrayList;

public final class CacheResolver {
   public final MemoryCache memoryCache;
   public final WeakReferenceStore weakCache;
   /**
    * This single monitor guards both stores, so a lookup and its follow-up removals cannot
    * interleave with other code that holds this lock.
    */
   public final Object lock = new Object();

   public CacheResolver(MemoryCache memoryCache, WeakReferenceStore weakCache) {
      this.memoryCache = memoryCache;
      this.weakCache = weakCache;
   }

   /**
    * Returns null when neither store holds a live image for the key.
    */
   public final CacheValue get(CacheKey key) {
      CacheValue value;
      synchronized (this.lock) {
         value = this.memoryCache.get(key);
         if (value == null) {
            // Fall back to the weakly referenced entries; the first one still alive wins.
            ArrayList entries = (ArrayList) this.weakCache.cache.get(key);
            // A key with no weak list skips both the scan and the cleanUp call.
            if (entries != null) {
               int size = entries.size();
               for (int i = 0; i < size; i++) {
                  WeakCacheEntry entry = (WeakCacheEntry) entries.get(i);
                  k image = (k) entry.reference.get();
                  if (image != null) {
                     value = new CacheValue(image, entry.extras);
                     break;
                  }
               }
               this.weakCache.cleanUp();
            }
         }
         // A non-shareable image is still returned, but dropped from both caches.
         if (value != null && !value.image.d()) {
            synchronized (this.lock) {
               this.memoryCache.remove(key);
               this.weakCache.cache.remove(key);
            }
         }
      }
      return value;
   }

}
