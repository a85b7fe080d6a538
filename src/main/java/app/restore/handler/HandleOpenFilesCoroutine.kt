/*
 * Suspending helper that passes the filename list straight to mediaHandler.open.
 */
package app.restore.handler

internal suspend inline fun MediaHandler.ClientHandler.handleOpenFilesCoroutine(openFilenames: ArrayList<String>) {
    mediaHandler.open(openFilenames)
}
