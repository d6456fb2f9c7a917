/*
 * Holds the outcome of a successful image request as an ImageResult, with the decoded image, where
 * it came from, its memory and disk cache keys, and sampling and placeholder flags.
 */
package app.coil

import app.imagecache.CacheKey
import coil3.Image
import coil3.decode.DataSource
import coil3.request.ImageRequest
import coil3.request.ImageResult

data class SuccessResult(
    val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult
