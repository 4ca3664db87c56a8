/*
 * Inflates the SDK's layouts under its theme, binds each one with its binding class and checks one
 * field of each binding. It also removes a required view to check the message the binding fails
 * with. A last test checks that ViewFinder.findChildView searches only below the view it is given.
 */
package com.netflix.nfgsdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netflix.nfgsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens' layouts hold every view their bindings require, and a binding names the one missing. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {
    /**
     * Inflates under the SDK theme, so layouts that refer to its attributes can resolve them.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sdk));

    /**
     * The throwaway parent lets the root's layout params be read, and false leaves the root
     * unattached.
     */
    private View inflate(int layout) {
        return inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
    }

    @Test
    public void eachScreenLayoutBindsWithAllItsViews() {
        // As the second test shows for the PIN dialog, bind fails on a missing required view, so
        // binding each layout is itself the main check; the asserted field is one view from it.
        assertNotNull(AccountFoundLayoutBinding.bind(inflate(R.layout.account_found_layout)).signOutButton);
        assertNotNull(ConfirmTrialBinding.bind(inflate(R.layout.confirm_trial_layout)).consentContainer);
        assertNotNull(PrimaryConsentViewBinding.bind(inflate(R.layout.primary_consent_view)).consentCheckbox);
        // Some bindings inflate their own layout, taking the inflater, and a null parent where the
        // method asks for one.
        assertNotNull(ConsentItemBinding.inflate(inflater).consentText);
        assertNotNull(TrialOverLayoutBinding.bind(inflate(R.layout.trial_over_layout)).continueButton);
        assertNotNull(PinDialogBinding.bind(inflate(R.layout.pin_dialog)).pinEditText);
        assertNotNull(ProfilesGateLayoutBinding.bind(inflate(R.layout.profiles_gate_layout)).constraints);
        assertNotNull(SdkErrorFragmentBinding.bind(inflate(R.layout.sdk_error_fragment)).secondaryActionButton);
        assertNotNull(IdentityFragmentBinding.inflate(inflater, null).suggestButton);
        assertNotNull(LoginWebviewBinding.inflate(inflater).webView);
        assertNotNull(ExternalWebBinding.inflate(inflater).webview);
        assertNotNull(DialogCountrySelectorTakeoverBinding.inflate(inflater, null).toolbar);

        // emailInput sits one level down, in the nested views binding, while progressText is a
        // direct field.
        RegisterLayoutBinding register = RegisterLayoutBinding.bind(inflate(R.layout.register_layout));
        assertNotNull(register.views.emailInput);
        assertNotNull(register.progressText);

        // The achievements screen shows the grid of all achievements under sublist titles; the
        // separate locked and unlocked rows are absent, so their fields are null.
        FragmentAchievementsBinding achievements = FragmentAchievementsBinding.bind(inflate(R.layout.achievements_fragment));
        assertNotNull(achievements.achievementsList);
        assertNotNull(achievements.sublistContainer);
        assertNull(achievements.unlockedList);
    }

    @Test
    public void aBindingOfALayoutWithoutARequiredViewNamesThatView() {
        View pin = inflate(R.layout.pin_dialog);
        // Only the PIN input is removed from its parent, so the binding has exactly one required
        // view to report.
        View input = pin.findViewById(R.id.pin_input);
        ((android.view.ViewGroup) input.getParent()).removeView(input);
        try {
            PinDialogBinding.bind(pin);
            fail("bound without its PIN input");
        } catch (NullPointerException e) {
            // The message gives the full resource name of the missing ID: package, type and entry.
            assertEquals("Missing required view with ID: com.netflix.nfgsdk:id/pin_input", e.getMessage());
        }
    }

    @Test
    public void theLookupSearchesBelowTheGivenViewOnly() {
        View root = inflate(R.layout.sdk_error_fragment);
        // The root's own ID is not found, so the search skips the view it starts from. The title
        // is found from the root, but not from the title itself.
        assertNull(ViewFinder.findChildView(root, root.getId()));
        View title = root.findViewById(R.id.titleTextView);
        assertSame(title, ViewFinder.findChildView(root, R.id.titleTextView));
        assertNull(ViewFinder.findChildView(title, R.id.titleTextView));
    }
}
