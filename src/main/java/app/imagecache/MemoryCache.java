/*
 * Contract for a keyed image store with per-entry extras and sizes; CacheResolver reads it first
 * and removes entries from it.
 */
package app.imagecache;

import coil3.k;

import java.util.Map;

public interface MemoryCache {
   void put(CacheKey key, k image, Map extras, long size);

   CacheValue get(CacheKey key);

   boolean remove(CacheKey key);

   void trimToSize(long maxSize);

   void clear();

   long size();
}
