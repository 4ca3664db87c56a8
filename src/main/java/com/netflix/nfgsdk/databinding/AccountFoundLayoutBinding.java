/*
 * Holds typed references to the views of an account-found screen whose root is a NestedScrollView.
 * The static bind method looks up each child by resource id through ViewFinder in a fixed order,
 * and builds the binding only after every required view is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Callers get the root from getRoot and read the
 * title, description and three buttons from the public fields.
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

public final class AccountFoundLayoutBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  private ConstraintLayout contentLayout;

  @NonNull
  public final NetflixTextView titleText;

  @NonNull
  private NetflixImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton secondaryButton;

  @NonNull
  public final NetflixTextButton signOutButton;

  @NonNull
  public final NetflixTextView descriptionText;

  /**
   * Parameter names differ from the field names: header fills titleText, subHeader fills
   * descriptionText and signOut fills signOutButton. bind passes signOut before subHeader and
   * secondaryButton last, so the argument order must follow this signature and not the field
   * order.
   */
  private AccountFoundLayoutBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout contentLayout,
      @NonNull NetflixTextView header, @NonNull NetflixImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextButton signOut,
      @NonNull NetflixTextView subHeader, @NonNull NetflixTextButton secondaryButton) {
    this.rootScrollView = rootScrollView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.titleText = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.signOutButton = signOut;
    this.descriptionText = subHeader;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static AccountFoundLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException instead of the missing-view exception. The same view becomes both the
      // root and scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Each step sets id before its lookup, so a break leaves id holding the view that failed.
      // For example, if header is missing, id still equals R.id.header when control reaches the
      // throw, and the later views are never searched.
      id = R.id.content;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      NetflixImageView logo = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      NetflixTextButton secondaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.signOut;
      NetflixTextButton signOut = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new AccountFoundLayoutBinding((NestedScrollView) rootView, scrollView, contentLayout,
          header, logo, primaryButton, signOut, subHeader, secondaryButton);
    }
    // getResourceName turns the numeric id into a readable resource name of the form
    // package:id/entry, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
