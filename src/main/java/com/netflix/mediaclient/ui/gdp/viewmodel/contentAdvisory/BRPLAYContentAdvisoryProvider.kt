/*
 * Resolves the drawable for a rating under the BR_PLAY board, using the same Brazil drawables (L
 * and 10 through 18) as the Brazil country provider. getRatingIconResource matches
 * ratingDetails.ratingLevel against six level strings in the companion object. The companion's
 * init block fills those strings through ContentAdvisoryIcon.decodeString on first load, and
 * initBrPlayStrings can run that again. Unmatched levels give null, as do all advisory ids.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class BRPLAYContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.BR_PLAY

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ): Int? {
        // The match keys on ratingLevel and does no upper-casing, so it is case-sensitive.
        // Branches are checked in order, and the first equal one wins.
        val icon = when (ratingDetails.ratingLevel) {
            ratingLLevel -> R.drawable.ca_br_ratings_l
            rating10Level -> R.drawable.ca_br_ratings_10
            rating12Level -> R.drawable.ca_br_ratings_12
            rating14Level -> R.drawable.ca_br_ratings_14
            rating16Level -> R.drawable.ca_br_ratings_16
            rating18Level -> R.drawable.ca_br_ratings_18
            else -> -1
        }
        // Drawable ids are positive, so only the -1 sentinel becomes null.
        return if (icon > 0) {
            icon
        } else {
            null
        }
    }

    override fun getAdvisoryIconResource(
        context: Context,
        id: String,
    ): Int? {
        // Every advisory id returns null for this board.
        return null
    }

    companion object {
        /**
         * These hold empty strings until the companion's init block assigns them decoded values.
         * initBrPlayStrings may overwrite them again at any later call.
         */
        private var ratingLLevel = ""
        private var rating10Level = ""
        private var rating12Level = ""
        private var rating14Level = ""
        private var rating16Level = ""
        private var rating18Level = ""
        private var contextParamName = ""
        private var ratingDetailsParamName = ""
        private var idParamName = ""

        init {
            initBrPlayStrings(false)
        }

        // Decodes the lookup strings; with force set, a plain pass runs first.
        @JvmStatic
        fun initBrPlayStrings(force: Boolean) {
            // The inner call passes false, so it never recurses again. With force set to true, the
            // nine fields are written twice in a row.
            if (force) {
                initBrPlayStrings(false)
            }
            ratingLLevel = ContentAdvisoryIcon.decodeString("")
            rating10Level = ContentAdvisoryIcon.decodeString("")
            rating12Level = ContentAdvisoryIcon.decodeString("")
            rating14Level = ContentAdvisoryIcon.decodeString("")
            rating16Level = ContentAdvisoryIcon.decodeString("")
            rating18Level = ContentAdvisoryIcon.decodeString("")
            contextParamName = ContentAdvisoryIcon.decodeString("")
            ratingDetailsParamName = ContentAdvisoryIcon.decodeString("")
            idParamName = ContentAdvisoryIcon.decodeString("")
        }
    }
}
