package com.netflix.mediaclient.ui.auth.parentalgate

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import java.time.LocalDate
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The parental gate as a screen opens it: the dialog shows for an enabled location, an under-age
 * birth year is refused and the gate stays, an adult one passes it and closes it.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class PlayerGateDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val outcomes = mutableListOf<String>()
    private val year = LocalDate.now().year

    private var recomposers: WindowRecomposerFactory? = null

    /** The gate's config (its own test switch); the pin entry's blinking cursor holds still, so the looper can go idle. */
    @Before
    fun enableGate() {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = true
        recomposers = WindowRecomposerPolicy.getAndSetFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }
    }

    @After
    fun disableGate() {
        PlayerGateConfigProviderImpl.enablePlayerGateForTest = false
        recomposers?.let { WindowRecomposerPolicy.setFactory(it) }
    }

    private fun showGate(): PlayerGateViewModel {
        PlayerGateDialog.showIfConfigured(
            activity.supportFragmentManager,
            PlayerGateLocation.IN_GAME_MENU,
            onDialogCancelled = { outcomes += "cancelled" },
            onBirthYearValidated = { outcomes += "passed $it" }
        )
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog") as PlayerGateDialog
        assertNotNull(dialog.dialog)
        return ViewModelProvider(dialog)[PlayerGateViewModel::class.java]
    }

    @Test
    fun anUnderAgeYearKeepsTheGateOpenAndAnAdultYearPassesAndClosesIt() {
        val viewModel = showGate()
        viewModel.updateBirthYear("${year - 10}", "Try again")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), outcomes)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog"))

        viewModel.updateBirthYear("${year - 30}", "Try again")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("passed ${year - 30}"), outcomes)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ParentalGateDialog"))
    }
}
