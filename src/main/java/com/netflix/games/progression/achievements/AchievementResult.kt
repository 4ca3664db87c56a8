package com.netflix.games.progression.achievements

/**
 * Represents logical result of fetching achievements.
 *
 * @see [Success]
 * @see [Failure]
 */
internal sealed interface AchievementResult {
    val status: AchievementStatus
    val traceId: String?
    val achievements: List<Achievement>?

    /**
     * Success case.
     * @property achievements the fetched achievements
     * @param traceId trace id associated with the result
     */
    data class Success(override val achievements: List<Achievement>, override val traceId: String?) :
        AchievementResult {
        // This is fixed, so a Success always reports OK.
        override val status: AchievementStatus = AchievementStatus.OK
    }

    /**
     * Failure case.
     *
     * @param status status whose code is reported as the error code
     * @param traceId trace id associated with the result
     */
    data class Failure(
        override val status: AchievementStatus,
        override val traceId: String? = null
    ) : AchievementResult {

        /**
         * This is empty rather than null. A Failure built with status OK therefore reaches callers
         * as an empty list, not an UNKNOWN error.
         */
        override val achievements: List<Achievement> = emptyList()
    }
}
