package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/**
 * What a provider reads to choose a rating icon (in no file; written from the providers, which read the
 * rating by its level, its id or its value, and [ContentAdvisoryProvider], which picks the provider by the board).
 */
interface RatingDetails {
    val advisoryBoard: AdvisoryBoard?
    val ratingLevel: String?
    val ratingId: String?
    val ratingValue: String?
}

/** A board's icons for a rating and for an advisory reason (in no file; written from the providers). */
interface CountryContentAdvisoryProvider {
    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int?

    fun getAdvisoryIconResource(context: Context, id: String): Int?
}

/**
 * The rating boards [ContentAdvisoryProvider] has a provider for (in no file): a board is found by the name the
 * game's content advisory gives it, and an unknown name has none.
 */
enum class AdvisoryBoard {
    ES, KMRB, KFCB, NICAM, BRAZIL, BBFC, ZA, PEGI, GRAC, GRAC_18, GRAC_19, BR_PLAY, ESRB, IARC, USK, ACB, NZ;

    companion object {
        fun getAdvisoryBoard(name: String): AdvisoryBoard? = values().firstOrNull { it.name.equals(name, true) }
    }
}

/**
 * One reason of a content advisory: its text and its icon id (in no file; GdpViewModel makes them from the
 * advisory's reasons). The providers read their rating levels through [decodeString], over a table of this
 * class that no file holds: it decodes nothing and hands the hidden text on as it stands (README).
 */
data class ContentAdvisoryIcon(val text: String?, val id: String?) {
    companion object {
        @JvmStatic
        fun decodeString(s: String): String = s
    }
}

/**
 * A game's content advisory as the page shows it (in no file): written from GdpViewModel, which makes it from
 * the summary's advisory, and its readers (the billboards, the more-details rows, the providers).
 */
data class ContentAdvisory(
    val ratingDescription: String?,
    override val ratingId: String?,
    override val ratingValue: String?,
    val ratingMessage: String?,
    val icons: List<ContentAdvisoryIcon?>?,
    val ratingReasonsText: String?,
    override val advisoryBoard: AdvisoryBoard?,
    override val ratingLevel: String?,
    val ratingShortDescription: String?,
    val advisoryMessage: String?,
    val ratingSystem: String?,
    val i18nRating: String?,
    val ratingLabel: String?,
    val displayDuration: Float,
    val delayDuration: Float,
    val ratingUrl: String?,
    val boardUrl: String?,
) : RatingDetails

/**
 * The provider for a content advisory with no board, and for the boards that have no rating icons here: it
 * gives no icon, so the rating shows as its text (in no file; [ContentAdvisoryProvider] makes it).
 */
class TwoLineContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? = null

    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null
}

// The boards whose rating icons no file or drawable holds: their advisory shows as text.
typealias ESCountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias NLCountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias UKCountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias ZACountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias PEGIContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias ESRBContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias USKContentAdvisoryProvider = TwoLineContentAdvisoryProvider
typealias NZCountryContentAdvisoryProvider = TwoLineContentAdvisoryProvider
