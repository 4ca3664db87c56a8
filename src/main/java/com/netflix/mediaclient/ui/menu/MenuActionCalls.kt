package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.flow.Flow

/*
 * What the menu's action handler calls, in the forms it calls it (missing from the first commit under
 * these names or parameter names; each is the screen's launcher, the reporter's or the view model's
 * member that does it).
 */

internal fun IdentityActivity.Companion.startIdentityCreationActivity(
    context: Activity,
    isInCreationFlow: Boolean,
    origin: AppView,
    sessionKey: String,
) = startIdentityCreationActivity(context, isInCreationFlow, origin, sessionKey)

internal fun AchievementsActivity.Companion.startAchievementsActivity(context: Context, sessionKey: String) =
    startAchievementsActivity(context, netflixActivitySessionKey = sessionKey)

internal fun ProfilesGateActivity.Companion.startProfilesGatesActivityForResult(activity: Activity, sessionKey: String) =
    startProfilesGatesActivityForResult(activity, netflixActivityId = sessionKey)

/** A status error of the given type: the status's message is the code. */
internal fun ErrorReporter.logStatusError(errorType: ErrorType, status: Status) = logStatus(errorType, status)

internal fun ErrorReporter.logError(errorType: ErrorType, code: String, errorDetail: String) =
    logSimpleError(errorType, code, errorDetail)

internal fun StatusCode.code(): Int = getValue()

/** The client's parameter a web page is opened with (the moderation screen's: the package name). */
internal fun PlatformClientContext.toQueryValue(): String = toUrlParameter()

/** The help page's address, fetched on each collection. */
internal val MenuSettingsViewModel.helpUrl: Flow<String> get() = getHelpUrl()
