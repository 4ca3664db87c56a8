/*
 * Binds an avatar image and a profile-name text under a ConstraintLayout root, and
 * ProfileCardBinding uses it for its nested profile view. bind requires both views: it checks
 * avatar first and throws a NullPointerException with the resource name of the first one missing.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileInfoBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixTextView profileName;

  private ProfileInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NetflixImageView avatar, @NonNull NetflixTextView profileName) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.profileName = profileName;
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the break carries it. If both views are missing, the
      // message names only avatar, because checking stops at the first failure.
      id = R.id.avatar;
      NetflixImageView avatar = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ProfileInfoBinding((ConstraintLayout) rootView, avatar, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
