package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject

/*
 * What the user agent keeps of the signed-in user in the SDK's preferences (missing from the first
 * commit; UserManager reads and writes through these).
 */

/** The id of the profile the requests go out for; the user agent restores it on a cold start. */
class UserIdStore(private val context: Context, private val agentManager: AgentRegistry) {
    @Volatile
    private var userId: String? = PreferenceUtils.getStringPref(context, KEY, null)

    fun getUserId(): String? = userId

    fun setUserId(id: String?) {
        userId = id
        PreferenceUtils.putStringPref(context, KEY, id)
    }

    fun clear() = setUserId(null)

    private companion object {
        const val KEY = "useragent_current_profile_id"
    }
}

/** The key of each PIN-locked profile, by profile id. */
class ProfileStore(private val context: Context) {
    fun getProfileKey(profileGuid: String): String? = PreferenceUtils.getStringPref(context, PREFIX + profileGuid, null)

    fun putProfileKey(profileGuid: String, value: String?) {
        PreferenceUtils.putStringPref(context, PREFIX + profileGuid, value)
    }

    private companion object {
        const val PREFIX = "useragent_profile_key_"
    }
}

/** The user's data as the server last sent it, the guest's account, and whether the data is stale. */
class UserDataStore private constructor() {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getGuestAccountData(): GuestAccountData? {
        val json = PreferenceUtils.getStringPref(context, GUEST, null) ?: return null
        val o = JSONObject(json)
        return GuestAccountData(
            o.getString("playerId"),
            o.optString("profileName").ifEmpty { null },
            o.optString("avatarUrl").ifEmpty { null },
            o.optString("fullHandle").ifEmpty { null },
            o.optString("authorizationCode").ifEmpty { null },
            o.getString("profileGuid"),
            o.optBoolean("userChoseGuestProgress"),
            o.optBoolean("isInTransferProcess"),
        )
    }

    /** The guest's primary profile, as the account a guest plays under. */
    fun saveGuestAccountData(context: Context, profile: UserProfile) {
        val o = JSONObject()
            .put("playerId", profile.gamerProfileId)
            .put("profileName", profile.profileName)
            .put("avatarUrl", profile.avatarUrl)
            .put("fullHandle", profile.fullHandle)
            .put("profileGuid", profile.profileGuid)
        PreferenceUtils.putStringPref(context, GUEST, o.toString())
    }

    fun setUpdateFlag(context: Context, selfUpdate: Boolean) {
        PreferenceUtils.putBooleanPref(context, UPDATE, selfUpdate)
    }

    fun setDirty(context: Context, dirty: Boolean) {
        PreferenceUtils.putBooleanPref(context, DIRTY, dirty)
    }

    fun storeUserData(context: Context, data: String) {
        PreferenceUtils.putStringPref(context, DATA, data)
    }

    fun saveUserData(context: Context, data: String) = storeUserData(context, data)

    companion object {
        private const val GUEST = "useragent_guest_account_data"
        private const val UPDATE = "useragent_user_data_self_update"
        private const val DIRTY = "useragent_user_data_dirty"
        private const val DATA = "useragent_user_data_raw"
        private val instance = UserDataStore()

        @JvmStatic
        fun getInstance(): UserDataStore = instance
    }
}

/** Whether the user still has to accept the terms of use. */
class TosStateManager private constructor() {
    class TosState(private val pending: Boolean) {
        fun isTosPending(): Boolean = pending
    }

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getTosState(): TosState? = context?.let { TosState(PreferenceUtils.getBooleanPref(it, KEY)) }

    fun setFlag(context: Context, pending: Boolean) {
        PreferenceUtils.putBooleanPref(context, KEY, pending)
    }

    companion object {
        private const val KEY = "useragent_tos_pending"
        private val instance = TosStateManager()

        @JvmStatic
        fun getInstance(): TosStateManager = instance
    }
}

/** Whether a guest's progress waits to move to an account; set while a transfer runs. */
object GuestTransferChecker {
    @Volatile
    @JvmStatic
    var transferRequired: Boolean = false

    @JvmStatic
    fun isTransferRequired(): Boolean = transferRequired
}

/** The profiles as the user agent keeps them in the preferences, and what a profile lacks. */
object UserProfileUtils {
    private const val KEY = "useragent_userprofiles_data"

    @JvmStatic
    fun parseProfiles(json: String?): MutableList<UserProfile> {
        val list = mutableListOf<UserProfile>()
        if (json.isNullOrEmpty()) return list
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            list.add(com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl(array.getJSONObject(i)))
        }
        return list
    }

    @JvmStatic
    fun persistProfiles(context: Context, profiles: List<UserProfile>?) {
        val array = JSONArray()
        profiles?.forEach { array.put(JSONObject(it.toString())) }
        PreferenceUtils.putStringPref(context, KEY, array.toString())
    }

    /** A profile is incomplete while the handle it must have is missing. */
    @JvmStatic
    fun isProfileIncomplete(profile: UserProfile?): Boolean =
        profile != null && profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle.isNullOrEmpty()
}

/** The language the SDK's screens show, from the current profile's. */
class LanguageManager private constructor() {
    @Volatile
    var language: String? = null
        private set

    fun setLanguage(language: String?) {
        if (language != null) {
            this.language = language
        }
    }

    companion object {
        private val instance = LanguageManager()

        @JvmStatic
        fun getInstance(context: Context): LanguageManager = instance
    }
}
