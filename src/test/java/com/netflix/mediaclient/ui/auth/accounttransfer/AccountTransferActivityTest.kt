package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.AccountTransferScreen
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.PageHost
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.texts
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The account transfer's screen as the sign-in flow opens it (its start intent) for a guest who
 * played: it shows the guest's profile and the signed-in member profile to choose between. (No
 * platform stands under this test, so the view model gets the user manager's repository handed
 * over: TransferRepository.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountTransferActivityTest {
    @get:Rule
    val pages = PageHost()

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
        waitFor { texts(pages.nodes(activity.window.decorView)).contains("Sam the guest") }
        val shown = texts(pages.nodes(activity.window.decorView))
        assertTrue(shown.toString(), shown.contains("Sam the guest"))
        assertTrue(shown.toString(), shown.contains(member))
    }

    /**
     * The confirmation dialog's Continue starts the claim (the view model marks the dialog confirmed); the dialog
     * waits for the claim and plays its success, which ends the screen, only once the claim is complete.
     */
    @Test
    fun theConfirmationEndsOnlyOnceTheClaimIsComplete() {
        // Frames come with the clock (the loader spins for good).
        ShadowChoreographer.setPaused(true)
        val events = mutableListOf<UiEvent>()
        val dialog = mutableStateOf<ConfirmationDialogState?>(ConfirmationDialogState("GUEST1", "Sam", "Player", false, true, false, false))
        val data = TransferInfoData(GuestData("GUEST1", "Sam", null), MemberData("Player", null, false), TransferType.GUEST_TO_MEMBER)
        pages.show { AccountTransferScreen(data, dialog.value, MergeState(), UiEventHandler { events += it }, ShowError(false)) }
        // Four seconds of frames, over more than a second (the success's last pause is a real delay).
        val frames = { repeat(40) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // The dialog's Continue, in the dialog's window.
        pages.nodes(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_ACCOUNT_TRANSFER_CONFIRMATION_CONTINUE }.config[SemanticsActions.OnClick].action!!()
        assertTrue(events.toString(), AccountTransferUiEvent.OnTransferConfirmed in events)

        // The claim runs: the dialog waits.
        dialog.value = dialog.value!!.copy(isConfirmed = true)
        frames()
        assertFalse(events.toString(), AccountTransferUiEvent.OnConfirmAnimationFinish in events)
        // The claim succeeded: the success plays and ends the dialog.
        dialog.value = dialog.value!!.copy(isConfirmed = false, isComplete = true)
        frames()
        assertTrue(events.toString(), AccountTransferUiEvent.OnConfirmAnimationFinish in events)
    }
}
