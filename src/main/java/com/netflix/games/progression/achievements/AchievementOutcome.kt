/*
 * Represents the result of an achievement operation as one of two classes that share status,
 * achievement and an optional traceId. Failure keeps whatever AchievementStatus it is given, while
 * Success fixes status to OK. Both write equals, hashCode and toString by hand so instances
 * compare by field values.
 */
package com.netflix.games.progression.achievements

/**
 * Result of an achievement operation, either [Success] or [Failure].
 */
sealed interface AchievementOutcome {
    val status: AchievementStatus
    val achievement: Achievement
    val traceId: String?

    class Failure(
        override val status: AchievementStatus,
        override val achievement: Achievement,
        override val traceId: String? = null,
    ) : AchievementOutcome {
        override fun equals(other: Any?): Boolean {
            // Returns true iff all three properties match.
            if (this === other) return true
            // Requiring the same class means a Success never equals a Failure, even with matching
            // achievement and traceId.
            if (other !is Failure) return false

            if (status != other.status) return false
            if (achievement != other.achievement) return false
            if (traceId != other.traceId) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are combined with the multiplier 31 in the order equals checks them, and a
            // null traceId adds 0, so equal instances hash alike.
            var result = status.hashCode()
            result = 31 * result + achievement.hashCode()
            result = 31 * result + (traceId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Failure(" +
                    "status=$status, " +
                    "achievement=$achievement, " +
                    "traceId=$traceId)"
        }
    }

    class Success(
        override val achievement: Achievement,
        override val traceId: String?
    ) : AchievementOutcome {
        /**
         * Set for every instance, so the constructor takes no status argument.
         */
        override val status: AchievementStatus = AchievementStatus.OK

        override fun equals(other: Any?): Boolean {
            // Returns true iff all two properties match. Ignores 'status', which is always OK.
            if (this === other) return true
            if (other !is Success) return false

            if (achievement != other.achievement) return false
            if (traceId != other.traceId) return false

            return true
        }

        override fun hashCode(): Int {
            // Status is left out, matching equals.
            var result = achievement.hashCode()
            result = 31 * result + (traceId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Success(" +
                    "achievement=$achievement, " +
                    "traceId=$traceId)"
        }
    }
}
