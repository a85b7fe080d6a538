/*
 * Presents one logical byte string spread over several byte arrays, each contributing a slice,
 * without joining them. The directory maps logical positions to slices: its first half holds
 * running end offsets and its second half each slice's start inside its array. Every read finds
 * the slice, subtracts the slice's logical start and adds its array start. Text, Base64,
 * lowercasing, toString and serialization first flatten through copyBytes, while digest, hashCode,
 * the range comparisons and write walk the slices in place.
 */
package app.bytes

import byteutil.arrayRangeEquals
import byteutil.checkOffsetAndCount
import helpers.segment
import java.security.MessageDigest

/**
 * The base class gets the empty byte string's data, so every override works from segments and
 * directory only. Example: a 3-byte slice starting at 2 and a 5-byte slice starting at 0 give
 * directory [3, 8, 2, 0].
 */
class SegmentedByteString(
  @JvmField @Transient val segments: Array<ByteArray>,
  /**
   * The first [segments].size entries hold the cumulative end offset of each segment. The
   * following entries hold the start position of each segment within its byte array.
   */
  @JvmField @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
  override fun utf8(): String = ByteString(toByteArray()).utf8()

  override fun base64(): String = ByteString(toByteArray()).base64()

  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

  /**
   * Feeds each slice to the MessageDigest in order, so the result matches digesting the flattened
   * bytes. With directory [3, 8, 2, 0] the updates are (array 0, 2, 3) then (array 1, 0, 5).
   */
  override fun digest(algorithm: String): ByteString {
    val digestBytes = MessageDigest.getInstance(algorithm)
    val lastSegmentOffset = segments.size

    var segmentOffset = 0
    var segmentPos = 0

    while (segmentOffset < lastSegmentOffset) {
      val segmentLimit = directory[segmentOffset + lastSegmentOffset]
      val segmentSize = directory[segmentOffset] - segmentPos
      digestBytes.update(segments[segmentOffset], segmentLimit, segmentSize)

      segmentPos += segmentSize
      segmentOffset++
    }

    val digestResult = digestBytes.digest()
    return ByteString(digestResult)
  }

  override fun toByteArray(): ByteArray {
    return copyBytes()
  }

  /**
   * Checks pos against size before mapping it. With directory [3, 8, 2, 0] and slice index 1 for
   * pos 4, that slice starts at logical 3 and array position 0, so segments[1][1] is read.
   */
  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val segment = segment(this, pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  /**
   * The last running end offset is the total length, so at least one slice must exist.
   */
  override val size: Int
    get() = directory[segments.size - 1]

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Out-of-range arguments return false instead of throwing.
    if (offset < 0 ||
      offset > size - byteCount ||
      otherOffset < 0 ||
      otherOffset > other.size - byteCount
    ) {
      return false
    }

    val lastSegmentOffset = offset + byteCount
    var segmentIndex = segment(this, offset)
    var currentOffset = offset
    var currentOtherOffset = otherOffset

    while (currentOffset < lastSegmentOffset) {
      val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
      val segmentSize = directory[segmentIndex] - segmentOffset
      val segmentPos = directory[segments.size + segmentIndex]

      // Only the part of the current slice before the requested end is compared. With directory
      // [3, 8, 2, 0], offset 2 and byteCount 4: slice 0 gives 1 byte at array offset 4, then slice
      // 1 gives 3 bytes at array offset 0.
      val commonSize = minOf(lastSegmentOffset, segmentOffset + segmentSize) - currentOffset
      val arrayOffset = currentOffset - segmentOffset + segmentPos

      if (!arrayRangeEquals(segments[segmentIndex], arrayOffset, other, currentOtherOffset, commonSize)) {
        return false
      }

      currentOtherOffset += commonSize
      currentOffset += commonSize
      segmentIndex++
    }

    return true
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> true
      other is ByteString && other.size == size && rangeEquals(other, size) -> true
      else -> false
    }
  }

  override fun hashCode(): Int {
    // A nonzero cached value is returned at once. Otherwise the hash starts at 1 and folds in each
    // byte as 31 * result + byte in logical order, so slicing does not change it. Example: bytes
    // 1, 2 give 31 * 32 + 2 = 994.
    var result = hashCode
    if (result != 0) return result
    result = 1
    val lastSegmentOffset = segments.size
    var segmentOffset = 0
    var segmentPos = 0
    while (segmentOffset < lastSegmentOffset) {
      val segmentLimit = directory[segmentOffset + lastSegmentOffset]
      val segmentPosOffset = directory[segmentOffset]
      val segmentSize = segmentPosOffset - segmentPos
      val segmentLimitCount = segmentLimit + segmentSize
      val data = segments[segmentOffset]

      for (segmentCount in segmentLimit until segmentLimitCount) {
        result = 31 * result + data[segmentCount]
      }

      segmentPos += segmentSize
      segmentOffset++
    }

    hashCode = result
    return result
  }

  /**
   * Compares the first byteCount bytes of both strings. Each slice is handed to other.rangeEquals,
   * so the other side's own bounds checks apply.
   */
  override fun rangeEquals(
    other: ByteString,
    byteCount: Int
  ): Boolean {
    if (size - byteCount < 0) {
      return false
    }

    var offset = 0
    var segmentIndex = segment(this, 0)
    var otherOffset = 0

    while (offset < byteCount) {
      val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
      val segmentSize = directory[segmentIndex] - segmentOffset
      val segmentPos = directory[segments.size + segmentIndex]

      val commonSize = minOf(byteCount, segmentOffset + segmentSize) - offset
      val arrayOffset = offset - segmentOffset + segmentPos

      if (!other.rangeEquals(otherOffset, segments[segmentIndex], arrayOffset, commonSize)) {
        return false
      }

      otherOffset += commonSize
      offset += commonSize
      segmentIndex++
    }

    return true
  }

  /**
   * Appends one Segment per slice over that slice's own array, with shared set and owner cleared.
   * An empty buffer gets a one-segment ring as head; otherwise each segment goes to push on
   * head.prev, the ring's tail. The buffer size grows by byteCount once, at the end.
   */
  override fun write(buffer: Buffer2, byteCount: Int) {
    var offset = 0
    var segmentIndex = segment(this, 0)

    while (offset < byteCount) {
      val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
      val segmentSize = directory[segmentIndex] - segmentOffset
      val segmentPos = directory[segments.size + segmentIndex]

      val commonSize = minOf(byteCount, segmentOffset + segmentSize) - offset
      val arrayOffset = offset - segmentOffset + segmentPos

      val segment = Segment(
        data = segments[segmentIndex],
        pos = arrayOffset,
        limit = arrayOffset + commonSize,
        shared = true,
        owner = false
      )
      if (buffer.head == null) {
        segment.prev = segment
        segment.next = segment.prev
        buffer.head = segment.next
      } else {
        buffer.head!!.prev!!.push(segment)
      }

      offset += commonSize
      segmentIndex++
    }

    buffer.size += byteCount
  }

  /**
   * segmentPos is the write position in the result, and segmentLimit is the read start in the
   * slice's array.
   */
  fun copyBytes(): ByteArray {
    val result = ByteArray(size)

    val lastSegmentOffset = segments.size
    var segmentOffset = 0
    var segmentPos = 0
    var segmentPosOffset = 0

    while (segmentOffset < lastSegmentOffset) {
      val segmentLimit = directory[segmentOffset + lastSegmentOffset]
      val segmentSize = directory[segmentOffset] - segmentPosOffset
      segments[segmentOffset].copyInto(result, segmentPos, segmentLimit, segmentLimit + segmentSize)

      segmentPos += segmentSize
      segmentPosOffset += segmentSize
      segmentOffset++
    }

    return result
  }

  override fun toString(): String = ByteString(toByteArray()).toString()

  // Serialized as a plain ByteString.
  @Suppress("unused")
  private fun writeReplace(): Any = ByteString(toByteArray())
}
