/*
 * Checks a birth year against an age window built from PlayerAgeGate and the current calendar
 * year. It returns a Result that names the first rule the year breaks, and isValid reduces that
 * result to a boolean.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerAgeGate
import java.time.LocalDate

class BirthYearValidator(private val playerAgeGate: PlayerAgeGate) {

    sealed interface Result {
        object Valid : Result
        sealed class Invalid(val message: String) : Result {
            object TooYoung : Invalid("Must be at least 18 years old")
            object TooOld : Invalid("Birth year cannot be earlier than 1900")
            object FutureYear : Invalid("Birth year cannot be in the future")
        }
    }

    fun validate(birthYear: Int): Result {
        val currentYear = LocalDate.now().year
        val maxPermittedBirthYear = currentYear - playerAgeGate.minimumAllowedAgeYears
        val minPermittedBirthYear = currentYear - playerAgeGate.maximumAllowedAgeYears

        // Order matters, since a future year would also match TooYoung. The bounds are inclusive:
        // with a minimum age of 18, currentYear minus 18 passes and currentYear minus 17 is
        // TooYoung.
        return when {
            birthYear > currentYear -> Result.Invalid.FutureYear
            birthYear > maxPermittedBirthYear -> Result.Invalid.TooYoung
            birthYear < minPermittedBirthYear -> Result.Invalid.TooOld
            else -> Result.Valid
        }
    }

    fun isValid(birthYear: Int): Boolean = validate(birthYear) is Result.Valid
}
