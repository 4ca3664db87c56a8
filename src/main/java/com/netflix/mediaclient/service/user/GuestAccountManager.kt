package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Manager class for guest account data using Android preferences.
 *
 * This is a singleton class that manages guest account data including player ID, profile information,
 * and authorization codes. The data is stored in a JSON format in preferences and can be
 * accessed from anywhere in the app.
 */
class GuestAccountManager {
    /**
     * In-memory copy of the stored record, null until initialize or updateFromProfile runs. Every
     * update method reads only this field, so before then they store nothing.
     */
    private var guestAccountData: GuestAccountData? = null;
    private val tag = "nf_GuestAccountDataManager"
    private val preferencesKey = "useragent_guest_account_data"
    private val playerIdKey = "playerId"
    private val profileNameKey = "profileName"
    private val avatarUrlKey = "avatarUrl"
    private val fullHandleKey = "fullHandle"
    private val authCodeKey = "authCode"
    private val profileGuidKey = "profileGuid"
    private val userChoseGuestProgressKey = "userChoseGuestProgress"
    private val isInTransferProcessKey = "isInTransferProcess"
    /**
     * Used both for new records and for stored JSON that lacks the key.
     */
    private val defaultUserChoseGuestProgress = true
    private val defaultInTransferProcess = false

    companion object {
        /**
         * Volatile makes the instance written inside the synchronized block visible to threads
         * that read it outside the lock. The second null check stops two threads from each
         * creating one.
         */
        @Volatile
        private var INSTANCE: GuestAccountManager? = null

        fun getInstance(): GuestAccountManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: GuestAccountManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Updates the guest2member transfer process state in the guest account data.
     * If no guest account data exists, nothing is updated.
     *
     * @param context The context to access preferences
     * @param isInTransferProcess Whether a guest2member transfer is in process
     */
    fun updateInTransferProcess(context: Context, isInTransferProcess: Boolean) {
        val currentData = guestAccountData
        if (currentData != null) {
            // Update existing account data
            val updatedData = currentData.copy(isInTransferProcess = isInTransferProcess)
            storeAccountData(context, updatedData)
            Log.d(tag, "Updated guest account data with guest2member transfer process state: $isInTransferProcess")
        } else {
            // No account data exists, cannot update transfer process state
            Log.d(tag, "No guest account data to update guest2member transfer process state")
        }
    }

    /**
     * Atualiza o handle do jogador.
     *
     * @param fullHandle O novo handle do jogador
     */
    fun updateFullHandle(context: Context, fullHandle: String) {
        val currentData = guestAccountData
        if (currentData != null) {
            // Update existing account data
            val updatedData = currentData.copy(fullHandle = fullHandle)
            storeAccountData(context, updatedData)
            Log.d(tag, "Updated guest account data with new handle")
        } else {
            // No account data exists, cannot update handle
            Log.d(tag, "No guest account data to update with handle")
        }
    }

    /**
     * Recupera os dados da conta guest atual.
     *
     * @return O objeto guestAccountData ou null se nenhum dado estiver disponível
     */
    fun getGuestAccountData(): GuestAccountData? {
        return guestAccountData
    }

    /** Salva ou atualiza os dados da conta guest nas Preferências Android. */
    private fun storeAccountData(context: Context, guestAccountData: GuestAccountData): Boolean {
        try {
            // The cache is replaced before serialization. If a JSONException is thrown, the method
            // returns false with the new data in memory and the previous JSON still in
            // preferences.
            this.guestAccountData = guestAccountData

            val jsonObject =
                JSONObject().apply {
                    // putOpt leaves out null values, and on load optString turns a missing key
                    // into an empty string. For example, a null authCode is stored with no
                    // authCode key and comes back as "".
                    putOpt(playerIdKey, guestAccountData.playerId)
                    putOpt(profileNameKey, guestAccountData.profileName)
                    putOpt(avatarUrlKey, guestAccountData.avatarUrl)
                    putOpt(fullHandleKey, guestAccountData.fullHandle)
                    putOpt(authCodeKey, guestAccountData.authCode)
                    putOpt(profileGuidKey, guestAccountData.profileGuid)
                    // The two flags are written with put, so they are always present in the stored
                    // JSON.
                    put(userChoseGuestProgressKey, guestAccountData.userChoseGuestProgress)
                    put(isInTransferProcessKey, guestAccountData.isInTransferProcess)
                }

            PreferenceUtils.putStringPref(context, preferencesKey, jsonObject.toString())
            Log.d(tag, "Guest account data stored successfully ${this.guestAccountData}")
            return true
        } catch (e: JSONException) {
            Log.e(tag, "Failed to store guest account data", e)
            return false
        }
    }

    fun updateFromProfile(context: Context, profile: UserProfile) {
        val currentData = guestAccountData
        // An existing record keeps its authCode, userChoseGuestProgress and isInTransferProcess
        // and only takes the profile fields. A new record starts with no auth code,
        // userChoseGuestProgress true and no transfer in process.
        val updatedData = currentData?.copy(
            playerId = profile.ucid,
            profileName = profile.profileName,
            avatarUrl = profile.avatarUrl,
            fullHandle = profile.fullHandle,
            profileGuid = profile.profileGuid
        ) ?: GuestAccountData(
            playerId = profile.ucid,
            profileName = profile.profileName,
            avatarUrl = profile.avatarUrl,
            fullHandle = profile.fullHandle,
            authCode = null,
            profileGuid = profile.profileGuid,
            userChoseGuestProgress = defaultUserChoseGuestProgress,
            isInTransferProcess = false,
        )
        storeAccountData(context, updatedData)
        Log.d(tag, "created guest account data with profile data")
    }

    /** Recupera os dados da conta guest das Preferências Android. */
    private fun loadAccountData(context: Context): GuestAccountData? {
        val accountDataString = PreferenceUtils.getStringPref(context, preferencesKey, null)

        // Returns null before any parsing when the preference is absent or empty, leaving the
        // cache as it was.
        if (StringUtils.isEmpty(accountDataString)) {
            Log.d(tag, "No guest account data found in preferences")
            return null
        }

        try {
            val jsonObject = JSONObject(accountDataString)
            val playerId = jsonObject.optString(playerIdKey)
            // An absent or empty profile name falls back to the localized guest name resource.
            val profileName = jsonObject.optString(profileNameKey).takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.guest_mode_guest_name)
            val avatarUrl = jsonObject.optString(avatarUrlKey)
            val fullHandle = jsonObject.optString(fullHandleKey)
            val authCode = jsonObject.optString(authCodeKey)
            val profileGuid = jsonObject.optString(profileGuidKey)
            val userChoseGuestProgress = jsonObject.optBoolean(userChoseGuestProgressKey, defaultUserChoseGuestProgress)
            val isInTransferProcess = jsonObject.optBoolean(isInTransferProcessKey, defaultInTransferProcess)

            // A record without a player ID is treated as absent, even when the JSON parses.
            if (StringUtils.isEmpty(playerId)) {
                Log.d(tag, "Player ID is missing in guest account data")
                return null
            }

            guestAccountData = GuestAccountData(
                playerId = playerId,
                profileName = profileName,
                avatarUrl = avatarUrl,
                fullHandle = fullHandle,
                authCode = authCode,
                profileGuid = profileGuid,
                userChoseGuestProgress = userChoseGuestProgress,
                isInTransferProcess = isInTransferProcess
            )

            Log.d(tag, "Loaded guest account data from preferences: $guestAccountData")
            return guestAccountData
        } catch (e: JSONException) {
            Log.e(tag, "Failed to parse guest account data from preferences", e)
            return null
        }
    }

