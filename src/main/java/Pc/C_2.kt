/*
 * Reads ahead of an upstream source without consuming anything. Each read asks upstream to hold at
 * least pos + 1 bytes, then copies from its buffer starting at pos into the sink, so upstream
 * keeps every byte.
 */
package Pc

import okio.Buffer
import okio.BufferedSource
import okio.Source

internal class C_2(internal val upstream: BufferedSource) :
  Source {
  private val buffer = upstream.buffer
  private var expectedSegment = buffer.head
  private var expectedPos = expectedSegment?.pos ?: -1
  private var closed = false
  private var pos = 0L

  override fun read(sink: Buffer, byteCount: Long): Long {
    var localByteCount = byteCount
    require(localByteCount >= 0L) { "byteCount < 0: $localByteCount" }
    check(!closed) { "closed" }

    // Fails once the upstream buffer's head segment or its position has moved, which happens when
    // upstream itself was read after this source started peeking.
    check(expectedSegment == null || expectedSegment === buffer.head && expectedPos == buffer.head!!.pos) {
      "Peek source is invalid because upstream source was used"
    }

    if (localByteCount == 0L) return 0L
    if (!upstream.request(pos + 1)) return -1L

    if (expectedSegment == null && buffer.head != null) {
      expectedSegment = buffer.head
      expectedPos = buffer.head!!.pos
    }

    // Copies at most what upstream holds past pos; e.g. 10 buffered bytes, pos 4 and a request of
    // 100 copy 6.
    val toCopy = minOf(localByteCount, buffer.size - pos)
    buffer.copyTo(sink, pos, toCopy)
    pos += toCopy
    return toCopy
  }

  override fun timeout() = upstream.timeout()

  override fun close() {
    closed = true
  }
}
