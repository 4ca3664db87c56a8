/*
 * Binds an error screen rooted at a ConstraintLayout. bind requires a guideline, a message view,
 * two action buttons and a title view, each found by id through ViewFinder. It fails on the first
 * one missing with a NullPointerException naming it. Callers use the public title, message and
 * button fields, while the guideline and container are held privately. The container is the root
 * itself rather than a looked-up child.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class SdkErrorFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private Guideline centerGuideline;

  /**
   * Holds the view with id messageTextView.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final NetflixTextButton primaryActionButton;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  private ConstraintLayout container;

  @NonNull
  public final NetflixTextButton secondaryActionButton;

  /**
   * Holds the view with id titleTextView.
   */
  @NonNull
  public final TextView titleView;

  private SdkErrorFragmentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline centerGuideline, @NonNull final TextView messageTextView,
      @NonNull final NetflixTextButton primaryActionButton,
      @NonNull final ConstraintLayout container,
      @NonNull final NetflixTextButton secondaryActionButton, @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.messageView = messageTextView;
    this.primaryActionButton = primaryActionButton;
    this.container = container;
    this.secondaryActionButton = secondaryActionButton;
    this.titleView = titleTextView;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkErrorFragmentBinding bind(@NonNull final View rootView) {
    int id;
    id = R.id.centerGuideline;
    // The guideline is required like the visible views, so a layout without it makes bind throw.
    Guideline centerGuideline = (Guideline) ViewFinder.findChildView(rootView, id);
    if (centerGuideline != null) {
      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (messageTextView != null) {
        id = R.id.primaryActionButton;
        NetflixTextButton primaryActionButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
        if (primaryActionButton != null) {
          // The container is the root layout itself
          ConstraintLayout container = (ConstraintLayout) rootView;
          id = R.id.secondaryActionButton;
          NetflixTextButton secondaryActionButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
          if (secondaryActionButton != null) {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildView(rootView, id);
            if (titleTextView != null) {
              // Reached only when all five lookups succeed. The root was already cast to
              // ConstraintLayout for the container, so a root of another type fails there, before
              // the secondary button and title are checked.
              return new SdkErrorFragmentBinding((ConstraintLayout) rootView, centerGuideline,
                  messageTextView, primaryActionButton, container, secondaryActionButton,
                  titleTextView);
            }
          }
        }
      }
    }
    // For example, if the guideline and message are found but the primary button is not, id is
    // R.id.primaryActionButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
