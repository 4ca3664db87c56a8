/*
 * Binds an already-inflated login form, which covers the email and password inputs, inline errors,
 * action buttons, the country picker, the reCAPTCHA disclaimer and the registration views. bind
 * looks up each required child by id inside a labelled block. The first null result breaks out of
 * the block with id still naming that view, and the code after the block throws a
 * NullPointerException with that name. Two children, the guideline and a group, are optional and
 * may be null. No inflate method is offered, so callers pass a view they have already inflated.
 */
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
 * There is no getRoot(). The root is kept only in the private rootLayout field.
 */
public final class LoginFormBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final CountryFlagPicker countryFlagPicker;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final NetflixTextView emailError;

  /**
   * Null when the bound layout has no guideline view, so callers must check before use.
   */
  @Nullable
  public final Guideline splitGuideline;

  /**
   * Optional like splitGuideline. It is filled from the krakenLoginTrialSidebar id and may be
   * null.
   */
  @Nullable
  public final Group registrationGroup;

  @NonNull
  public final NetflixTextButton signInButton;

  @NonNull
  public final NetflixTextButton forgotPasswordButton;

  @NonNull
  public final NetflixTextButton helpButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Holds the same object as rootLayout, because bind passes the root for both.
   */
  @NonNull
  private ConstraintLayout contentLayout;

  @NonNull
  public final NetflixTextView registrationDescription;

  /**
   * Typed as a plain View because its lookup is not cast. It comes from login_trial_divider.
   */
  @NonNull
  public final View registrationTitle;

  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final NetflixTextView passwordError;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final NetflixTextButton altSignInButton;

  @NonNull
  public final NetflixTextButton getStartedButton;

  @NonNull
  public final NetflixTextButton showPasswordButton;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Parameter names follow the layout ids, and several fields rename them. recaptchaDisclaimerCta
   * becomes altSignInButton, registerActionBtn becomes getStartedButton, loginTrialDivider becomes
   * registrationTitle and usernameLayout becomes emailInputLayout.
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
    this.countryFlagPicker = countryPicker;
    this.emailContainer = emailHolder;
    this.emailError = emailInlineError;
    this.splitGuideline = guideline;
    this.registrationGroup = krakenLoginTrialSidebar;
    this.signInButton = loginActionBtn;
    this.forgotPasswordButton = loginActionForgotPass;
    this.helpButton = loginActionHelp;
    this.emailInput = loginEmail;
    this.passwordInput = loginPassword;
    this.contentLayout = contentLayout;
    this.registrationDescription = loginTrialDescription;
    this.registrationTitle = loginTrialDivider;
    this.logo = logo;
    this.passwordContainer = passwordHolder;
    this.passwordError = passwordInlineError;
    this.passwordInputLayout = passwordTextInputLayout;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.altSignInButton = recaptchaDisclaimerCta;
    this.getStartedButton = registerActionBtn;
    this.showPasswordButton = showPassword;
    this.emailInputLayout = usernameLayout;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block runs the lookups in sequence, and any break skips the return. Control then falls
    // through to the throw, so reaching the code below the block always means a required view was
    // missing.
    missingId: {
      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryFlagPicker countryPicker = (CountryFlagPicker) ViewFinder.findChildView(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.email_holder;
      LinearLayout emailHolder = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.email_inline_error;
      NetflixTextView emailInlineError = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (emailInlineError == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and leave id unchanged. A null here is stored rather
      // than reported, and id keeps the last required value until the next assignment.
      Guideline guideline = (Guideline) ViewFinder.findChildView(rootView, R.id.guideline);

      Group krakenLoginTrialSidebar = (Group) ViewFinder.findChildView(rootView, R.id.krakenLoginTrialSidebar);

      id = R.id.login_action_btn;
      NetflixTextButton loginActionBtn = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (loginActionBtn == null) {
        break missingId;
      }

      id = R.id.login_action_forgot_pass;
      NetflixTextButton loginActionForgotPass = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (loginActionForgotPass == null) {
        break missingId;
      }

      id = R.id.login_action_help;
      NetflixTextButton loginActionHelp = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (loginActionHelp == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputEditText loginEmail = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = (TextInputEditText) ViewFinder.findChildView(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // The root cast happens mid-chain. A root of the wrong type throws ClassCastException even
      // if every later view exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.login_trial_description;
      NetflixTextView loginTrialDescription = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (loginTrialDescription == null) {
        break missingId;
      }

      id = R.id.login_trial_divider;
      // No cast is needed here, because the field type is View.
      View loginTrialDivider = ViewFinder.findChildView(rootView, id);
      if (loginTrialDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_holder;
      LinearLayout passwordHolder = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      id = R.id.password_inline_error;
      NetflixTextView passwordInlineError = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (passwordInlineError == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer;
      RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) ViewFinder.findChildView(rootView, id);
      if (recaptchaDisclaimer == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer_cta;
      NetflixTextButton recaptchaDisclaimerCta = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (recaptchaDisclaimerCta == null) {
        break missingId;
      }

      id = R.id.register_action_btn;
      NetflixTextButton registerActionBtn = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (registerActionBtn == null) {
        break missingId;
      }

      id = R.id.show_password;
      NetflixTextButton showPassword = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Mixing up two same-typed
      // buttons here would still compile but swap their fields.
      return new LoginFormBinding((ConstraintLayout) rootView, backButton, countryPicker,
          emailHolder, emailInlineError, guideline, krakenLoginTrialSidebar, loginActionBtn, loginActionForgotPass,
          loginActionHelp, loginEmail, loginPassword, contentLayout, loginTrialDescription,
          loginTrialDivider, logo, passwordHolder, passwordInlineError, passwordTextInputLayout,
          recaptchaDisclaimer, recaptchaDisclaimerCta, registerActionBtn, showPassword,
          usernameLayout);
    }
    // For example, if only show_password is absent, id equals R.id.show_password at the break, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
