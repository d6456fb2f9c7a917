/*
 * Buffers writes in memory and passes them to the wrapped sink in complete segments, so small
 * writes are batched. Each write method appends to buffer and then calls emitCompleteSegments,
 * which throws once closed; flush and close also push the partial tail.
 */
package Pc

import java.nio.ByteBuffer
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import okio.Sink
import okio.Source
import okio.Timeout

class D_2(
  @JvmField val sink: Sink
) : BufferedSink {
  @JvmField val buffer = okio.Buffer()
  /**
   * Set only by close; once true, writes, flush and emit throw an IllegalStateException from
   * check.
   */
  var closed: Boolean = false

  override fun buffer(): Buffer = buffer

  override fun write(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source, 0, source.size)
    return emitCompleteSegments()
  }

  override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source, offset, byteCount)
    return emitCompleteSegments()
  }

  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  override fun writeUtf8(string: String): BufferedSink = commit { buffer.writeUtf8(string) }

  override fun write(byteString: ByteString): BufferedSink = commit { buffer.write(byteString) }

  override fun writeByte(b: Int): BufferedSink = commit { buffer.writeByte(b) }

  override fun writeInt(i: Int): BufferedSink = commit { buffer.writeInt(i) }

  override fun writeDecimalLong(v: Long): BufferedSink = commit { buffer.writeDecimalLong(v) }

  /**
   * Sends only whole segments, and a partial last segment stays in buffer until more data fills it
   * or flush or close writes it. E.g. a 100-byte writeUtf8 into an empty buffer leaves all 100
   * bytes buffered.
   */
  override fun emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = buffer.completeSegmentByteCount()
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
  }

  /**
   * Pulls up to 8192 bytes per read until the source returns -1, emitting after each chunk. The
   * returned total counts bytes read, some of which may still sit in buffer.
   */
  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
      val readCount = source.read(buffer, 8192L)
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = buffer.write(source)
    emitCompleteSegments()
    return result
  }

  /**
   * Writes the whole buffer, partial tail included, then flushes the wrapped sink.
   */
  override fun flush() {
    check(!closed) { "closed" }
    if (buffer.size > 0L) {
      sink.write(buffer, buffer.size)
    }
    sink.flush()
  }

  override fun isOpen(): Boolean = !closed

  /**
   * A second call returns at once. The sink is closed even if writing the buffer fails; the first
   * failure is rethrown only after closed is set, so the object ends closed either way.
   */
  override fun close() {
    if (closed) return

    var thrown: Throwable? = null
    try {
      if (buffer.size > 0L) {
        sink.write(buffer, buffer.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    closed = true

    if (thrown != null) throw thrown
  }

  override fun timeout(): Timeout = sink.timeout()

  override fun toString() = "buffer($sink)"
  /**
   * Shared guard for the single-value writes: checks closed, runs the buffer write, then emits
   * complete segments and returns this sink for chaining.
   */
  private inline fun commit(block: () -> Unit): BufferedSink {
    check(!closed) { "closed" }
    block()
    return emitCompleteSegments()
  }
}
