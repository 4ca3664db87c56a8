package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnConfirmAnimationFinish
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnTransferConfirmed
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent.OnUsingGuestProgress
import com.netflix.nfgsdk.internal.TestPlatform
import com.netflix.nfgsdk.internal.TestPlatform.Companion.waitFor
import com.netflix.nfgsdk.internal.graphql.data.OperationJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.ProgressionHandlers

/**
 * The account transfer's view model over the program's classes below the platform: the user
 * manager and the user agent, whose claim goes out through the GraphQL client to the stand-in
 * backend. A guest who played (an achievement unlocked, a stat, a save) keeps the guest's progress:
 * the claim moves it into the signed-in profile, and the screen closes with success.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTransferViewModelTest {
    @Test
    fun keepingTheGuestsProgressMovesItIntoTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        val backend = OperationJson.signedIn()
        val member = backend.profile!!.guid
        val progress = backend.domain(ProgressionHandlers.ProgressionState::class) { ProgressionHandlers.ProgressionState() }
        progress.unlocked["GUEST1"] = hashMapOf("first_win" to "2026-01-01T00:00:00Z")
        progress.aggregates["GUEST1"] = hashMapOf("coins" to 40L)
        progress.aggregates[member] = hashMapOf("coins" to 3L)
        val repository = TransferRepository(backend, "Guest").repository

        val viewModel = AccountTransferViewModel(repository)
        viewModel.fetchUserData(app)
        waitFor { viewModel.transferInfoData.value != null }
        assertEquals("GUEST1", viewModel.transferInfoData.value!!.guestData.guestPlayerId)

        viewModel.uiEventHandler.onUiEvent(OnUsingGuestProgress)
        assertTrue(viewModel.confirmationDialogState.value!!.userChoseKeepGuest)
        viewModel.uiEventHandler.onUiEvent(OnTransferConfirmed)
        waitFor { viewModel.confirmationDialogState.value?.isComplete == true || viewModel.showErrorState.value.showError }

        assertFalse(viewModel.showErrorState.value.showError)
        assertEquals(mapOf("first_win" to "2026-01-01T00:00:00Z"), progress.unlocked[member])
        assertEquals(mapOf("coins" to 40L), progress.aggregates[member])
        assertFalse(progress.unlocked.containsKey("GUEST1"))
        viewModel.uiEventHandler.onUiEvent(OnConfirmAnimationFinish)
        assertEquals(AccountTransferViewModel.Event.Close(true), viewModel.navigateTo.value)
    }
}
