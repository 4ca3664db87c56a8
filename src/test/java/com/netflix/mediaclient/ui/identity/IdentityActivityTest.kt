/*
 * Drives the handle screen under Robolectric. A plain host activity calls the start helper, and
 * the intent it starts is built into an IdentityActivity. A view model over the test's repository
 * is put in that activity's store before setup, so the screen uses it. Text is typed into the
 * field and the main looper is run after each step, then the helper text and Save button are read.
 * The repository records each handle sent to the availability check in a shared list, which the
 * test reads at the end.
 */
package com.netflix.mediaclient.ui.identity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.SetHandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The handle screen as the profiles gate opens it for a profile with no handle
 * (IdentityActivity.startIdentityCreationActivity), over a repository that stands for the platform:
 * a handle shorter than the profile's minimum is refused in the screen, and a taken one by the
 * availability check, each with Save off.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityActivityTest {
    /**
     * Filled only by checkHandleAvailability, in call order.
     */
    private val checked = mutableListOf<String>()

    private val repository = object : IdentityRepository {
        val profile: UserProfile = UserProfileImpl(JSONObject().put("guid", "p1").put("name", "Ana"))
        override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) =
            onResponse(CommonStatus.OK, listOf(profile), profile)
        // Both suggestion calls answer with an Unknown status, so the screen gets no Ok
        // suggestion.
        override suspend fun fetchSuggestedHandle() = FetchSuggestedHandleRequest.Result(SetHandleStatus.Unknown)
        override suspend fun usePrefetchedSuggestedHandle() = FetchSuggestedHandleRequest.Result(SetHandleStatus.Unknown)
        override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result {
            checked += handle
            // Every checked handle comes back unavailable, so any input that passes the screen's
            // own length rule ends at the not-available message.
            return CheckHandleAvailabilityRequest.Result(HandleStatus.UnavailableError, null)
        }
        // Save is never clicked here, so this answer is not reached.
        override suspend fun setHandle(handle: String) = SetHandleRequest.Result(HandleStatus.Ok, null, null)
        override fun shouldShowSuggestHandleTooltip() = false
        override fun suggestHandleTooltipShown() = Unit
    }

    @Test
    fun tooShortAndTakenHandlesAreRefused() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        IdentityActivity.startIdentityCreationActivity(
            host,
            true,
            AppView.profilesGate,
            NetflixActivitySessionKeyGenerator.generate("openGameIdentity"),
        )
        // Robolectric records started activities without launching them, so the intent the helper
        // started is taken from the host's shadow and built here.
        val controller = Robolectric.buildActivity(IdentityActivity::class.java, shadowOf(host).nextStartedActivity)
        // The provider creates the view model and stores it in the activity's store before setup.
        // When the screen later asks for IdentityViewModel, it finds this one over the test's
        // repository.
        ViewModelProvider(controller.get(), IdentityViewModelFactory(repository))[IdentityViewModel::class.java]
        val screen = controller.setup().get()
        // Runs the tasks that setup posted to the main looper before the title is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.create_game_handle_title), screen.findViewById<TextView>(R.id.handle_title)!!.text.toString())
        val input = screen.findViewById<TextView>(R.id.handle_input_field)!!
        val status = screen.findViewById<TextView>(R.id.handle_helper_text)!!
        val save = screen.findViewById<TextView>(R.id.handle_creation_button)!!

        input.text = "ab"
        shadowOf(Looper.getMainLooper()).idle()
        // "ab" is shorter than MIN_LENGTH, which the message takes as its format argument.
        assertEquals(screen.getString(R.string.handle_error_dialog_message_short, IdentityViewModel.MIN_LENGTH), status.text.toString())
        assertFalse(save.isEnabled)

        input.text = "taken1"
        // Advances the looper clock two seconds, so tasks posted with a delay up to then also run,
        // not just the ones already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Only "taken1" is in the list, so "ab" never reached the check: the screen refused it
        // itself.
        assertEquals(listOf("taken1"), checked)
        assertEquals(screen.getString(R.string.handle_error_not_available), status.text.toString())
        assertFalse(save.isEnabled)
    }
}
