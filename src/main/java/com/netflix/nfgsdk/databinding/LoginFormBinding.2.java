package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binding for the login form layout, rooted at a ConstraintLayout. Only guideline and
 * krakenLoginTrialSidebar may be null. Every other view must exist, or bind throws.
 */
public final class LoginFormBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final CountryFlagPicker countryPicker;

  @NonNull
  public final LinearLayout emailHolder;

  @NonNull
  public final NetflixTextView emailInlineError;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Group krakenLoginTrialSidebar;

  @NonNull
  public final NetflixTextButton loginActionBtn;

  @NonNull
  public final NetflixTextButton loginActionForgotPass;

  @NonNull
  public final NetflixTextButton loginActionHelp;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  private ConstraintLayout contentLayout;

  @NonNull
  public final NetflixTextView loginTrialDescription;

  @NonNull
  public final View loginTrialDivider;

  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordHolder;

  @NonNull
  public final NetflixTextView passwordInlineError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final NetflixTextButton recaptchaDisclaimerCta;

  @NonNull
  public final NetflixTextButton registerActionBtn;

  @NonNull
  public final NetflixTextButton showPassword;

  @NonNull
  public final TextInputLayout usernameLayout;

  /**
   * Arguments must follow this list exactly. Many neighbours share a type (NetflixTextButton,
   * TextInputEditText, TextInputLayout), so a swap compiles and binds the wrong view.
   */
  private LoginFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NetflixImageView backButton, @NonNull CountryFlagPicker countryPicker,
      @NonNull LinearLayout emailHolder, @NonNull NetflixTextView emailInlineError,
      @Nullable Guideline guideline, @Nullable Group krakenLoginTrialSidebar,
      @NonNull NetflixTextButton loginActionBtn, @NonNull NetflixTextButton loginActionForgotPass,
      @NonNull NetflixTextButton loginActionHelp, @NonNull TextInputEditText loginEmail,
      @NonNull TextInputEditText loginPassword, @NonNull ConstraintLayout contentLayout,
      @NonNull NetflixTextView loginTrialDescription, @NonNull View loginTrialDivider,
      @NonNull ImageView logo, @NonNull LinearLayout passwordHolder,
      @NonNull NetflixTextView passwordInlineError,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull RecaptchaDisclaimer recaptchaDisclaimer,
      @NonNull NetflixTextButton recaptchaDisclaimerCta,
      @NonNull NetflixTextButton registerActionBtn, @NonNull NetflixTextButton showPassword,
      @NonNull TextInputLayout usernameLayout) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.countryPicker = countryPicker;
    this.emailHolder = emailHolder;
    this.emailInlineError = emailInlineError;
    this.guideline = guideline;
    this.krakenLoginTrialSidebar = krakenLoginTrialSidebar;
    this.loginActionBtn = loginActionBtn;
    this.loginActionForgotPass = loginActionForgotPass;
    this.loginActionHelp = loginActionHelp;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.contentLayout = contentLayout;
    this.loginTrialDescription = loginTrialDescription;
    this.loginTrialDivider = loginTrialDivider;
    this.logo = logo;
    this.passwordHolder = passwordHolder;
    this.passwordInlineError = passwordInlineError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.recaptchaDisclaimerCta = recaptchaDisclaimerCta;
    this.registerActionBtn = registerActionBtn;
    this.showPassword = showPassword;
    this.usernameLayout = usernameLayout;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order and stop at the first missing view. Only one id is reported
      // per failure, even when several views are absent.
      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryFlagPicker countryPicker = (CountryFlagPicker) ViewFinder.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.email_holder;
      LinearLayout emailHolder = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.email_inline_error;
      NetflixTextView emailInlineError = (NetflixTextView) ViewFinder.findChildViewById(rootView, id);
      if (emailInlineError == null) {
        break missingId;
      }

      // Optional views are looked up without touching id and are kept even when null, so they
      // never abort binding. Callers must null-check guideline and krakenLoginTrialSidebar.
      Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, R.id.guideline);

      Group krakenLoginTrialSidebar = (Group) ViewFinder.findChildViewById(rootView, R.id.krakenLoginTrialSidebar);

      id = R.id.login_action_btn;
      NetflixTextButton loginActionBtn = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (loginActionBtn == null) {
        break missingId;
      }

      id = R.id.login_action_forgot_pass;
      NetflixTextButton loginActionForgotPass = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (loginActionForgotPass == null) {
        break missingId;
      }

      id = R.id.login_action_help;
      NetflixTextButton loginActionHelp = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (loginActionHelp == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputEditText loginEmail = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // contentLayout is the root itself, the same object as rootLayout, so it can never be
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, partway
      // through the checks.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.login_trial_description;
      NetflixTextView loginTrialDescription = (NetflixTextView) ViewFinder.findChildViewById(rootView, id);
      if (loginTrialDescription == null) {
        break missingId;
      }

      id = R.id.login_trial_divider;
      // This view is kept as a plain View, so any view type under this id is accepted without a
      // cast.
      View loginTrialDivider = ViewFinder.findChildViewById(rootView, id);
      if (loginTrialDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_holder;
      LinearLayout passwordHolder = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      id = R.id.password_inline_error;
      NetflixTextView passwordInlineError = (NetflixTextView) ViewFinder.findChildViewById(rootView, id);
      if (passwordInlineError == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer;
      RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) ViewFinder.findChildViewById(rootView, id);
      if (recaptchaDisclaimer == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer_cta;
      NetflixTextButton recaptchaDisclaimerCta = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (recaptchaDisclaimerCta == null) {
        break missingId;
      }

      id = R.id.register_action_btn;
      NetflixTextButton registerActionBtn = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (registerActionBtn == null) {
        break missingId;
      }

      id = R.id.show_password;
      NetflixTextButton showPassword = (NetflixTextButton) ViewFinder.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The field is usernameLayout but the id is username_text_input_layout. Renaming either side
      // must keep this lookup in step.
      id = R.id.username_text_input_layout;
      TextInputLayout usernameLayout = (TextInputLayout) ViewFinder.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      return new LoginFormBinding((ConstraintLayout) rootView, backButton, countryPicker,
          emailHolder, emailInlineError, guideline, krakenLoginTrialSidebar, loginActionBtn, loginActionForgotPass,
          loginActionHelp, loginEmail, loginPassword, contentLayout, loginTrialDescription,
          loginTrialDivider, logo, passwordHolder, passwordInlineError, passwordTextInputLayout,
          recaptchaDisclaimer, recaptchaDisclaimerCta, registerActionBtn, showPassword,
          usernameLayout);
    }
    // Only ids from the required checks above can reach this point. The message names the first
    // one missing, e.g. "Missing required view with ID: <package>:id/back_button" when the back
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
