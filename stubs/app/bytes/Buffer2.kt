package app.bytes

/** Stands in for okio's Buffer, with the members app/bytes touches: a circular list of segments and its size. */
class Buffer2 {
  @JvmField var head: Segment? = null
  @JvmField var size: Long = 0L
}
