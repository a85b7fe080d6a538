package app.restore.handler

/** Keeps the names of the files a client has asked to open; the client reaches it through its handler. */
class MediaHandler {
    val openFiles = ArrayList<String>()

    fun open(names: ArrayList<String>) {
        // Names are appended, so duplicates and earlier names stay.
        openFiles.addAll(names)
    }

    class ClientHandler(val mediaHandler: MediaHandler)
}
