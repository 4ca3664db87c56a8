/*
 * Opens the sign-in activity through its upsell-register entry and finds the register fragment. It
 * then gives the activity-scoped view model a registration configuration, so the form can take its
 * labels from it. Next it types a malformed email and a password, presses the action button, and
 * checks that only the email error shows and that no request is in progress. registrationConfig
 * builds the mutation's response data by hand, with the email and password input settings the form
 * reads.
 */
package com.netflix.mediaclient.ui.auth.register

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The registration form as the menu's sign-up upsell opens it (SdkAuthActivity's upsell register):
 * it shows, takes the registration configuration's labels, and refuses an invalid email by its own
 * check, before any request.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
    @Test
    fun anInvalidEmailIsRefusedByTheFormsOwnCheck() {
        val app = RuntimeEnvironment.getApplication()
        // The static starter only starts an activity; the test takes that intent from the
        // application's started-activity queue and builds the activity from it.
        SdkAuthActivity.startSdkAuthActivityForUpsellRegister(app, "upsellRegister")
        val started = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, started).setup().get()
        // Runs what setup posted, so the transaction that adds the form has run before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val register = activity.supportFragmentManager.findFragmentByTag(RegisterFragment.TAG) as RegisterFragment?
        assertNotNull("the registration form is shown", register)
        // The registration configuration, as the backend's NgpRegistrationConfiguration answers it.
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        // The provider is asked with the activity as owner, so this is the activity-scoped
        // instance; the hint check below expects the "Email" label set here, after the idle lets
        // the update run.
        viewModel.registrationConfig.value = registrationConfig()
        shadowOf(Looper.getMainLooper()).idle()

        val form = register!!.requireView()
        // The hint is read on the TextInputLayout rather than the EditText, since the layout holds
        // it.
        assertEquals("Email", register.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.username_text_input_layout)!!.hint)
        // Only the email is malformed; the password is filled so that its inline error stays
        // hidden and the email check is tested on its own.
        form.findViewById<EditText>(R.id.login_email)!!.setText("not-an-email")
        form.findViewById<EditText>(R.id.login_password)!!.setText("secret1")
        // The click goes through the button's own listener, and the idle after it runs anything
        // that listener posted.
        form.findViewById<View>(R.id.login_action_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val emailError = form.findViewById<TextView>(R.id.email_inline_error)!!
        assertEquals(View.VISIBLE, emailError.visibility)
        assertEquals(app.getString(R.string.invalid_email_2), emailError.text.toString())
        assertEquals(View.GONE, form.findViewById<TextView>(R.id.password_inline_error)!!.visibility)
        // requestInProgress is still false, so the form's own check stopped the submit before the
        // view model sent anything.
        assertFalse("no registration request is made", viewModel.requestInProgress.get())
    }

    /**
     * Wraps a registration mode the way the mutation's response carries it: in ModeFields' first
     * position with the rest null, inside a flow state, inside NgpSignupInit, inside Data.
     */
    private fun registrationConfig(): NgpRegistrationConfigurationMutation.Data {
        fun text(value: String) = LocValue(value)
        // The email TextInputConfig's label is the text the hint assertion expects.
        val mode = ModeFields.OnNGPSignupRegistrationMode(
            title = ModeFields.RegistrationTitle("LocalizedString", text("Create your account")),
            description = null,
            email = ModeFields.Email("AcquisitionTextInputConfiguration", TextInputConfig(TextInputConfig.Label("Email"), null, false, 5, 50, null)),
            password = ModeFields.Password("AcquisitionTextInputConfiguration", TextInputConfig(TextInputConfig.Label("Password"), null, true, 6, 60, null)),
            consents = emptyList(),
            submit = ModeFields.Submit(ModeFields.SubmitLabel("LocalizedString", text("Next"))),
            privacyStatementURL = null,
            footerLines = emptyList(),
        )
        val modeFields = ModeFields("NGPSignupRegistrationMode", mode, null, null, null, null, null)
        return NgpRegistrationConfigurationMutation.Data(
            NgpRegistrationConfigurationMutation.NgpSignupInit(
                "NGPSignupFlowState",
                SignupFlowState("flow-1", SignupFlowState.Mode("NGPSignupRegistrationMode", modeFields), null),
            ),
        )
    }
}
