/*
 * Maps a rating under the ACB board to a drawable resource. getRatingIconResource compares the
 * rating's ratingLevel against level strings held in the companion object. The companion's init
 * block fills those strings through ContentAdvisoryIcon.decodeString when the class is first
 * loaded, so lookups see the decoded values. A level that matches none of them gives null, and
 * advisory ids never give an icon.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ACBContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.ACB

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ): Int? {
        // Branches are compared in order with equals, and the first equal one wins. -1 marks a
        // level that matches none of them.
        val icon = when (ratingDetails.ratingLevel) {
            gRatingLevel -> R.drawable.ic_acb_g
            pgRatingLevel -> R.drawable.ic_acb_pg
            mRatingLevel -> R.drawable.ic_acb_m
            maRatingLevel -> R.drawable.ic_acb_ma
            rating18Level -> R.drawable.ic_acb_18
            else -> -1
        }
        // Generated drawable ids are positive, so only the -1 no-match marker becomes null.
        // Callers get null for any unknown level.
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
        // This board has no advisory icons, so every id returns null.
        return null
    }

    companion object {
        private var gRatingLevel = ""
        private var mRatingLevel = ""
        private var pgRatingLevel = ""
        private var maRatingLevel = ""
        private var rating18Level = ""
        private var contextParamName = ""
        private var ratingDetailsParamName = ""
        private var idParamName = ""

        init {
            initAcbStrings(false)
        }

        // Decodes the lookup strings; with force set, a plain pass runs first.
        @JvmStatic
        fun initAcbStrings(force: Boolean) {
            // The inner call passes false, so the recursion stops after one level. With force set
            // to true, every field is assigned twice, and the second pass overwrites the first.
            if (force) {
                initAcbStrings(false)
            }
            gRatingLevel = ContentAdvisoryIcon.decodeString("")
            mRatingLevel = ContentAdvisoryIcon.decodeString("")
            pgRatingLevel = ContentAdvisoryIcon.decodeString("")
            maRatingLevel = ContentAdvisoryIcon.decodeString("")
            rating18Level = ContentAdvisoryIcon.decodeString("")
            contextParamName = ContentAdvisoryIcon.decodeString("")
            ratingDetailsParamName = ContentAdvisoryIcon.decodeString("")
            idParamName = ContentAdvisoryIcon.decodeString("")
        }
    }
}
