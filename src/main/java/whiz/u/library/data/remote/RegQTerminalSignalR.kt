package whiz.u.library.data.remote

/**
 * Live connection to the RegQ staff hub: while started, the terminal's "TransferQueue" and
 * "TriggerEva" messages reach the student's screen.
 */
interface RegQTerminalSignalR {
    fun start()
    fun stop()
}
