/*
 * Maps a KFCB rating id to one of five drawable resource ids and provides no advisory icons. The
 * ids it compares against are lateinit companion fields set by initRatingStrings from
 * ContentAdvisoryIcon.decodeString. The companion's init block runs that once before
 * getRatingIconResource can read them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class KenyaCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.KFCB

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Compares ratingId, not ratingLevel, in order, and the first match wins. An id equal to
        // ratingIdPg13 returns kfcb_ratings_pg13, and any other id gives -1, which takeIf turns
        // into null.
        return when (ratingDetails.ratingId) {
            ratingIdPg -> R.drawable.kfcb_ratings_pg
            ratingIdGe -> R.drawable.kfcb_ratings_ge
            ratingIdPg13 -> R.drawable.kfcb_ratings_pg13
            ratingId16 -> R.drawable.kfcb_ratings_16
            ratingId18 -> R.drawable.kfcb_ratings_18
            else -> -1
        }.takeIf { it > 0 }
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        // Null for every id, so this provider never supplies an advisory icon.
        return null
    }

    companion object {
        internal lateinit var ratingIdPg: String
        internal lateinit var ratingIdGe: String
        internal lateinit var ratingIdPg13: String
        internal lateinit var ratingId16: String
        internal lateinit var ratingId18: String

        internal lateinit var ratingDetailsArgumentMessage: String
        internal lateinit var contextArgumentMessage: String
        internal lateinit var idArgumentMessage: String

        init {
            initRatingStrings(false)
        }

        // Loads the rating id strings and argument names used by this provider.
        @JvmStatic
        fun initRatingStrings(isDebug: Boolean) {
            // With isDebug true, the nested call (passing false, so recursion ends there) assigns
            // every field, and this call then assigns them again.
            if (isDebug) {
                initRatingStrings(false)
            }

            ratingIdPg = ContentAdvisoryIcon.decodeString("")
            ratingIdGe = ContentAdvisoryIcon.decodeString("")
            ratingIdPg13 = ContentAdvisoryIcon.decodeString("")
            ratingId16 = ContentAdvisoryIcon.decodeString("")
            ratingId18 = ContentAdvisoryIcon.decodeString("")
            ratingDetailsArgumentMessage = ContentAdvisoryIcon.decodeString("")
            contextArgumentMessage = ContentAdvisoryIcon.decodeString("")
            idArgumentMessage = ContentAdvisoryIcon.decodeString("")
        }
    }
}
