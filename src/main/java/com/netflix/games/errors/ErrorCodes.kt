package com.netflix.games.errors

/**
 *  Common error codes and their associated string values.
 */
object ErrorCodes {
    /**
     *  Defines common error codes.
     */
    object Common {
        /**
         * Common codes run from -1 to -9, and each service has its own block: BlobStore -1000s,
         * Profiles -2000s, Stats -3000s, Leaderboards -4000s, Achievements -5000s, GuestMode
         * -5100s, Social -8000s. Any new value must not be used elsewhere, because getErrorString
         * takes the first matching branch, so a repeated value would report the earlier name.
         */
        const val INTERNAL = -1
        const val PLATFORM_NOT_INITIALIZED = -2

        // The service can not complete the request since
        // a local player needs to be selected.
        const val PLAYER_NOT_SELECTED = -3

        // The request was aborted due to a local player change.
        const val INTERRUPTED_BY_PLAYER_SWITCH = -4

        // The request failed due to an internal disk I/O error.
        const val DISK_ACCESS = -5

        // The service has timed out while handling the request.
        const val TIMEOUT = -6

        // The request failed due to a network error.
        const val NETWORK = -7

        // The service handling the request is currently unavailable.
        const val SERVICE_UNAVAILABLE = -8

        // The functionality is not supported.
        const val NOT_SUPPORTED = -9
    }

    /**
     * Defines Leaderboard service specific error codes.
     */
    object Leaderboards {
        const val LEADERBOARD_NOT_FOUND = -4001
        const val LEADERBOARD_NAME_INVALID = -4002
        const val LEADERBOARD_PLAYER_ENTRY_NOT_FOUND = -4003
        const val LEADERBOARD_NON_RECURRING = -4004
        const val LEADERBOARD_VERSION_NOT_FOUND = -4005
    }

    /**
     * Defines Stat service specific error codes.
     */
    object Stats {
        const val STAT_NAME_NOT_FOUND = -3001
        const val STAT_VALUE_NOT_FOUND = -3002
        const val STAT_ARCHIVED = -3003
    }

    /**
     * Defines Profile service specific error codes.
     */
    object Profiles {
        const val PROFILE_REQUEST_LIMIT_EXCEEDED = -2001
        const val PROFILE_NOT_FOUND = -2002
        const val PROFILE_UNAVAILABLE = -2003
        const val PREFERRED_LANGUAGE_INVALID = -2004
    }

    /**
     * Defines Blob Store specific error codes.
     */
    object BlobStore {
        const val BLOB_NAME_NOT_FOUND = -1001
        const val BLOB_LIMIT_EXCEEDED = -1002
        const val BLOB_SIZE_LIMIT_EXCEEDED = -1003
        const val BLOB_NAME_INVALID = -1004
        const val BLOB_EMPTY = -1005
    }

    /**
     * Defines Achievement service specific error codes.
     */
    object Achievements {
        const val ACHIEVEMENT_NOT_FOUND = -5001
        const val ACHIEVEMENT_ARCHIVED = -5002
    }

    /**
     * Defines Social service specific error codes.
     */
    object Social {
        const val PRESENCE_INFO_NOT_FOUND = -8001
        const val PRESENCE_INFO_LOOKUP_FAILED = -8002
        const val FRIENDSHIP_NOT_FOUND = -8003
        const val REMOVE_FRIEND_ERROR = -8004
    }

    /**
     * Defines Guest Mode service specific error codes.
     */
    object GuestMode {
        /**
         * These share the -5000 block with Achievements, offset by 100, so Achievements codes must
         * stay above -5100.
         */
        const val PLAYER_TRANSFER_GUEST_INFO_MISSING = -5101
        const val PLAYER_TRANSFER_MEMBER_INFO_MISSING = -5102
        const val PLAYER_TRANSFER_CLAIM_ERROR = -5103
    }

