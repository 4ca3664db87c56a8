/*
 * Drives the sign-in form inside SdkAuthActivity under Robolectric. Each test clears
 * GameAppContext's static instance by reflection and asks its UI API for the upgrade screen. It
 * then builds the activity from the intent that call started, and idles the main looper so that
 * the login fragment is attached before it is looked up by tag. The first test submits the empty
 * form and reads the inline errors and the view model's request flag. The second replaces the view
 * model's country list, then types digits into the email field.
 */
package com.netflix.mediaclient.ui.auth.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.netflix.games.player.access.MembershipStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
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
 * The sign-in form as the access flow opens it for a guest's upgrade (upgradeMembership, through the
 * SDK screens' showUpgradeMembership: the sign-in upsell): it shows over the sign-in activity, and an
 * empty email and password are refused in the form, before any request.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDialogFragmentTest {
    @Test
    fun emptyEmailAndPasswordAreRefusedBeforeAnyRequest() {
        // The client context is made once a process: each test makes it again from its own application.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        GameAppContext.getInstance(app).uiApi.showUpgradeMembership(MembershipStatus.GUEST)
        // showUpgradeMembership only records a started activity, and Robolectric does not launch
        // it, so the test builds SdkAuthActivity itself from that intent.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, intent).setup().get()
        // Fragment transactions posted during setup run only when the looper idles; without this,
        // the tag lookup below can return null.
        shadowOf(Looper.getMainLooper()).idle()

        // The nullable cast turns a missing fragment into null, so the assertNotNull message
        // reports it instead of a cast exception.
        val login = activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment?
        assertNotNull("the sign-in form is shown", login)
        val form = login!!.requireView()
        assertNotNull(form.findViewById<View>(R.id.login_email))
        assertNotNull(form.findViewById<View>(R.id.login_password))

        // Both fields are still empty when the action button is pressed.
        form.findViewById<View>(R.id.login_action_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val emailError = form.findViewById<TextView>(R.id.email_inline_error)
        // Both errors are compared with string resources, so a change to the resource text does
        // not break the test.
        assertEquals(app.getString(R.string.invalid_email), emailError!!.text.toString())
        assertEquals(app.getString(R.string.label_password_inline_error), form.findViewById<TextView>(R.id.password_inline_error)!!.text.toString())
        // ViewModelProvider on the same activity returns the SdkAuthViewModel already stored for
        // it, if there is one, so this reads the form's own request state.
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        assertFalse("no sign-in request is made", viewModel.requestInProgress.get())
    }

    /** A phone number typed where the configuration's countries leave out the app locale's country. */
    @Test
    fun phoneDigitsShowTheFlagWhenTheLocaleCountryIsNotListed() {
        // The same reset as in the first test; otherwise the client context made for an earlier
        // test's application would be reused.
        GameAppContext::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        GameAppContext.getInstance(app).uiApi.showUpgradeMembership(MembershipStatus.GUEST)
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        (viewModel.countries as MutableLiveData).value =
            listOf(NgpLoginConfigurationQuery.Country("+44", "GB", NgpLoginConfigurationQuery.Name("United Kingdom")))

        val form = (activity.supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment).requireView()
        // Digits go into the email field, which the form reads as a phone number.
        form.findViewById<EditText>(R.id.login_email)!!.setText("5551234")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.country_picker)!!.visibility)
    }
}
