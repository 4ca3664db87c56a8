/*
 * Runs the confirm-trial flow end to end under Robolectric. It stores a sign-up step in the shared
 * last-flow-state holder, launches the UI API's confirm-trial flow on the main dispatcher, then
 * builds the activity that flow started and inspects the dialog fragment in it. The step from
 * accountConfirmStep supplies the header and button texts the test expects on screen and a single
 * primary consent. That lets the test tie the confirm button to the consent checkbox. The holder
 * is a static field, which the After method clears so later tests do not inherit the step.
 */
package com.netflix.mediaclient.ui.auth.register

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocFormattedValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The confirm-trial dialog as the sign-up's confirm-trial path opens it: the last sign-up step left
 * the account confirm mode, so the sign-in activity shows the dialog with the mode's texts, and the
 * dialog's own check keeps its confirm button off until the required consent is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmTrialDialogFragmentTest {
    @After
    fun clear() {
        SdkLastSignupFlowState.lastSignupFlowState = null
    }

    @Test
    fun theConfirmTrialPathShowsTheDialogWhichRefusesAnUntickedRequiredConsent() {
        // Clears the GameAppContext singleton by reflection, so getInstance builds a new one on
        // this test's application instead of reusing one from an earlier test.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app: Application = RuntimeEnvironment.getApplication()
        // The dialog's texts come from this step, so it must be in place before the flow runs.
        SdkLastSignupFlowState.lastSignupFlowState = accountConfirmStep()
        // The flow is launched without waiting for it; idling the main looper lets it run until it
        // has started the activity, which nextStartedActivity then returns.
        CoroutineScope(Dispatchers.Main).launch { GameAppContext.getInstance(app).uiApi.completeConfirmTrialUIFlow() }
        shadowOf(Looper.getMainLooper()).idle()
        // Building from the intent the flow started gives the activity the flow's extras; setup
        // takes it through create, start and resume.
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A second idle runs work the activity posted during setup before the fragment manager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = auth.supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.TAG) as ConfirmTrialDialogFragment?
        assertNotNull("the confirm-trial dialog is shown", dialog)
        val view = dialog!!.requireView()
        assertEquals("Start your trial", view.findViewById<TextView>(R.id.header)!!.text.toString())
        val confirm = view.findViewById<TextView>(R.id.primary_button)!!
        assertEquals("Agree and continue", confirm.text.toString())

        // The step has no consent but the primary one, and ticking its box is the only change
        // between the two assertions on the button.
        val consent = view.findViewById<CheckBox>(R.id.consent_checkbox)!!
        assertFalse("confirm is refused while the required consent is not ticked", confirm.isEnabled)
        consent.isChecked = true
        assertTrue(confirm.isEnabled)
    }

    /**
     * Builds a flow state in the account-confirm mode, filling what the dialog shows (title,
     * description, primary consent, accept label) and leaving the other fields null or empty.
     */
    private fun accountConfirmStep(): SignupFlowState {
        fun text(value: String) = LocValue(value)
        val mode = ModeFields.OnNGPSignupAccountConfirmMode(
            title = ModeFields.AccountConfirmTitle("LocalizedString", text("Start your trial")),
            description = ModeFields.AccountConfirmDescription("LocalizedFormattedString", LocFormattedValue("<b>Free</b> for a month")),
            disclaimer = null,
            primaryConsent = ModeFields.PrimaryConsent(
                "AcquisitionConsent",
                ConsentFields("terms", true, ConsentFields.Label("LocalizedString", text("I agree to the terms")), false),
            ),
            consents = emptyList(),
            termsOfUseURL = null,
            privacyStatementURL = null,
            footerLines = emptyList(),
            accept = ModeFields.Label(ModeFields.Reset("LocalizedString", text("Agree and continue"))),
        )
        // The same type name goes into both Mode and ModeFields, and the account-confirm mode sits
        // in ModeFields' sixth position with the other positions null.
        return SignupFlowState(
            "flow-1",
            SignupFlowState.Mode("NGPSignupAccountConfirmMode", ModeFields("NGPSignupAccountConfirmMode", null, null, null, null, mode, null)),
            null,
        )
    }
}
