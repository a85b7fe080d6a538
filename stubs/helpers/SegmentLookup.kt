package helpers

import app.bytes.SegmentedByteString
import java.util.Arrays

/** Stands in for okio's internal segment lookup: the index of the segment holding byte pos. */
fun segment(byteString: SegmentedByteString, pos: Int): Int {
  val i = Arrays.binarySearch(byteString.directory, 0, byteString.segments.size, pos + 1)
  return if (i >= 0) i else i.inv()
}
