package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.games.NetflixResult
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendState

/**
 * The account transfer's repository over the program's classes below the platform, for the transfer's tests: the
 * guest's record (player GUEST1, named [guestName]) as the user data store keeps it once a guest has played, and the
 * user manager over the user agent (no game trial), whose network agent's GraphQL client asks [backend]. SdkAuthRepository reaches
 * the user manager through the platform's registry; here it is handed over.
 */
internal class TransferRepository(backend: BackendState, guestName: String) {
    val userManager: GameUserManagerImpl
    val repository: AuthRepository

    init {
        PreferenceUtils.putStringPref(RuntimeEnvironment.getApplication(), "useragent_guest_account_data", JSONObject()
            .put("playerId", "GUEST1").put("profileName", guestName).put("profileGuid", "GUEST-PROFILE").toString())
        val client = OperationJson.client(backend)
        val network = TestPlatform.proxy<NetworkAgent> { _, name, _ -> if (name == "getGraphqlClient") client else null }
        val userAgent = UserAgentImpl(TestPlatform.clientContext(), emptyList())
        userAgent.agentProvider = TestPlatform.proxy<AgentRegistry> { _, name, _ -> if (name == "getAgent") network else null }
        val manager = GameUserManagerImpl(TestPlatform.clientContext(), mutableListOf(), DefaultClLogger(), userAgent,
            TestPlatform.proxy<SdkConfigAgent> { _, name, _ -> if (name == "gameTrialStatus") NGP_GameTrialStatus.NONE else null })
        userManager = manager
        repository = object : AuthRepository by SdkAuthRepository() {
            override suspend fun claimGuestAccount(playerGuid: String, userChoseKeepGuest: Boolean): NetflixResult<String> =
                manager.claimGuestAccount(playerGuid, userChoseKeepGuest)

            override fun getGuestAccountData() = manager.guestAccountData

            override suspend fun getProfilesList() = com.netflix.mediaclient.ui.api.ProfilesResult(
                com.netflix.mediaclient.android.app.CommonStatus.OK, manager.profiles.orEmpty().toList(), manager.currentProfile)
        }
    }
}
