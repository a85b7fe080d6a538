package app.bytes

import byteutil.arrayRangeEquals
import okio.ByteString.Companion.toByteString
import java.security.MessageDigest

/**
 * Stands in for okio's ByteString in the shape app/bytes was built against (okio's own constructor
 * and write() are internal): an immutable run of bytes, compared and hashed by content.
 */
open class ByteString(@JvmField val data: ByteArray) {
  @Transient @JvmField var hashCode: Int = 0

  open fun utf8(): String = String(data, Charsets.UTF_8)

  open fun base64(): String = data.toByteString().base64()

  /**
   * Always builds a new copy, unlike okio, which returns this when no byte is upper-case.
   */
  open fun toAsciiLowercase(): ByteString =
    ByteString(ByteArray(data.size) { if (data[it] in 65..90) (data[it] + 32).toByte() else data[it] })

  open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

  open val size: Int
    get() = data.size

  open fun getByte(pos: Int): Byte = data[pos]

  open fun toByteArray(): ByteArray = data.copyOf()

  open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
    offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
      arrayRangeEquals(data, offset, other, otherOffset, byteCount)

  /** Compares the first byteCount bytes of this and other. */
  open fun rangeEquals(other: ByteString, byteCount: Int): Boolean = other.rangeEquals(0, data, 0, byteCount)

  /** Appends the first byteCount bytes to buffer as one shared segment. */
  open fun write(buffer: Buffer2, byteCount: Int) {
    val segment = Segment(data, 0, byteCount, shared = true, owner = false)
    val head = buffer.head
    if (head == null) {
      segment.prev = segment
      segment.next = segment
      buffer.head = segment
    } else {
      head.prev!!.push(segment)
    }
    buffer.size += byteCount
  }

  override fun equals(other: Any?): Boolean =
    other === this || other is ByteString && other.size == data.size && other.rangeEquals(0, data, 0, data.size)

  override fun hashCode(): Int {
    if (hashCode == 0) hashCode = data.contentHashCode()
    return hashCode
  }

  override fun toString(): String = data.toByteString().toString()

  companion object {
    @JvmField val EMPTY = ByteString(ByteArray(0))
  }
}
