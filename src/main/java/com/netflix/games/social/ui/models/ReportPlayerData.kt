/*
 * Holds a report about one player: id, handle, two boolean options and free text.
 */
package com.netflix.games.social.ui.models

data class ReportPlayerData(
    val id: String,
    val handle: String,
    val optionIGH: Boolean,
    val optionIB: Boolean,
    val additionalInfo: String
)
