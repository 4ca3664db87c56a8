package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binding for the login screen, rooted at a ConstraintLayout. All twenty descendant views are
 * required, and one missing view fails the whole bind. The public fields are the ones callers act
 * on.
 */
public final class RegisterFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final CountryFlagPicker countryFlagPicker;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final NetflixTextView emailError;

  @NonNull
  public final NetflixTextView bottomMessage;

  @NonNull
  public final NetflixTextView topMessage;

  @NonNull
  public final NetflixTextButton registerButton;

  @NonNull
  public final NetflixTextButton helpButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final NetflixTextView passwordError;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final NetflixTextButton linkButton;

  @NonNull
  public final NetflixTextButton showPasswordButton;

  @NonNull
  public final NetflixTextView disclaimerText;

  @NonNull
  private Space topSpacer;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Parameters appear in the same order as the fields and the lookups in bind, which is
   * alphabetical by field name. Keep the three in step when adding a view.
   */
  private RegisterFormBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final NetflixImageView backButton, @NonNull final LinearLayout consents,
      @NonNull final CountryFlagPicker countryPicker, @NonNull final LinearLayout emailHolder,
      @NonNull final NetflixTextView emailInlineError, @NonNull final NetflixTextView footer,
      @NonNull final NetflixTextView header, @NonNull final NetflixTextButton loginActionBtn,
      @NonNull final NetflixTextButton loginActionHelp,
      @NonNull final TextInputEditText loginEmail,
      @NonNull final TextInputEditText loginPassword, @NonNull final ImageView logo,
      @NonNull final LinearLayout passwordHolder,
      @NonNull final NetflixTextView passwordInlineError,
      @NonNull final TextInputLayout passwordTextInputLayout, @NonNull final NetflixTextButton privacy,
      @NonNull final NetflixTextButton showPassword, @NonNull final NetflixTextView subHeader,
      @NonNull final Space topSpacer, @NonNull final TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkboxContainer = consents;
    this.countryFlagPicker = countryPicker;
    this.emailContainer = emailHolder;
    this.emailError = emailInlineError;
    this.bottomMessage = footer;
    this.topMessage = header;
    this.registerButton = loginActionBtn;
    this.helpButton = loginActionHelp;
    this.emailInput = loginEmail;
    this.passwordInput = loginPassword;
    this.logo = logo;
    this.passwordContainer = passwordHolder;
    this.passwordError = passwordInlineError;
    this.passwordInputLayout = passwordTextInputLayout;
    this.linkButton = privacy;
    this.showPasswordButton = showPassword;
    this.disclaimerText = subHeader;
    this.topSpacer = topSpacer;
    this.emailInputLayout = usernameTextInputLayout;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull final View rootView) {
    // id tracks the current lookup. Each check is nested inside the previous one, so searching
    // stops at the first missing view and the exception names it. Each lookup walks every child
    // subtree of the root, so a full bind costs up to twenty tree searches.
    int id;
    id = R.id.back_button;
    NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildView(rootView, id);
    if (backButton != null) {
      id = R.id.consents;
      LinearLayout consents = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (consents != null) {
        id = R.id.country_picker;
        // The view with this ID must be a CountryFlagPicker. A view of another type throws
        // ClassCastException, not the missing-view error.
        CountryFlagPicker countryPicker = (CountryFlagPicker) ViewFinder.findChildView(rootView, id);
        if (countryPicker != null) {
          id = R.id.email_holder;
          LinearLayout emailHolder = (LinearLayout) ViewFinder.findChildView(rootView, id);
          if (emailHolder != null) {
            id = R.id.email_inline_error;
            NetflixTextView emailInlineError = (NetflixTextView) ViewFinder.findChildView(rootView, id);
            if (emailInlineError != null) {
              id = R.id.footer;
              NetflixTextView footer = (NetflixTextView) ViewFinder.findChildView(rootView, id);
              if (footer != null) {
                id = R.id.header;
                NetflixTextView header = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                if (header != null) {
                  id = R.id.login_action_btn;
                  NetflixTextButton loginActionBtn = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                  if (loginActionBtn != null) {
                    id = R.id.login_action_help;
                    NetflixTextButton loginActionHelp = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                    if (loginActionHelp != null) {
                      id = R.id.login_email;
                      // Both text fields are typed as TextInputEditText. A plain EditText with
                      // either ID fails the cast.
                      TextInputEditText loginEmail = (TextInputEditText) ViewFinder.findChildView(rootView, id);
                      if (loginEmail != null) {
                        id = R.id.login_password;
                        TextInputEditText loginPassword = (TextInputEditText) ViewFinder.findChildView(rootView, id);
                        if (loginPassword != null) {
                          id = R.id.logo;
                          // logo is typed as a plain ImageView, unlike the NetflixImageView back
                          // button, so any ImageView subclass with this ID binds.
                          ImageView logo = (ImageView) ViewFinder.findChildView(rootView, id);
                          if (logo != null) {
                            id = R.id.password_holder;
                            LinearLayout passwordHolder = (LinearLayout) ViewFinder.findChildView(rootView, id);
                            if (passwordHolder != null) {
                              id = R.id.password_inline_error;
                              NetflixTextView passwordInlineError = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                              if (passwordInlineError != null) {
                                id = R.id.password_text_input_layout;
                                // Both TextInputLayout lookups require that exact type or a
                                // subclass. Another type throws ClassCastException.
                                TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
                                if (passwordTextInputLayout != null) {
                                  id = R.id.privacy;
                                  NetflixTextButton privacy = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                                  if (privacy != null) {
                                    id = R.id.show_password;
                                    NetflixTextButton showPassword = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
                                    if (showPassword != null) {
                                      id = R.id.sub_header;
                                      NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildView(rootView, id);
                                      if (subHeader != null) {
                                        id = R.id.top_spacer;
                                        Space topSpacer = (Space) ViewFinder.findChildView(rootView, id);
                                        if (topSpacer != null) {
                                          id = R.id.username_text_input_layout;
                                          TextInputLayout usernameTextInputLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
                                          if (usernameTextInputLayout != null) {
                                            // The root is cast only after all twenty views are
                                            // found. A non-ConstraintLayout root throws
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return new RegisterFormBinding((ConstraintLayout) rootView, backButton, consents,
                                                countryPicker, emailHolder, emailInlineError, footer, header,
                                                loginActionBtn, loginActionHelp, loginEmail, loginPassword, logo, passwordHolder,
                                                passwordInlineError, passwordTextInputLayout, privacy, showPassword, subHeader,
                                                topSpacer, usernameTextInputLayout);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
