/*
 * Maps KMRB rating ids and advisory ids to drawable resource ids. Unlike the providers that cache
 * decoded strings in lateinit companion fields, every branch here calls
 * ContentAdvisoryIcon.decodeString at lookup time. Nothing needs initializing first, but each
 * lookup pays for the decoding. Both methods end with takeIf, so -1 from an unmatched id becomes
 * null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class KOCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.KMRB

    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        // Keyed on ratingId, not ratingLevel. The when evaluates conditions in order, so a lookup
        // decodes at most five strings and stops at the first equal one. For example, an id equal
        // to the third decoded value returns ca_kmrb_rating_15 after three decodes.
        return when (ratingDetails.ratingId) {
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_rating_all
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_rating_12
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_rating_15
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_rating_18
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_rating_19
            else -> -1
        }.takeIf { it > 0 }
    }

    override fun getAdvisoryIconResource(context: Context,
                                         id: String): Int? {
        // Seven groups of six ids each, and every id in a group maps to the same category
        // drawable. An id is compared against up to 42 decoded values in order. If a decoded value
        // appeared in two groups, the earlier group would win. Unmatched ids give -1 and then
        // null.
        return when (id) {
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_violence
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_language
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_horror
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_sex
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_drug
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_theme
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString(""),
            ContentAdvisoryIcon.decodeString("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            else -> -1
        }.takeIf { it > 0 }
    }

    companion object {
        /**
         * const val values are inlined into calling code at compile time, so changing one means
         * recompiling the code that uses it.
         */
        const val RATING_ID_ALL = ""
        const val RATING_ID_12 = ""
        const val RATING_ID_15 = ""
        const val RATING_ID_18 = ""
        const val RATING_ID_19 = ""
    }
}
