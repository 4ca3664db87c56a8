/*
 * Maps a GRAC rating level to one of five drawable resource ids and offers no advisory icons. The
 * values it compares against are held in lateinit companion fields. initRatingStrings fills them
 * from ContentAdvisoryIcon.decodeString, and the companion's init block runs it once, so they are
 * set before getRatingIconResource reads them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class GRACContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.GRAC

    /**
     * Branches are tested top-down and the first equal level wins. A level equal to ratingLevel15
     * returns grac_rating_15, while a level matching none falls to -1, which takeIf turns into
     * null.
     */
    override fun getRatingIconResource(context: Context,
                                       ratingDetails: RatingDetails,
                                       small: Boolean): Int? {
        return when (ratingDetails.ratingLevel) {
            ratingLevelAll -> R.drawable.grac_rating_all
            ratingLevel12 -> R.drawable.grac_rating_12
            ratingLevel15 -> R.drawable.grac_rating_15
            ratingLevel18 -> R.drawable.grac_rating_18
            ratingLevel19 -> R.drawable.grac_rating_19
            else -> -1
        }.takeIf { it > 0 }
    }

    override fun getAdvisoryIconResource(context: Context,
                                         id: String): Int? {
        // Null for every id, so callers never get an advisory icon from this provider.
        return null
    }

    companion object {
        internal lateinit var ratingLevelAll: String
        internal lateinit var ratingLevel12: String
        internal lateinit var ratingLevel15: String
        internal lateinit var ratingLevel18: String
        internal lateinit var ratingLevel19: String

        internal lateinit var ratingDetailsArgumentMessage: String
        internal lateinit var contextArgumentMessage: String
        internal lateinit var idArgumentMessage: String

        init {
            initRatingStrings(false)
        }

        // Loads the rating level strings and argument names used by this provider.
        @JvmStatic
        fun initRatingStrings(isDebug: Boolean) {
            // With isDebug true, the nested call (passing false, so recursion stops after one
            // level) runs the same assignments, and this call then repeats them.
            if (isDebug) {
                initRatingStrings(false)
            }

            ratingLevelAll = ContentAdvisoryIcon.decodeString("")
            ratingLevel12 = ContentAdvisoryIcon.decodeString("")
            ratingLevel15 = ContentAdvisoryIcon.decodeString("")
            ratingLevel18 = ContentAdvisoryIcon.decodeString("")
            ratingLevel19 = ContentAdvisoryIcon.decodeString("")
            ratingDetailsArgumentMessage = ContentAdvisoryIcon.decodeString("")
            contextArgumentMessage = ContentAdvisoryIcon.decodeString("")
            idArgumentMessage = ContentAdvisoryIcon.decodeString("")
        }
    }
}
