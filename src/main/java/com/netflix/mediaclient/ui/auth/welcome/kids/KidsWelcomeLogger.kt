package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo

/** The kids welcome's client log (missing from the first commit; written from KidsWelcomeLoggerImpl). */
interface KidsWelcomeLogger {
    fun onDialogShown(activity: NetflixActivity)
    fun onNextButtonClick(activity: NetflixActivity)
    fun onPrivacyClick()
    fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?)
}
