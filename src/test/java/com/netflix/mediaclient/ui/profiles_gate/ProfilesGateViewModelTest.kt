/*
 * Drives the profiles gate view model through a fake repository and reads its navigateTo and
 * profiles values afterwards. The test's mutable status fields decide what the fake answers. The
 * fake records each guid it is asked to select, so a test can tell a selection that reached the
 * repository from one the view model settled itself. The view model is given an unconfined
 * dispatcher and the main dispatcher, so every assertion follows idle(), which runs what is queued
 * on the main looper.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.os.Looper
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profiles gate's choices: the handle flow for a profile that must still pick its handle, the PIN dialog for a locked one, errors, and no kids profiles in the list. */
@RunWith(RobolectricTestRunner::class)
class ProfilesGateViewModelTest {
    /**
     * Guids in the order the fake was asked to select them; a profile stopped before the
     * repository, as the locked one in the second test is, leaves no entry.
     */
    private val selections = mutableListOf<String>()
    /**
     * The tests change these statuses mid-test so that the next call to the fake fails.
     */
    private var selectStatus: Status = StatusConstants.OK
    private var profilesStatus: Status = StatusConstants.OK

    /**
     * Builds a profile from JSON whose guid and name are the same string, plus any keys extra
     * adds, so "adult" is both the guid and the name.
     */
    private fun profile(guid: String, extra: JSONObject.() -> Unit = {}): UserProfile =
        UserProfileImpl(JSONObject().put("guid", guid).put("name", guid).apply(extra))

    private val adult = profile("adult")
    private val kid = profile("kid") { put("isKids", true) }
    /**
     * Requires a handle but gives the profile none, which the first test shows sends its selection
     * to the handle flow.
     */
    private val noHandle = profile("new") {
        put("handleConfiguration", JSONObject().put("handlePattern", ".*").put("isHandleRequired", true))
    }

    private val repository = object : ProfilesGateRepository {
        // The list always includes a kids profile and names adult as the current one; only
        // profilesStatus varies.
        override suspend fun getProfilesList() = ProfilesResult(profilesStatus, listOf(adult, kid, noHandle), adult)
        override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
            selections += profileGuid
            // Only adult and noHandle can be chosen; any other guid makes first throw, so a locked
            // profile that reached this point would fail the test.
            val chosen = listOf(adult, noHandle).first { it.profileGuid == profileGuid }
            // The message is returned whatever the status; the second test shows it reaching
            // ShowError once the status is a network error.
            return UserAgent.SelectProfileResult(selectStatus, chosen, "selection refused")
        }
        override suspend fun refreshProfiles(): Status = StatusConstants.OK
        override suspend fun logout(): Status = StatusConstants.OK
    }

    private val viewModel = ProfilesGateViewModel(repository, Dispatchers.Unconfined, Dispatchers.Main)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aProfileWithoutItsRequiredHandleGoesToTheHandleFlowAndACompleteOneIsSelected() {
        // The selection still reaches the repository ("new" is recorded), and the missing handle
        // then turns the outcome into the handle flow instead of ProfileSelected.
        viewModel.selectProfile(noHandle)
        idle()
        assertEquals(ProfilesGateViewModel.Event.NavigateToHandleFlow, viewModel.navigateTo.value)

        viewModel.selectProfile(adult)
        idle()
        assertEquals(ProfilesGateViewModel.Event.ProfileSelected, viewModel.navigateTo.value)
        assertEquals(listOf("new", "adult"), selections)
    }

    @Test
    fun aLockedProfileAsksForItsPinAndARefusedSelectionShowsTheError() {
        val locked = profile("locked") { put("isPinLocked", true) }
        // A PIN-locked profile yields the dialog without asking the repository, as the empty
        // selections confirm.
        viewModel.selectProfile(locked)
        idle()
        assertEquals(ProfilesGateViewModel.Event.ShowPinDialog(locked), viewModel.navigateTo.value)
        assertTrue(selections.isEmpty())

        selectStatus = StatusConstants.NETWORK_ERROR
        viewModel.selectProfile(adult)
        idle()
        assertEquals(ProfilesGateViewModel.Event.ShowError(StatusConstants.NETWORK_ERROR, "selection refused"), viewModel.navigateTo.value)
    }

    @Test
    fun theListLeavesKidsProfilesOutAndAnInternalErrorIsShown() {
        viewModel.fetchProfilesList()
        idle()
        // Of adult, kid and new, the kids profile is dropped and the order of the rest is kept.
        assertEquals(listOf("adult", "new"), viewModel.profiles.value!!.map { it.profileGuid })

        profilesStatus = StatusConstants.INTERNAL_ERROR
        viewModel.fetchProfilesList()
        idle()
        // A failed list fetch carries no message, so ShowError's second field is null.
        assertEquals(ProfilesGateViewModel.Event.ShowError(StatusConstants.INTERNAL_ERROR, null), viewModel.navigateTo.value)
    }
}
