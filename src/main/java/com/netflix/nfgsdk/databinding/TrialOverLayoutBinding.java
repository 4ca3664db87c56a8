/*
 * Binds a screen rooted at a NestedScrollView with content, header, logo, button and sub-header
 * views. All five are required and looked up by id through ViewFinder in that order. The first one
 * missing ends binding with a NullPointerException naming its id. Only the button is exposed to
 * callers, while the others are held privately.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class TrialOverLayoutBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private ConstraintLayout content;

  @NonNull
  private NetflixTextView header;

  @NonNull
  private NetflixImageView logo;

  /**
   * Holds the view with id primary_button.
   */
  @NonNull
  public final NetflixTextButton continueButton;

  @NonNull
  private NetflixTextView subHeader;

  private TrialOverLayoutBinding(@NonNull final NestedScrollView rootView,
      @NonNull final ConstraintLayout content, @NonNull final NetflixTextView header,
      @NonNull final NetflixImageView logo, @NonNull final NetflixTextButton primaryButton,
      @NonNull final NetflixTextView subHeader) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.continueButton = primaryButton;
    this.subHeader = subHeader;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialOverLayoutBinding bind(@NonNull final View rootView) {
    int id;
    id = R.id.content;
    ConstraintLayout content = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
    if (content != null) {
      id = R.id.header;
      NetflixTextView header = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (header != null) {
        id = R.id.logo;
        // Cast to NetflixImageView, so a view under this id of any other type throws
        // ClassCastException.
        NetflixImageView logo = (NetflixImageView) ViewFinder.findChildView(rootView, id);
        if (logo != null) {
          id = R.id.primary_button;
          NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
          if (primaryButton != null) {
            id = R.id.sub_header;
            NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildView(rootView, id);
            if (subHeader != null) {
              // Reached only when all five lookups succeed; a root that is not a NestedScrollView
              // fails with ClassCastException here.
              return new TrialOverLayoutBinding((NestedScrollView) rootView, content, header, logo,
                  primaryButton, subHeader);
            }
          }
        }
      }
    }
    // For example, with content and header found but logo missing, the message names R.id.logo. A
    // root that is not a ViewGroup makes the first lookup return null, so the message then names
    // R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
