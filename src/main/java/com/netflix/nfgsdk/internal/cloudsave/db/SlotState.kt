package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * Slot.state stores these ordinals, so reordering or inserting constants changes the meaning of
 * stored values.
 */
internal enum class SlotState {
    REMOTE,
    LOCAL_OFFLINE_WAITING_UPLOAD,
    CONFLICT,
    LOCAL_IN_FLIGHT;

    companion object {
        /**
         * Returns null for an out-of-range ordinal such as -1 or 4.
         */
        fun fromOrdinal(ordinal: Int): SlotState? {
            return SlotState.values().find { it.ordinal == ordinal }
        }

        // Returns the ordinals of the local states and the conflict state
        fun localAndConflictStates(): List<Int> {
            return listOf(
                LOCAL_IN_FLIGHT.ordinal,
                LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                CONFLICT.ordinal
            )
        }

        // Returns the ordinals of the local states
        fun localStates(): List<Int> {
            return listOf(LOCAL_IN_FLIGHT.ordinal, LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
    }
}
