package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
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
 * over: TransferRepository.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountTransferActivityTest {
    @Test
    fun theTransferScreenShowsTheGuestAndTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        val transfer = TransferRepository(OperationJson.signedIn(), "Sam the guest")

        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = Robolectric.buildActivity(AccountTransferActivity::class.java,
            AccountTransferActivity.startActivityIntent(opener, "openAccountTransfer"))
        @Suppress("RestrictedApi")
        controller.get().viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" +
            AccountTransferViewModel::class.java.canonicalName, AccountTransferViewModel(transfer.repository))
        val activity = controller.setup().get()

        val member = transfer.userManager.currentProfile?.profileName ?: app.getString(R.string.guest_mode_member_profile_name_fallback)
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
