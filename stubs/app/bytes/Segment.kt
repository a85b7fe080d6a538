package app.bytes

/** Stands in for okio's internal Segment: data[pos until limit] in a circular doubly linked list. */
class Segment(
  @JvmField val data: ByteArray,
  @JvmField var pos: Int,
  @JvmField var limit: Int,
  @JvmField var shared: Boolean,
  @JvmField var owner: Boolean
) {
  @JvmField var next: Segment? = null
  @JvmField var prev: Segment? = null

  /** Inserts segment after this one and returns it. */
  fun push(segment: Segment): Segment {
    segment.prev = this
    segment.next = next
    next!!.prev = segment
    next = segment
    return segment
  }
}
