/*
 * Maps an IARC rating level to one of five drawable resource ids and returns no advisory icons.
 * The comparison values sit in lateinit companion fields that initRatingStrings fills from
 * ContentAdvisoryIcon.decodeString. The companion's init block calls it once before any lookup
 * reads them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class IARCContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.IARC

    /**
     * Checked top-down, so the first matching level wins. An unmatched level yields -1, which
     * takeIf maps to null.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        return when (ratingDetails.ratingLevel) {
            // The lowest level, ratingLevelAll, is drawn with the iarc_rating_3 image rather than
            // a separate "all" image.
            ratingLevelAll -> R.drawable.iarc_rating_3
            ratingLevel7 -> R.drawable.iarc_rating_7
            ratingLevel12 -> R.drawable.iarc_rating_12
            ratingLevel16 -> R.drawable.iarc_rating_16
            ratingLevel18 -> R.drawable.iarc_rating_18
            else -> -1
        }.takeIf { it > 0 }
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    companion object {
        /**
         * Reading any of these before initRatingStrings assigns it throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var ratingLevelAll: String
        internal lateinit var ratingLevel7: String
        internal lateinit var ratingLevel12: String
        internal lateinit var ratingLevel16: String
        internal lateinit var ratingLevel18: String

        internal lateinit var ratingDetailsArgumentMessage: String
        internal lateinit var contextArgumentMessage: String
        internal lateinit var idArgumentMessage: String

        init {
            initRatingStrings(false)
        }

        // Loads the rating level strings and argument names used by this provider.
        @JvmStatic
        fun initRatingStrings(isDebug: Boolean) {
            // When isDebug is true, the nested call with false performs the same assignments
            // first, then this call repeats them.
            if (isDebug) {
                initRatingStrings(false)
            }

            ratingLevelAll = ContentAdvisoryIcon.decodeString("")
            ratingLevel7 = ContentAdvisoryIcon.decodeString("")
            ratingLevel12 = ContentAdvisoryIcon.decodeString("")
            ratingLevel16 = ContentAdvisoryIcon.decodeString("")
            ratingLevel18 = ContentAdvisoryIcon.decodeString("")
            ratingDetailsArgumentMessage = ContentAdvisoryIcon.decodeString("")
            contextArgumentMessage = ContentAdvisoryIcon.decodeString("")
            idArgumentMessage = ContentAdvisoryIcon.decodeString("")
        }
    }
}
