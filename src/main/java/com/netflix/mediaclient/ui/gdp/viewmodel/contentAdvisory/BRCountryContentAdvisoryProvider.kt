/*
 * Picks the drawable for a rating under the Brazil board. getRatingIconResource keys on
 * ratingDetails.ratingValue, upper-cased, rather than on ratingLevel. It matches that value
 * against a literal empty-string case and eleven level strings kept in the companion object. The
 * companion's init block fills those strings through ContentAdvisoryIcon.decodeString before the
 * class is used, and initBrazilStrings can assign them again later. A null value, or one that
 * matches nothing, yields null, and advisory ids never yield an icon.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class BRCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.BRAZIL

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Locale.US keeps the case mapping the same on every device, so rules such as the Turkish
        // dotted and dotless i cannot change letters; for example, "a12" becomes "A12". A null
        // ratingValue makes the subject null, which equals no branch and ends at -1.
        val icon = when (ratingDetails.ratingValue?.uppercase(Locale.US)) {
            "" -> R.drawable.ca_br_ratings_l
            rating10Level -> R.drawable.ca_br_ratings_10
            rating12Level -> R.drawable.ca_br_ratings_12
            rating14Level -> R.drawable.ca_br_ratings_14
            rating16Level -> R.drawable.ca_br_ratings_16
            rating18Level -> R.drawable.ca_br_ratings_18
            ratingALevel -> R.drawable.ca_br_ratings_al
            ratingA18Level -> R.drawable.ca_br_ratings_a18
            ratingA16Level -> R.drawable.ca_br_ratings_a16
            ratingA14Level -> R.drawable.ca_br_ratings_a14
            ratingA12Level -> R.drawable.ca_br_ratings_a12
            ratingA10Level -> R.drawable.ca_br_ratings_a10
            else -> -1
        }
        // Resource ids are positive, so only the -1 no-match marker turns into null.
        return if (icon > 0) icon else null
    }

    override fun getAdvisoryIconResource(
        context: Context,
        id: String
    ): Int? {
        // Every advisory id gets null from this provider.
        return null
    }

    companion object {
        /**
         * These start empty and hold their decoded values once the companion's init block has run.
         * They are private vars so that initBrazilStrings can reassign them.
         */
        private var ratingALevel = ""
        private var rating10Level = ""
        private var rating12Level = ""
        private var rating14Level = ""
        private var rating16Level = ""
        private var rating18Level = ""
        private var ratingA10Level = ""
        private var ratingA12Level = ""
        private var ratingA14Level = ""
        private var ratingA16Level = ""
        private var ratingA18Level = ""
        private var contextParamName = ""
        private var ratingDetailsParamName = ""
        private var idParamName = ""
        private var localeExpressionName = ""
        private var upperCaseExpressionName = ""

        init {
            initBrazilStrings(false)
        }

        // Decodes the lookup strings; with force set, a plain pass runs first.
        @JvmStatic
        fun initBrazilStrings(force: Boolean) {
            // Passing false to the inner call limits the recursion to one level. With force set to
            // true, all sixteen fields are assigned twice, and the second pass overwrites the
            // first.
            if (force) {
                initBrazilStrings(false)
            }
            ratingALevel = ContentAdvisoryIcon.decodeString("")
            rating10Level = ContentAdvisoryIcon.decodeString("")
            rating12Level = ContentAdvisoryIcon.decodeString("")
            rating14Level = ContentAdvisoryIcon.decodeString("")
            rating16Level = ContentAdvisoryIcon.decodeString("")
            rating18Level = ContentAdvisoryIcon.decodeString("")
            ratingA10Level = ContentAdvisoryIcon.decodeString("")
            ratingA12Level = ContentAdvisoryIcon.decodeString("")
            ratingA14Level = ContentAdvisoryIcon.decodeString("")
            ratingA16Level = ContentAdvisoryIcon.decodeString("")
            ratingA18Level = ContentAdvisoryIcon.decodeString("")
            contextParamName = ContentAdvisoryIcon.decodeString("")
            ratingDetailsParamName = ContentAdvisoryIcon.decodeString("")
            idParamName = ContentAdvisoryIcon.decodeString("")
            localeExpressionName = ContentAdvisoryIcon.decodeString("")
            upperCaseExpressionName = ContentAdvisoryIcon.decodeString("")
        }
    }
}
