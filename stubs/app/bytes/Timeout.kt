package app.bytes

/** Sink's Timeout is okio's own. */
typealias Timeout = okio.Timeout
