package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The account transfer's screen as the sign-in flow opens it (its start intent) for a guest who
 * played: it shows the guest's profile and the signed-in member profile to choose between. (No
 * platform stands under this test, so the view model gets the user manager's repository handed
 * over, as in AccountTransferViewModelTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountTransferActivityTest {
    @Test
    fun theTransferScreenShowsTheGuestAndTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        val backend = OperationJson.signedIn()
        PreferenceUtils.putStringPref(app, "useragent_guest_account_data", JSONObject()
            .put("playerId", "GUEST1").put("profileName", "Sam the guest").put("profileGuid", "GUEST-PROFILE").toString())
        val client = OperationJson.client(backend)
        val network = TestPlatform.proxy<NetworkAgent> { _, name, _ -> if (name == "getGraphqlClient") client else null }
        val userAgent = UserAgentImpl(TestPlatform.clientContext(), emptyList())
        userAgent.agentProvider = TestPlatform.proxy<AgentRegistry> { _, name, _ -> if (name == "getAgent") network else null }
        val userManager = GameUserManagerImpl(TestPlatform.clientContext(), mutableListOf(), DefaultClLogger(), userAgent,
            TestPlatform.proxy<SdkConfigAgent> { _, _, _ -> null })
        val repository = object : AuthRepository by SdkAuthRepository() {
            override fun getGuestAccountData() = userManager.guestAccountData

            override suspend fun getProfilesList() = com.netflix.mediaclient.ui.api.ProfilesResult(
                com.netflix.mediaclient.android.app.CommonStatus.OK, userManager.profiles.orEmpty().toList(), userManager.currentProfile)
        }

        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = Robolectric.buildActivity(AccountTransferActivity::class.java,
            AccountTransferActivity.startActivityIntent(opener, "openAccountTransfer"))
        @Suppress("RestrictedApi")
        controller.get().viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" +
            AccountTransferViewModel::class.java.canonicalName, AccountTransferViewModel(repository))
        val activity = controller.setup().get()

        val member = userManager.currentProfile?.profileName ?: app.getString(R.string.guest_mode_member_profile_name_fallback)
        waitFor { texts(activity.window.decorView).contains("Sam the guest") }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("Sam the guest"))
        assertTrue(shown.toString(), shown.contains(member))
    }

    /** The texts the composed screen shows. */
    private fun texts(view: View): List<String> {
        val root = generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().firstOrNull() ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }
}
