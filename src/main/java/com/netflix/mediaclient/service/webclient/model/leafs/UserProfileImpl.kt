/*
 * Builds a UserProfile from one of two sources: a GraphQL profile fragment or a JSON object.
 * toString serializes the profile to JSON with the same keys the JSON constructor reads, so its
 * output can be parsed back into an equivalent profile. Most fields are set once in a constructor,
 * and those with private setters cannot be changed afterwards. Handle configuration, game
 * languages, gamer credentials and membership status stay writable from outside.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields as UserProfileFragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONException
import org.json.JSONObject

class UserProfileImpl : UserProfile {
    /**
     * Both constructors assign this. If a JSONException stops JSON parsing before the ucid line,
     * it stays uninitialized, and reading it throws.
     */
    override lateinit var ucid: String
    override var fullHandle: String? = null
    override var handleConfiguration: HandleConfiguration? = null
    /**
     * Backing value for profileGuid. It is nullable because the JSON path leaves it null when the
     * guid key is absent or null.
     */
    private var guid: String? = null
    override var profileName: String? = null
        private set
    override var isKidsProfile: Boolean = false
        private set
    override var isPrimaryProfile: Boolean = false
        private set
    override var isProfilePinLocked: Boolean = false
        private set
    override var primaryLanguage: String? = null
        private set
    override var avatarUrl: String? = null
        private set
    override var gamerProfileId: String? = null
    override var gamerAccessToken: String? = null
    override var gamePreferredLanguage: String? = null
    override var gameDefaultLanguage: String? = null
    override var membershipStatus: MembershipStatus? = null

    /**
     * Non-null view of guid that throws if guid was never set. toString reads it first.
     */
    override val profileGuid: String
        get() = this.guid!!

    /**
     * Nullable flags in the fragment default to false. membershipStatus is stored as given, so it
     * is null unless the caller passes one.
     */
    constructor(config: UserProfileFragment, membershipStatus: MembershipStatus? = null) {
        this.guid = config.guid
        this.ucid = config.userId
        this.profileName = config.name
        this.isKidsProfile = config.isKids ?: false
        this.isProfilePinLocked = config.isPinLocked ?: false
        this.isPrimaryProfile = config.isAccountOwner ?: false
        this.primaryLanguage = config.primaryLanguage
        // Each safe-call chain yields null as soon as any link is null, so a partial fragment
        // never throws here.
        this.avatarUrl = config.icon?.image?.url
        this.fullHandle = config.publicIdentity?.handle?.fullHandle
        this.gamePreferredLanguage = config.ngpPlayer?.preferredLanguageForGame
        this.gameDefaultLanguage = config.ngpPlayer?.defaultLanguageForGame
        this.membershipStatus = membershipStatus
        // Handle configuration is built only when the whole chain from publicIdentityConfiguration
        // to onUPIHandleConfiguration exists and min length, max length and pattern are all
        // non-null; otherwise it stays null.
        val gameSettings = config.publicIdentityConfiguration
        if (gameSettings != null) {
            val profileSettings = gameSettings.onUPIConfiguration
            if (profileSettings != null) {
                val handleSettings = profileSettings.handleConfiguration
                if (handleSettings != null) {
                    val handleConfig = handleSettings.onUPIHandleConfiguration
                    if (handleConfig != null && handleConfig.handleMinLength != null && handleConfig.handleMaxLength != null && handleConfig.handlePattern != null) {
                        this.handleConfiguration = HandleConfiguration(handleConfig.handleMinLength!!, handleConfig.handleMaxLength!!, handleConfig.handlePattern!!, handleConfig.isHandleRequired)
                    }
                }
            }
        }
    }

    /**
     * Every key is guarded by isNull, which is true for both absent and JSON-null keys, so missing
     * data gives null or false. A wrongly typed value throws JSONException, which is caught and
     * logged, and fields after it keep their defaults.
     */
    constructor(fields: JSONObject) {
        try {
            this.guid = if (!fields.isNull("guid")) fields.getString("guid") else null
            this.profileName = if (!fields.isNull("name")) fields.getString("name") else null
            this.isPrimaryProfile = if (!fields.isNull("isPrimary")) fields.getBoolean("isPrimary") else false
            this.isProfilePinLocked = if (!fields.isNull("isPinLocked")) fields.getBoolean("isPinLocked") else false
            this.isKidsProfile = if (!fields.isNull("isKids")) fields.getBoolean("isKids") else false
            // A missing avatar object and a missing url inside it both leave avatarUrl null.
            val avatar = if (!fields.isNull("avatar")) fields.getJSONObject("avatar") else null
            if (avatar != null) {
                this.avatarUrl = if (!avatar.isNull("url")) avatar.getString("url") else null
            }
            this.gamerProfileId = if (!fields.isNull("profileGamingId")) fields.getString("profileGamingId") else null
            this.gamerAccessToken = if (!fields.isNull("gamerAccessToken")) fields.getString("gamerAccessToken") else null
            this.primaryLanguage = if (!fields.isNull("primaryLanguage")) fields.getString("primaryLanguage") else null
            this.fullHandle = if (!fields.isNull("fullHandle")) fields.getString("fullHandle") else null
            // a missing ucid is replaced by a marker value
            this.ucid = if (!fields.isNull("ucid")) fields.getString("ucid") else "BADUCID"
            val handleConfig = if (!fields.isNull("handleConfiguration")) fields.getJSONObject("handleConfiguration") else null
            if (handleConfig != null) {
                // Missing lengths become -1. For example, {"handlePattern":"x"} yields
                // HandleConfiguration(-1, -1, "x", false).
                val minLength = if (!handleConfig.isNull("minHandleLength")) handleConfig.getInt("minHandleLength") else -1
                val maxLength = if (!handleConfig.isNull("maxHandleLength")) handleConfig.getInt("maxHandleLength") else -1
                val pattern = if (!handleConfig.isNull("handlePattern")) handleConfig.getString("handlePattern") else null
                val isHandleRequired = if (!handleConfig.isNull("isHandleRequired")) handleConfig.getBoolean("isHandleRequired") else false
                // Expects handlePattern to be present whenever handleConfiguration is.
                this.handleConfiguration = HandleConfiguration(minLength, maxLength, pattern!!, isHandleRequired)
            }
            this.gamePreferredLanguage = if (!fields.isNull("gamePreferredLanguage")) fields.getString("gamePreferredLanguage") else null
            this.gameDefaultLanguage = if (!fields.isNull("gameDefaultLanguage")) fields.getString("gameDefaultLanguage") else null
            // An absent status is replaced by UNKNOWN__'s raw value before conversion, matching
            // what toString writes for a null status.
            this.membershipStatus = MembershipStatus.fromRawValue(if (fields.isNull("membershipStatus")) MembershipStatus.UNKNOWN__.rawValue else fields.getString("membershipStatus"))
        } catch (e: JSONException) {
            Log.e("UserProfile", e, "Failed to extract data")
        }
    }

    /**
     * Empty optional strings are left out of the JSON, and the constructor reads absent keys back
     * as null. Any JSONException is logged, and whatever was built up to that point is still
     * returned.
     */
    override fun toString(): String {
        val json = JSONObject()
        try {
            json.put("guid", profileGuid)
            if (StringUtils.isNotEmpty(this.gamerProfileId)) {
                json.put("profileGamingId", this.gamerProfileId)
            }
            if (StringUtils.isNotEmpty(this.gamerAccessToken)) {
                json.put("gamerAccessToken", this.gamerAccessToken)
            }
            // With org.json, putting a null value removes the key, so a null name is simply absent
            // from the JSON.
            json.put("name", this.profileName)
            json.put("isPrimary", this.isPrimaryProfile)
            json.put("isPinLocked", this.isProfilePinLocked)
            json.put("isKids", this.isKidsProfile)
            if (StringUtils.isNotEmpty(this.primaryLanguage)) {
                json.put("primaryLanguage", this.primaryLanguage)
            }
            if (StringUtils.isNotEmpty(this.avatarUrl)) {
                val avatar = JSONObject()
                json.put("avatar", avatar)
                avatar.put("url", this.avatarUrl)
            }
            if (StringUtils.isNotEmpty(this.fullHandle)) {
                json.put("fullHandle", this.fullHandle)
            }
            val gamePreferredLanguage = this.gamePreferredLanguage
            // isBlank also drops values that are only whitespace, which is stricter than the
            // isNotEmpty checks above.
            if (gamePreferredLanguage != null && !gamePreferredLanguage.isBlank()) {
                json.put("gamePreferredLanguage", gamePreferredLanguage)
            }
            val gameDefaultLanguage = this.gameDefaultLanguage
            if (gameDefaultLanguage != null && !gameDefaultLanguage.isBlank()) {
                json.put("gameDefaultLanguage", gameDefaultLanguage)
            }
            // Always written, so a marker value set during JSON parsing survives a round trip.
            json.put("ucid", this.ucid)
            val handleConfiguration = this.handleConfiguration
            if (handleConfiguration != null) {
                val handleConfigJson = JSONObject()
                handleConfigJson.put("minHandleLength", handleConfiguration.minLength)
                handleConfigJson.put("maxHandleLength", handleConfiguration.maxLength)
                handleConfigJson.put("handlePattern", handleConfiguration.pattern)
                handleConfigJson.put("isHandleRequired", handleConfiguration.isHandleRequired)
                json.put("handleConfiguration", handleConfigJson)
            }
            val membershipStatus = this.membershipStatus
            // A null status is written as UNKNOWN__'s raw value, so the key is always present.
            json.put("membershipStatus", membershipStatus?.rawValue ?: MembershipStatus.UNKNOWN__.rawValue)
        } catch (e: JSONException) {
            Log.e("UserProfile", e, "failed in json string")
        }
        // the access token is kept out of the log
        val loggable = JSONObject(json.toString())
        loggable.remove("gamerAccessToken")
        Log.d("UserProfile", "user string=" + loggable)
        // The returned string comes from the unmodified json, so it still contains
        // gamerAccessToken when one is set. Only the re-parsed copy used for logging has it
        // removed.
        val string = json.toString()
        return string
    }
}
