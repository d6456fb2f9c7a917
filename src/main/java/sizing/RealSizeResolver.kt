package sizing

/**
 * A [SizeResolver] that always returns the given [size].
 *
 * @param size The size to return.
 */
internal data class RealSizeResolver(val size: Size) : SizeResolver {

  /**
   * Returns the same instance on every call and never suspends, despite the suspend signature.
   */
  override suspend fun size() = size
}
