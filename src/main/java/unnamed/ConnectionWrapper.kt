package unnamed

import java.util.logging.Logger

/**
 * The WebSocket connection as MultiModeConsumer kind 1 reads it when the connection stops: only
 * its logger. (signalr keeps its own transport and logger private.)
 */
class ConnectionWrapper(val logger: Logger)
