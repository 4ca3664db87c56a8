/*
 * Binds one consent row rooted at a ConstraintLayout. The row has a checkbox, a divider and a text
 * view, all required and looked up by id through ViewFinder in that order. The first one missing
 * ends binding with a NullPointerException naming its id. The divider is kept private, while the
 * checkbox and text are exposed to callers.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PrimaryConsentViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox consentCheckbox;

  @NonNull
  private View consentDivider;

  @NonNull
  public final NetflixTextView consentText;

  private PrimaryConsentViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialCheckBox consentCheckbox, @NonNull final View consentDivider,
      @NonNull final NetflixTextView consentText) {
    this.rootView = rootView;
    this.consentCheckbox = consentCheckbox;
    this.consentDivider = consentDivider;
    this.consentText = consentText;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryConsentViewBinding bind(@NonNull final View rootView) {
    int id;
    id = R.id.consent_checkbox;
    MaterialCheckBox consentCheckbox = (MaterialCheckBox) ViewFinder.findChildView(rootView, id);
    if (consentCheckbox != null) {
      id = R.id.consent_divider;
      // Not cast, so the divider may be any View type in the layout.
      View consentDivider = ViewFinder.findChildView(rootView, id);
      if (consentDivider != null) {
        id = R.id.consent_text;
        NetflixTextView consentText = (NetflixTextView) ViewFinder.findChildView(rootView, id);
        if (consentText != null) {
          // Reached only when all three are found; the root must be a ConstraintLayout or this
          // cast throws ClassCastException.
          return new PrimaryConsentViewBinding((ConstraintLayout) rootView, consentCheckbox, consentDivider,
              consentText);
        }
      }
    }
    // With the checkbox found and the divider missing, id is R.id.consent_divider and the message
    // names it; the text view is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
