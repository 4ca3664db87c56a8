/*
 * Looks up the provider that resolves rating and advisory icons for an advisory board, then
 * forwards each icon request to it. Both icon methods go through getProvider. getProvider creates
 * a provider for a board on its first request and keeps it in a shared map for later calls. A
 * rating with no board is served by a default two-line provider.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import java.util.Locale

object ContentAdvisoryProvider {
    /**
     * One cached provider per board, created on first use and kept for the lifetime of this
     * object.
     */
    private val providers = mutableMapOf<AdvisoryBoard, CountryContentAdvisoryProvider>()
    private val defaultProvider = TwoLineContentAdvisoryProvider()

    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, preferSmallIcon: Boolean = false): Int? {
        return getProvider(ratingDetails.advisoryBoard).getRatingIconResource(context, ratingDetails, preferSmallIcon)
    }

    fun getAdvisoryIconResource(context: Context, advisoryBoard: AdvisoryBoard, iconId: String): Int? {
        // Icon ids are upper-cased with the US locale so the result does not depend on the device
        // language; for example "violence" becomes "VIOLENCE".
        return getProvider(advisoryBoard).getAdvisoryIconResource(context, iconId.uppercase(Locale.US))
    }

    fun getProvider(advisoryBoard: AdvisoryBoard?): CountryContentAdvisoryProvider {
        // The default provider is returned directly and never stored in the cache.
        if (advisoryBoard == null) {
            return defaultProvider
        }

        // This when has no else branch, so every board value must be listed; adding a board to the
        // enum will not compile until it gets a branch here.
        return providers.getOrPut(advisoryBoard) {
            when (advisoryBoard) {
                AdvisoryBoard.ES -> ESCountryContentAdvisoryProvider()
                AdvisoryBoard.KMRB -> KOCountryContentAdvisoryProvider()
                AdvisoryBoard.KFCB -> KenyaCountryContentAdvisoryProvider()
                AdvisoryBoard.NICAM -> NLCountryContentAdvisoryProvider()
                AdvisoryBoard.BRAZIL -> BRCountryContentAdvisoryProvider()
                AdvisoryBoard.BBFC -> UKCountryContentAdvisoryProvider()
                AdvisoryBoard.ZA -> ZACountryContentAdvisoryProvider()
                AdvisoryBoard.PEGI -> PEGIContentAdvisoryProvider()
                AdvisoryBoard.GRAC -> GRACContentAdvisoryProvider()
                // The cache is keyed by board, so GRAC, GRAC_18 and GRAC_19 each get their own
                // GRAC provider instance.
                AdvisoryBoard.GRAC_18 -> GRACContentAdvisoryProvider()
                AdvisoryBoard.GRAC_19 -> GRACContentAdvisoryProvider()
                AdvisoryBoard.BR_PLAY -> BRPLAYContentAdvisoryProvider()
                AdvisoryBoard.ESRB -> ESRBContentAdvisoryProvider()
                AdvisoryBoard.IARC -> IARCContentAdvisoryProvider()
                AdvisoryBoard.USK -> USKContentAdvisoryProvider()
                AdvisoryBoard.ACB -> ACBContentAdvisoryProvider()
                AdvisoryBoard.NZ -> NZCountryContentAdvisoryProvider()
            }
        }.let {
            providers[advisoryBoard] ?: defaultProvider
        }
    }
}
