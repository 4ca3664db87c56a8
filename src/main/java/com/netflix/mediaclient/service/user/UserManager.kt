/*
 * Keeps the signed-in user, that account's list of profiles and the selected profile in memory,
 * mirrors them to shared preferences, and works out the user state and the profile-gate reason
 * from that data. Construction wires up the stores and reads the stored current profile id.
 * restorePreviousUser then reloads the profile list and user JSON, and only if MSL knows that id
 * does it set the user id and call populateProfile. The profile update methods replace or merge
 * the in-memory list and hand it to UserProfileUtils.persistProfiles, while logout clears the
 * in-memory state. UI flows started from profile updates run on this class's own coroutine scope.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.SharedStorageUtils
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserData
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.PreferenceEditor
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope over the given context, so the launch calls in
 * handleProfilesUpdated run on Dispatchers.IO unless the caller passes another context.
 */
@Suppress("SpellCheckingInspection")
class UserManager(
    private val platformClientContext: PlatformClientContext,
    private val handler: Handler,
    private val agentManager: AgentRegistry,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("UserManager")
) : CoroutineScope {

    private val context: Context
    private val userDataStore: UserDataStore
    private val tosStateManager: TosStateManager
    private val profileStore: ProfileStore
    val userIdStore: UserIdStore
    /**
     * Read once at construction from "useragent_current_profile_id". As a val it keeps that value
     * even after clearUserData removes the preference or a different profile is selected.
     */
    val currentProfileId: String?

    fun userType(): UserType? {
        return user?.membershipStatus?.let {
            UserType.from(it)
        }
    }

    var user: User? = null
        private set

    /**
     * True only when the user has a guid, the membership maps to REGISTERED_GUEST and the game
     * trial status is not ACTIVE. For example, a registered guest whose trial is ACTIVE gives
     * false.
     */
    private fun isAwaitingFinishSignup(): Boolean {
        val userType = user?.membershipStatus?.let {
            UserType.from(it)
        }
        return user?.userGuid != null && userType != null && userType != UserType.GUEST &&
                sdkConfigAgent.getGameTrialStatus() != NGP_GameTrialStatus.ACTIVE &&
                userType == UserType.REGISTERED_GUEST
    }

    /**
     * The checks run in order and the first match wins, so a pin-locked profile reports
     * reselection even if it is also incomplete. When no check matches, the result is unknown.
     */
    fun profileGateReason(): ProfileGateReason {
        when {
            currentProfile?.isProfilePinLocked == true -> return ProfileGateReason.checkAccessProfileReselectionRequired
            UserProfileUtils.isProfileIncomplete(currentProfile) -> return ProfileGateReason.currentProfileIncomplete
            GuestTransferChecker.isTransferRequired() -> return ProfileGateReason.guest2MemberTransferRequired
        }
        return ProfileGateReason.unknown
    }

    /**
     * Only the stored preferences and the logged-in flag are removed; user, profiles and
     * currentProfile in memory are left as they are. commit writes the removals together.
     */
    fun clearUserData() {
        val editor = PreferenceEditor(context)
        editor.remove("useragent_userprofiles_data")
        editor.remove("useragent_user_data")
        editor.remove("useragent_current_profile_id")
        editor.removeFlag("nf_user_status_loggedin")
        editor.commit()
    }

    val packageName: String
        get() = context.packageName
    val guestAccountData: GuestAccountData?
        get() = userDataStore.getGuestAccountData()

    /**
     * Saves guest data only for a non-registered member's primary profile that has a gamer profile
     * id and whose guid equals the user guid. Any other combination, including null input, is just
     * logged.
     */
    private fun updateGuestAccountData(profile: UserProfile?) {
        val userData = user
        if (profile == null || userData == null || profile.gamerProfileId == null ||
            userData.membershipStatus != MembershipStatus.NON_REGISTERED_MEMBER ||
            !profile.isPrimaryProfile || profile.profileGuid != userData.userGuid
        ) {
            Log.w(
                "nf_userAgent_manager",
                "skipping guest account data update, userProfile: $profile, user: $userData"
            )
        } else {
            userDataStore.saveGuestAccountData(context, profile)
        }
    }

    /**
     * Looked up on first use, not at construction. The cast throws if the registry returns null or
     * an agent of another type.
     */
    private val mslAgent: MSLAgent by lazy {
        return@lazy agentManager.getAgentByName("MSLAgent") as MSLAgent
    }

    private val sdkConfigAgent: SdkConfigAgent by lazy {
        return@lazy agentManager.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
    }

    var profiles: MutableList<UserProfile>? = null
        private set
    var currentProfile: UserProfile? = null
        private set

    /**
     * Set to true only inside populateProfile for activating sources and reset to false by logout.
     */
    var profileActivated = false
        private set

    /**
     * The order of checks matters: a pending TOS wins over everything else, then finish-signup,
     * then a missing profile. For example, an unlocked, activated profile with a gamer profile id
     * but no gamer access token still gives SignedInForceSelectProfile.
     */
    val userState: UserAgent.UserState
        get() {
            if (isAwaitingTos())
                return UserAgent.UserState.SignedInAwaitTos
            if (isAwaitingFinishSignup()) {
                return UserAgent.UserState.SignedInAwaitFinishSignup
            }
            val userProfile = currentProfile ?: return UserAgent.UserState.NotSignedIn
            if (userProfile.isProfilePinLocked && !profileActivated || GuestTransferChecker.isTransferRequired()) {
                return UserAgent.UserState.SignedInForceSelectProfile
            }
            return if (userProfile.gamerProfileId != null && userProfile.gamerAccessToken != null) UserAgent.UserState.SignedIn else UserAgent.UserState.SignedInForceSelectProfile
        }

    /**
     * Uses currentProfileId as it was read at construction. A missing JSON entry is logged and the
     * rest still runs, leaving that part null.
     */
    fun restorePreviousUser() {
        // Restore lists of profile and users data.
        val userProfilesJson = PreferenceUtils.getStringPref(context, "useragent_userprofiles_data", null)
        if (userProfilesJson != null) {
            // Populate list of all profiles we access to
            profiles = UserProfileUtils.parseProfiles(userProfilesJson)
        } else {
            Log.e("nf_userAgent_manager", "User profiles JSON not found!")
        }
        val userDataJson = PreferenceUtils.getStringPref(context, "useragent_user_data", null)
        if (userDataJson != null) {
            // Populate user
            populateUser(userDataJson)
        } else {
            Log.e("nf_userAgent_manager", "User JSON not found!")
        }
        Log.d(
            "nf_userAgent_manager",
            "restorePreviousUser? UserState: %s, user: %s, userProfiles: %s",
            userState,
            user,
            profiles
        )
        Log.d("nf_userAgent_manager", "Current profile ID: %s, user is logged in.", currentProfileId)
        // Check if selected profile (if any) is known to MSL
        if (!mslAgent.isUserKnown(currentProfileId)) {
            Log.d("nf_userAgent_manager", "User is NOT know to MSL! Do NOT activate profile!")
            return
        }
        Log.d("nf_userAgent_manager", "User is known to MSL, check restrictions....")
        // Set selected UserId to ... selected
        userIdStore.setUserId(currentProfileId)
        // Load and restore the profile that was active in previous session
        populateProfile(currentProfileId, ProfileActivationSource.restoreProfile)
    }

    /**
     * False when no profile is selected; otherwise MSL is asked about the selected profile's guid.
     */
    fun isCurrentProfileKnownToMsl(): Boolean {
        val userProfile = currentProfile
        return userProfile != null && mslAgent.isUserKnown(userProfile.profileGuid)
    }

    /**
     * An empty or missing string sets user to null, replacing any user already held.
     */
    private fun populateUser(data: String) {
        var userCredentialRegistry: UserData? = null
        if (Log.isDebugEnabled())
            Log.d("nf_service_user_agent", "populateUser with json $data")

        if (!StringUtils.isEmpty(data)) {
            userCredentialRegistry = UserData(data)
            if (Log.isDebugEnabled())
                Log.d("nf_service_user_agent", "has user $userCredentialRegistry")
        }

        user = userCredentialRegistry
    }

    /**
     * Searches the list in order for the first profile whose guid equals the id. A null list or no
     * match sets currentProfile to null, but profileActivated keeps its earlier value.
     */
    fun populateProfile(userProfileId: String?, caller: ProfileActivationSource) {
        val listOfUserProfiles = profiles
        if (listOfUserProfiles == null) {
            currentProfile = null
            Log.w("nf_userAgent_manager", "mListOfUserProfiles is null")
            return
        }
        for (userProfile in listOfUserProfiles) {
            if (userProfile.profileGuid == userProfileId) {
                Log.d("nf_userAgent_manager", "populateProfile:: current user profile set to: %s", userProfileId)
                currentProfile = userProfile
                // switchProfile and currentProfileDeleted always activate, and restoreProfile
                // activates only an unlocked profile. Any other source sets currentProfile without
                // changing profileActivated, so a previous true stays true.
                if (caller == ProfileActivationSource.switchProfile ||
                    (caller == ProfileActivationSource.restoreProfile && !userProfile.isProfilePinLocked) ||
                    caller == ProfileActivationSource.currentProfileDeleted
                ) {
                    // On cold start, activate as previously only if last profile was not locked.
                    Log.d("nf_userAgent_manager", "populateProfile source is %s, mark current profile as activated", caller)
                    profileActivated = true
                    updateGuestAccountData(currentProfile)
                    // The analytics session is started with the requested id, which equals the
                    // matched profile's guid.
                    Logger.startSession(ProfileGuid(userProfileId))
                } else {
                    Log.d("nf_userAgent_manager", "%s, keep current profile as NOT activated. Current state: %b", caller.name, profileActivated)
                }
                // Let the UI know the profile language as soon as possible.
                LanguageManager.getInstance(
                    context
                ).setLanguage(userProfile.primaryLanguage)
                // On restore this branch only logs whether the profile is locked; activation was
                // decided above.
                if (caller == ProfileActivationSource.restoreProfile) {
                    Log.d("nf_userAgent_manager", "Re-init existing user on cold start, send check in.")
                    if (userProfile.isProfilePinLocked) {
                        Log.d("nf_userAgent_manager", "Re-init existing user on cold start, profile is locked.")
                    } else {
                        Log.d("nf_userAgent_manager", "Re-init existing user on cold start, profile is NOT locked.")
                    }
                }
                return
            }
        }
        currentProfile = null
        Log.w("nf_userAgent_manager", "Activated ProfileId not found in list of user profiles: ")
    }

    /**
     * When the list is not yet loaded, it is first parsed from preferences, or started empty, so
     * saving never drops profiles that are already stored.
     */
    fun saveProfile(userProfile: UserProfile) {
        if (profiles == null) {
            val previousProfilesJson = PreferenceUtils.getStringPref(context, "useragent_userprofiles_data", null)
            if (StringUtils.isNotEmpty(previousProfilesJson)) profiles = UserProfileUtils.parseProfiles(
                previousProfilesJson
            )
            if (profiles == null) {
                profiles = ArrayList()
            }
        }
        // The loop breaks on the first guid match, so the counter equals that profile's position.
        // For [A, B, C], saving a new B replaces index 1 and keeps the order; an unknown guid is
        // appended at the end instead.
        var profileIndexInList = 0
        var profileExistsInList = false
        for (profile in requireNotNull(profiles)) {
            if (StringUtils.safeEquals(profile.profileGuid, userProfile.profileGuid)) {
                profileExistsInList = true
                break
            }
            profileIndexInList++
        }
        profiles?.let {
            if (profileExistsInList) {
                it[profileIndexInList] = userProfile
            } else {
                it.add(userProfile)
            }
        }
        // The whole list is persisted after each save, not only the changed profile.
        UserProfileUtils.persistProfiles(context, profiles)
    }

    /**
     * Counts as a non-member when no user is loaded at all.
     */
    val isNonMemberUser: Boolean
        get() = if (user != null) {
            user?.isNonMember == true
        } else true

    /**
     * Returns null for a null or empty guid or an unloaded list; otherwise returns the first
     * profile with an equal guid.
     */
    fun getProfileByGuid(profileGuid: String?): UserProfile? {
        val listOfUserProfiles = profiles
        if (listOfUserProfiles != null && !StringUtils.isEmpty(profileGuid)) {
            for (profile in listOfUserProfiles) {
                if (profileGuid == profile.profileGuid) {
                    return profile
                }
            }
        }
        return null
    }

    /**
     * A null argument is ignored and the current user is kept. The stored text is what
     * populateUser parses from the same key in restorePreviousUser.
     */
    fun saveUser(userData: User?) {
        if (userData == null) {
            Log.w("nf_userAgent_manager", "new user data is null")
            return
        }
        user = userData
        val userJson = userData.toString()
        if (Log.isDebugEnabled())
            Log.d("nf_service_user_agent", "persistUser $userJson")
        PreferenceUtils.putStringPref(context, "useragent_user_data", userJson)
    }

    /**
     * Returns null if the profile is not locked
     *
     * @param profile The user profile
     * @return null if profile is not locked otherwise the key for locked profile
     */
    fun getLockedProfileKey(profile: UserProfile): String? {
        return if (profile.isProfilePinLocked) {
            profileStore.getProfileKey(profile.profileGuid)
        } else null
    }

    /**
     * The guid is captured before user is cleared, so the shared logout record gets the old guid,
     * or "unknown" when there was no user. Preferences are not touched here; clearUserData does
     * that separately.
     */
    fun logout(reason: UserAgent.LogoutReason) {
        val membershipStatus = user?.membershipStatus
        val userGuid = user?.userGuid ?: "unknown"
        Log.d(
            "nf_userAgent_manager",
            "onLogout:: %s (%s - %s)",
            reason,
            userGuid,
            membershipStatus
        )
        userIdStore.clear()
        currentProfile = null
        profiles = null
        user = null
        profileActivated = false
        // Every reason except SharedLogout writes the shared logout record through the agent
        // registry's store.
        if (reason != UserAgent.LogoutReason.SharedLogout) {
            Log.d("nf_userAgent_manager", "onLogout:: writing shared logout time.")
            SharedStorageUtils.writeLogout(
                agentManager.store,
                context,
                userGuid
            )
        } else {
            Log.d("nf_userAgent_manager", "onLogout:: not writing shared logout time")
        }
    }

    /**
     * The list is replaced with a copy of the input. The profile matching the stored user id
     * becomes current, the account falls back to its primary profile when that profile is gone,
     * and the list is persisted at the end for every non-null input.
     */
    fun handleProfilesUpdated(userProfiles: List<UserProfile>?) {
        with (userProfiles) {
            if (this == null) {
                Log.w("nf_userAgent_manager", "new userProfiles data is null")
                // A null list changes nothing and persists nothing.
                return@with
            }
            profiles = this.toMutableList()
            Log.d(
                "nf_userAgent_manager",
                "UserId for current profile: %s",
                userIdStore.getUserId()
            )
            var userProfileExists = false
            for (profile in this) {
                if (profile.profileGuid != null && profile.profileGuid == userIdStore.getUserId()
                ) {
                    Log.d("nf_userAgent_manager", "Current profile found: %s", profile)
                    userProfileExists = true
                    // Taken from the old current profile before it is replaced, so credentials
                    // survive an update that lacks them.
                    var gameProfileId: String? = null
                    var gamerAccessToken: String? = null
                    if (currentProfile != null) {
                        gameProfileId = currentProfile?.gamerProfileId
                        gamerAccessToken = currentProfile?.gamerAccessToken
                    }
                    if (profile.gamerProfileId != null) {
                        Log.d(
                            "nf_userAgent_manager",
                            "New current profile game profile ID: %s",
                            profile.gamerProfileId
                        )
                    } else {
                        Log.d(
                            "nf_userAgent_manager",
                            "Saving current profile game profile ID: %s",
                            gameProfileId
                        )
                        // The incoming profile object itself is modified. For example, if the
                        // server sends gamerProfileId null while the old profile had one, the old
                        // value is copied over; a non-null new value is kept.
                        profile.gamerProfileId = gameProfileId
                    }
                    if (profile.gamerAccessToken != null) {
                        // The token itself is never written to the log.
                        Log.d(
                            "nf_userAgent_manager",
                            "New current profile game access Token: %s",
                            "***"
                        )
                    } else {
                        Log.d(
                            "nf_userAgent_manager",
                            "Saving current profile game access Token: %s",
                            if (gamerAccessToken != null) "***" else null
                        )
                        profile.gamerAccessToken = gamerAccessToken
                    }
                    currentProfile = profile
                    break
                }
            }
            // Reached when no profile matches the stored user id, including when the stored id is
            // null.
            if (!userProfileExists) {
                if (user == null) {
                    Log.e(
                        "nf_userAgent_manager",
                        "handleCurrentProfileDeleted User not found."
                    )
                    // The login flow is launched asynchronously, so this method goes on to persist
                    // the list before the flow finishes.
                    launch {
                        platformClientContext.getSdkUiApi().completeLoginPasswordUIFlow()
                    }
                } else {
                    Log.i(
                        "nf_userAgent_manager",
                        "Current profile is deleted from account: %s",
                        currentProfile
                    )
                    // Switch to primary profile of the account.
                    Log.d(
                        "nf_userAgent_manager",
                        "Switch to primary profile as for login: %s",
                        user?.userGuid
                    )
                    // The account's user guid is used as the id of its primary profile, the same
                    // match updateGuestAccountData checks.
                    userIdStore.setUserId(user?.userGuid)
                    Log.d(
                        "nf_userAgent_manager",
                        "After:: MSLUserCredentialRegistry getUserId: %s ",
                        userIdStore.getUserId()
                    )
                    // currentProfileDeleted activates the matched profile. If no profile has the
                    // user guid, currentProfile becomes null.
                    populateProfile(
                        userIdStore.getUserId(),
                        ProfileActivationSource.currentProfileDeleted
                    )
                    Log.d(
                        "nf_userAgent_manager",
                        "Display profile gate, so user can select profile they want"
                    )
                    launch {
                        platformClientContext.getSdkUiApi()
                            .completeShowProfileGateFlow(
                                ProfileGateReason.currentProfileDeletedElsewhere
                            )
                    }
                }
            }
            UserProfileUtils.persistProfiles(context, profiles)
        }
    }

    /**
     * Unlike handleProfilesUpdated, this replaces and persists the list without reselecting or
     * changing currentProfile.
     */
    fun replaceProfiles(userProfiles: List<UserProfile>?) {
        with (userProfiles) {
            if (this == null) {
                Log.w("nf_userAgent_manager", "new userProfiles data is null")
                return@with
            }
            profiles = this.toMutableList()
            Log.d(
                "nf_userAgent_manager",
                "UserId for current profile: %s",
                userIdStore.getUserId()
            )
            UserProfileUtils.persistProfiles(context, profiles)
        }
    }

    /**
     * Records the update flag and clears the dirty flag in the same step.
     */
    fun updateUserDataFlag(selfUpdate: Boolean) {
        userDataStore.setUpdateFlag(context, selfUpdate)
        userDataStore.setDirty(context, false)
    }

    fun putProfileValue(profileGuid: String, value: String?) {
        profileStore.putProfileKey(profileGuid, value)
    }

    fun storeUserData(data: String?) {
        if (data != null) {
            userDataStore.storeUserData(context, data)
        }
    }

    fun setTosFlag(flag: Boolean) {
        tosStateManager.setFlag(context, flag)
    }

    /**
     * The order is: set the user id, merge the profile into the list with saveProfile, then call
     * populateProfile. populateProfile finds the profile again by guid in the list that
     * saveProfile just updated and activates it as switchProfile. The user id comes from
     * profileId, while the lookup uses profile.profileGuid.
     */
    fun handleProfileDataFetched(profileId: String?, profile: UserProfile) {
        userIdStore.setUserId(profileId)
        Log.d(
            "nf_userAgent_manager",
            "handleProfileDataFetched:: new profile %s, update...",
            profileId
        )
        saveProfile(profile)
        Log.d(
            "nf_userAgent_manager",
            "handleProfileDataFetched:: set language to %s ",
            profile.primaryLanguage
        )
        // Let the UI know the profile language as soon as possible.
        LanguageManager.getInstance(context)
            .setLanguage(profile.primaryLanguage)
        currentProfile = profile
        Log.d("nf_userAgent_manager", "Set new profile %s", currentProfile)
        populateProfile(profile.profileGuid, ProfileActivationSource.switchProfile)
    }

    fun saveUserData(data: String?) {
        if (data != null) {
            userDataStore.saveUserData(context, data)
        }
    }

    /**
     * Marks the data dirty whatever the argument is.
     */
    @Suppress("UNUSED_PARAMETER")
    fun markUserDataDirty(dirty: Boolean) {
        userDataStore.setDirty(context, true)
    }

    companion object {
        @JvmStatic
        fun isAwaitingTos(): Boolean {
            val tosState = TosStateManager.getInstance().getTosState()
            return tosState?.isTosPending() == true
        }
    }

    /**
     * Runs after the property initializers above, so user, profiles, currentProfile and
     * profileActivated already have their defaults. Each construction calls init on the shared
     * UserDataStore and TosStateManager instances with this context.
     */
    init {
        context = platformClientContext.getContext()
        userDataStore = UserDataStore.getInstance().also { it.init(context) }
        tosStateManager =
            TosStateManager.getInstance().also { it.init(context) }
        profileStore = ProfileStore(context)
        userIdStore = UserIdStore(context, agentManager)
        currentProfileId = PreferenceUtils.getStringPref(context, "useragent_current_profile_id", null)
    }
}