    /**
     * Gets the string representation of an int error code.  If the given [errorCode] is one of
     * the predefined error codes, its name is returned; otherwise the decimal string of the
     * value is returned.
     */
    fun getErrorString(errorCode: Int): String {
        // Every constant above needs a branch here, or it is reported as a bare number. For
        // example, -4001 gives "LEADERBOARD_NOT_FOUND", while -4006, 0 or any positive value gives
        // its decimal string, such as "-4006".
        return when (errorCode) {
            Common.INTERNAL -> "INTERNAL"
            Common.PLATFORM_NOT_INITIALIZED -> "PLATFORM_NOT_INITIALIZED"
            Common.PLAYER_NOT_SELECTED -> "PLAYER_NOT_SELECTED"
            Common.INTERRUPTED_BY_PLAYER_SWITCH -> "INTERRUPTED_BY_PLAYER_SWITCH"
            Common.DISK_ACCESS -> "DISK_ACCESS"
            Common.TIMEOUT -> "TIMEOUT"
            Common.NETWORK -> "NETWORK"
            Common.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            Common.NOT_SUPPORTED -> "NOT_SUPPORTED"
            Leaderboards.LEADERBOARD_NOT_FOUND -> "LEADERBOARD_NOT_FOUND"
            Leaderboards.LEADERBOARD_NAME_INVALID -> "LEADERBOARD_NAME_INVALID"
            Leaderboards.LEADERBOARD_PLAYER_ENTRY_NOT_FOUND ->
                "LEADERBOARD_PLAYER_ENTRY_NOT_FOUND"

            Leaderboards.LEADERBOARD_NON_RECURRING -> "LEADERBOARD_NON_RECURRING"
            Leaderboards.LEADERBOARD_VERSION_NOT_FOUND -> "LEADERBOARD_VERSION_NOT_FOUND"
            Profiles.PROFILE_REQUEST_LIMIT_EXCEEDED -> "PROFILE_REQUEST_LIMIT_EXCEEDED"
            Profiles.PROFILE_NOT_FOUND -> "PROFILE_NOT_FOUND"
            Profiles.PROFILE_UNAVAILABLE -> "PROFILE_UNAVAILABLE"
            Profiles.PREFERRED_LANGUAGE_INVALID -> "PREFERRED_LANGUAGE_INVALID"
            BlobStore.BLOB_NAME_NOT_FOUND -> "BLOB_NAME_NOT_FOUND"
            BlobStore.BLOB_LIMIT_EXCEEDED -> "BLOB_LIMIT_EXCEEDED"
            BlobStore.BLOB_SIZE_LIMIT_EXCEEDED -> "BLOB_SIZE_LIMIT_EXCEEDED"
            BlobStore.BLOB_NAME_INVALID -> "BLOB_NAME_INVALID"
            BlobStore.BLOB_EMPTY -> "BLOB_EMPTY"
            Stats.STAT_NAME_NOT_FOUND -> "STAT_NAME_NOT_FOUND"
            Stats.STAT_VALUE_NOT_FOUND -> "STAT_VALUE_NOT_FOUND"
            Stats.STAT_ARCHIVED -> "STAT_ARCHIVED"
            Achievements.ACHIEVEMENT_NOT_FOUND -> "ACHIEVEMENT_NOT_FOUND"
            Achievements.ACHIEVEMENT_ARCHIVED -> "ACHIEVEMENT_ARCHIVED"
            Social.PRESENCE_INFO_NOT_FOUND -> "PRESENCE_INFO_NOT_FOUND"
            Social.PRESENCE_INFO_LOOKUP_FAILED -> "PRESENCE_INFO_LOOKUP_FAILED"
            Social.FRIENDSHIP_NOT_FOUND -> "FRIENDSHIP_NOT_FOUND"
            Social.REMOVE_FRIEND_ERROR -> "REMOVE_FRIEND_ERROR"
            GuestMode.PLAYER_TRANSFER_GUEST_INFO_MISSING ->
                "PLAYER_TRANSFER_GUEST_INFO_MISSING"

            GuestMode.PLAYER_TRANSFER_MEMBER_INFO_MISSING ->
                "PLAYER_TRANSFER_MEMBER_INFO_MISSING"

            GuestMode.PLAYER_TRANSFER_CLAIM_ERROR -> "PLAYER_TRANSFER_CLAIM_ERROR"
            else -> errorCode.toString()
        }
    }
}
