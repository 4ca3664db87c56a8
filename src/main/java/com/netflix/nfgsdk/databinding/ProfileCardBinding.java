/*
 * Binds a profile card laid out in a NestedScrollView. The child with id profile is itself bound
 * through ProfileInfoBinding, which gives nested access to its avatar and name. Only profile and
 * profile_card_title are required; the subtitle and separator lookups may yield null.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProfileInfoBinding profileInfo;

  @Nullable
  private NetflixTextView profileCardSubtitle;

  @NonNull
  public final NetflixTextView profileCardTitle;

  @Nullable
  private Guideline separator;

  private ProfileCardBinding(@NonNull NestedScrollView rootView, @NonNull ProfileInfoBinding profileInfo,
      @Nullable NetflixTextView profileCardSubtitle, @NonNull NetflixTextView profileCardTitle,
      @Nullable Guideline separator) {
    this.rootView = rootView;
    this.profileInfo = profileInfo;
    this.profileCardSubtitle = profileCardSubtitle;
    this.profileCardTitle = profileCardTitle;
    this.separator = separator;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here id is assigned only after the failed check. That works because id is read only after
      // a break.
      View profile = ViewFinder.findChildView(rootView, R.id.profile);
      if (profile == null) {
        id = R.id.profile;
        break missingId;
      }
      // If avatar or name is missing inside profile, ProfileInfoBinding.bind throws its own
      // exception. The message then names that nested id, and this block's break is never reached.
      ProfileInfoBinding profileInfo = ProfileInfoBinding.bind(profile);

      // No null check follows this lookup: a missing subtitle leaves the @Nullable field null.
      NetflixTextView profileCardSubtitle = (NetflixTextView) ViewFinder.findChildView(rootView,
          R.id.profile_card_subtitle);

      id = R.id.profile_card_title;
      NetflixTextView profileCardTitle = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (profileCardTitle == null) {
        break missingId;
      }

      // id is assigned here but never checked, so a missing separator gives a null field rather
      // than an exception.
      id = R.id.separator;
      Guideline separator = (Guideline) ViewFinder.findChildView(rootView, id);

      // The root is cast only after all lookups. A root that is not a NestedScrollView throws
      // ClassCastException at this point.
      return new ProfileCardBinding((NestedScrollView) rootView, profileInfo, profileCardSubtitle,
          profileCardTitle, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
