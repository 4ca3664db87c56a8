/*
 * Binds an inflated interstitial layout to typed fields: bind resolves six required views under
 * the given root in a fixed order, and the private constructor stores them with the CardView root
 * returned by getRoot. A binding only exists when every view was found; otherwise bind throws a
 * NullPointerException naming the missing resource.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class InterstitialBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NetflixTextButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NetflixTextButton doneButton;

  @NonNull
  public final ViewPager2 interstitialPager;

  @NonNull
  public final TabLayout interstitialTabLayout;

  @NonNull
  public final NetflixTextButton primaryButton;

  private InterstitialBinding(@NonNull CardView rootView, @NonNull NetflixTextButton backButton,
      @NonNull ImageButton closeButton, @NonNull NetflixTextButton doneButton,
      @NonNull ViewPager2 interstitialPager, @NonNull TabLayout interstitialTabLayout,
      @NonNull NetflixTextButton primaryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.interstitialPager = interstitialPager;
    this.interstitialTabLayout = interstitialTabLayout;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InterstitialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at that view's ID, so the message
    // names the first missing view in the order back, close, done, pager, tab layout, primary; if
    // both done_button and primary_button are absent, only done_button is reported.
    missingId: {
      id = R.id.back_button;
      NetflixTextButton backButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      NetflixTextButton doneButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.interstitial_pager;
      ViewPager2 interstitialPager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (interstitialPager == null) {
        break missingId;
      }

      id = R.id.interstitial_tab_layout;
      TabLayout interstitialTabLayout = (TabLayout) ViewFinder.findChildView(rootView, id);
      if (interstitialTabLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = (NetflixTextButton) ViewFinder.findChildView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new InterstitialBinding((CardView) rootView, backButton, closeButton, doneButton,
          interstitialPager, interstitialTabLayout, primaryButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, such as a
    // name ending in interstitial_pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
