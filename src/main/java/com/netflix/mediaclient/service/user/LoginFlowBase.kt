/*
 * Finishes a login once account data has been fetched. It compares the stored owner guid with the
 * new one to detect an account switch, tells the user agent, and saves the profiles and user to
 * the store. If there is a primary profile and no real credential user id yet, it starts profile
 * language downloads and replaces the placeholder TEMP_PROFILE_ID with the primary profile guid.
 * It then runs the post-login step and saves the user id. Each outcome is returned as a Status.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.SimpleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MslStore
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException

abstract class LoginFlowBase constructor(userAgent: UserAgentImpl, store: MslStore, logger: ClLogger) : FlowBase(userAgent, store, logger) {

    /**
     * Returns PRIMARY_PROFILE_MISSING when there is no primary profile, OK early when a real user
     * id is already registered, and MSL_FAILED_TO_UPDATE_USER_ID when an MslException is thrown;
     * every other exception propagates.
     */
    suspend fun handleAccountDataFetchedLoginSuccess(accountData: AccountData): Status {
        Log.d("nf_userAgent_FlowBase", "$logPrefix handleAccountDataFetchedLoginSuccess accountData:$accountData")
        val context: Context = userAgent.getAppContext()
        // Did we switch accounts?
        val ownerGuid = accountData.ownerGuid
        val oldOwnerGuid = PreferenceUtils.getStringPref(context, "pref_last_primary_guid", null)
        var switchedAccounts = false
        // With no stored guid this counts as a first login, not a switch, so switchedAccounts
        // stays false.
        if (oldOwnerGuid == null) {
            Log.dFormat("nf_service_user_agent", "savePrimaryGuid no previous guid, ownerGuid=%s", ownerGuid)
            PreferenceUtils.putStringPref(context, "pref_last_primary_guid", ownerGuid)
        } else if (oldOwnerGuid != ownerGuid) {
            Log.i("nf_service_user_agent", "savePrimaryGuid account switched")
            switchedAccounts = true
            PreferenceUtils.putStringPref(context, "pref_last_primary_guid", ownerGuid)
        } else {
            Log.i("nf_service_user_agent", "savePrimaryGuid same primary guid")
        }
        // Notify about switched account
        userAgent.notifyAccountSwitched(switchedAccounts)
        // Save all profiles from data fetched
        store.saveProfiles(accountData.profiles)
        store.saveUser(accountData.user)

        // Primary profile should be always there
        val profile = accountData.primaryProfile
        if (profile == null) {
            Log.e("nf_userAgent_FlowBase", "Response success! Primary profile does NOT exist! This should NOT happen!")
            return AppStatus.PRIMARY_PROFILE_MISSING
        }
        try {
            val userId = userAgent.getMSLUserCredentialRegistry().userId
            // Only an empty id or the placeholder continues. For example, "TEMP_PROFILE_ID"
            // proceeds, while any other non-empty id returns OK without running postLoginStep
            // again.
            if (StringUtils.isNotEmpty(userId) && "TEMP_PROFILE_ID" != userId) {
                Log.w("nf_userAgent_FlowBase", "We already have credentials $userId. Double submission most likely!")
                return AppStatus.OK
            }
            // Download all languages
            Log.d("nf_userAgent_FlowBase", "$logPrefix Current Downloading profile languages.")
            // Collects distinct non-null primary languages. For example, profiles with en, en,
            // null and fr give {en, fr}. A null profile list skips the download.
            accountData.profiles?.map { userProfile: UserProfile -> userProfile.primaryLanguage }?.filterNotNull()?.toSet()?.let { languages: Set<String> -> ProfileLanguageDownloader.getInstance(service).downloadLanguages(languages) }
            // Update userId
            Log.d("nf_userAgent_FlowBase", "$logPrefix Current MSLUserCredentialRegistry getUserId: $userId")
            Log.d("nf_userAgent_FlowBase", "$logPrefix Replace : TEMP_PROFILE_ID with ${profile.profileGuid}")
            // The placeholder is replaced in this flow's registry, and the store's registry is
            // then updated to the same guid.
            mSLUserCredentialRegistry.replaceUserId("TEMP_PROFILE_ID", profile.profileGuid)
            store.mSLUserCredentialRegistry.updateUserId(profile.profileGuid)
            Log.d("nf_userAgent_FlowBase", "$logPrefix After:: MSLlUserCredentialRegistry getUserId: " + store.mSLUserCredentialRegistry.userId)
            val step = postLoginStep
            step.execute()
            // Runs after the post-login step, so it saves the id just written to the store's
            // registry.
            store.saveUserId(store.mSLUserCredentialRegistry.userId, AuthEvent.login)
            return AppStatus.OK
        } catch (e: MslException) {
            Log.eFormat("nf_userAgent_FlowBase", e, "$logPrefix Unable to changeUser placeholder temp profile ID")
            return SimpleStatus(StatusCode.MSL_FAILED_TO_UPDATE_USER_ID)
        }
    }

    companion object
}