    /**
     * Atualiza o código de autorização na conta guest.
     * Se os dados da conta guest existirem, atualiza o campo authCode.
     * Se nenhum dado da conta guest existir, não faz nada.
     *
     * @param context O contexto para acessar as preferências
     * @param authCode O código de autorização novo a ser definido
     */
    fun updateAuthCode(context: Context, authCode: String) {
        val currentData = guestAccountData
        if (currentData != null) {
            // Update existing account data
            val updatedData = currentData.copy(authCode = authCode)
            storeAccountData(context, updatedData)
            Log.d(tag, "Updated guest account data with new authorization code")
        } else {
            // No account data exists, cannot update auth code
            Log.d(tag, "No guest account data to update with authorization code")
        }
    }

    /**
     * Atualiza o campo userChoseGuestProgress da conta guest.
     * Se os dados da conta guest existirem, atualiza o campo userChoseGuestProgress.
     * Se nenhum dado da conta guest existir, não faz nada.
     *
     * @param context O contexto para acessar as preferências
     * @param userChoseGuestProgress O novo valor para userChoseGuestProgress
     */
    fun updateUserChoice(context: Context, userChoseGuestProgress: Boolean) {
        val currentData = guestAccountData
        if (currentData != null) {
            // Update existing account data
            val updatedData = currentData.copy(userChoseGuestProgress = userChoseGuestProgress)
            storeAccountData(context, updatedData)
            Log.d(tag, "Updated guest account data with user choice")
        } else {
            // No account data exists, cannot update choice
            Log.d(tag, "No guest account data to update with user choice")
        }
    }

    /** Limpa os dados da conta guest das Preferências Android. */
    fun clear(context: Context) {
        // After clearing, the update methods store nothing until updateFromProfile creates a new
        // record.
        guestAccountData = null
        PreferenceUtils.removePref(context, preferencesKey)
        Log.d(tag, "Guest account data cleared from preferences")
    }

    /** Verifica se o ID do jogador existe nos dados atuais da conta guest. */
    fun hasPlayerId(): Boolean {
        // A record loaded from preferences always has a non-empty player ID, since loading rejects
        // one without it.
        return guestAccountData?.playerId != null
    }

    /**
     * Inicializa o GuestAccountManager carregando dados da conta guest das Preferências Android.
     *
     * @param context O contexto para acessar as Preferências Android
     */
    fun initialize(context: Context) {
        val accountData = loadAccountData(context)
        if (accountData != null) {
            Log.d(tag, "Initialized guest account data from preferences: $accountData")
        } else {
            Log.d(tag, "No guest account data to initialize")
        }
        // The cache is overwritten even with null, so a missing, unparseable or player-less record
        // drops whatever was held in memory.
        guestAccountData = accountData
    }
}
