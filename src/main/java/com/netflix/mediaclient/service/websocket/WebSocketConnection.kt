/*
 * Declares a websocket connection that reports topic support and status and accepts listeners,
 * together with ConnectionState, the mutable record of one socket's lifecycle. ConnectionState's
 * mark methods move its status and also reset retry counts, timestamps and the graceful,
 * final-close and authenticated flags, so the order in which they are called decides what the
 * queries return.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.Clock

interface WebSocketConnection {
    fun isSupported(topic: String): Boolean
    fun getConnectionStatus(): ConnectionStatus
    fun addConnectionListener(connectionListener: ConnectionListener)

    class ConnectionState(
        private var status: ConnectionStatus = ConnectionStatus.CLOSED,
        private val maxRetryCount: Int = 4,
    ) {
        private var graceful: Boolean = false

        private var retryCount = 0
        private var finalClose = true
        private var closeCount = 0
        private var openingStartedAt = Clock.now()
        private var openedAt = 0L

        // With the default maxRetryCount of 4, four incrementRetryCount calls reach the limit;
        // markClosing and resetRetries set the count back to 0.
        fun isRetryLimitReached() = retryCount >= maxRetryCount

        fun currentStatus() = status

        fun isOpenOrOpening() = status == ConnectionStatus.OPEN || status == ConnectionStatus.OPENING

        fun isGraceful() = graceful

        // Hash and equals use only status and maxRetryCount, so states that differ in retries,
        // timings or flags still compare equal.
        override fun hashCode() = status.hashCode() * 31 + maxRetryCount.hashCode()

        // Meaningful after markOpening then markOpened: opening at 1000 and opened at 1250 gives
        // 250; after markClosing both are 0, so it returns 0.
        fun getConnectDuration() = openedAt - openingStartedAt

        fun isClosedOrClosing() = status == ConnectionStatus.CLOSED || status == ConnectionStatus.CLOSING

        fun isFinalClose() = finalClose

        override fun toString() = "Status(_connectionStatus=$status, maxRetryCount=$maxRetryCount)"

        override fun equals(other: Any?) =
            when (other) {
                is ConnectionState -> status == other.status && maxRetryCount == other.maxRetryCount
                else -> false
            }

        fun markOpened() {
            status = ConnectionStatus.OPEN
            openedAt = Clock.now()
            graceful = false
        }

        // Unlike markOpened, this leaves openedAt and graceful unchanged.
        fun markOpen() {
            status = ConnectionStatus.OPEN
        }

        fun incrementRetryCount() {
            retryCount++
        }

        fun markFailed() {
            status = ConnectionStatus.FAILED
        }

        fun markClosed() {
            status = ConnectionStatus.CLOSED
            closeCount++
        }

        fun markOpening(gracefully: Boolean) {
            status = ConnectionStatus.OPENING
            openingStartedAt = Clock.now()
            graceful = gracefully
            // A new opening clears authentication, so isConnected stays false until
            // markAuthenticated.
            authenticated = false
        }

        fun markClosing(gracefully: Boolean, finalClose: Boolean) {
            status = ConnectionStatus.CLOSING
            graceful = gracefully
            this.finalClose = finalClose
            // Closing starts a fresh retry budget and clears both timestamps.
            retryCount = 0
            openingStartedAt = 0L
            openedAt = 0L
        }

        fun resetRetries() {
            retryCount = 0
            // Also restores finalClose to true, so shouldReopen returns true again.
            finalClose = true
        }

        /** The server accepted the socket's auth message. */
        private var authenticated = false

        fun markAuthenticated() {
            markOpen()
            authenticated = true
        }

        /** Open and authenticated. */
        fun isConnected() = status == ConnectionStatus.OPEN && authenticated

        fun hasRetriesLeft() = !isRetryLimitReached()

        /**
         * What the bridge's close asked for (markClosing's two flags): whether the socket reopens
         * once closed, and whether that reopen is forced; the force is taken once.
         */
        fun shouldReopen() = finalClose

        // After markClosing(true, …) the first call returns true and later calls return false,
        // until markOpening or markClosing sets graceful again.
        fun takeForceReopen(): Boolean {
            val force = graceful
            graceful = false
            return force
        }
    }

    enum class ConnectionStatus {
        CLOSING,
        CLOSED,
        OPENING,
        OPEN,
        FAILED
    }
}
