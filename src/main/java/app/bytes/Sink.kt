package app.bytes

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives a stream of bytes.
 */
public interface Sink : Closeable, Flushable {
  /**
   * Removes `byteCount` bytes from `source` and appends them to this sink.
   */
  @Throws(IOException::class)
  public fun write(source: Buffer2, byteCount: Long)

  /**
   * Pushes all buffered bytes to their final destination.
   */
  @Throws(IOException::class)
  public override fun flush()

  /**
   * Returns the timeout for this sink.
   */
  public fun timeout(): Timeout

  /**
   * Pushes any remaining buffered bytes and releases any resources held by this stream.
   */
  @Throws(IOException::class)
  public override fun close()
}
