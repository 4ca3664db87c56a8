/*
 * Binds an inflated game card layout to typed views: bind looks up the subtitle, title and
 * illustration under the given root, and the private constructor stores them with the root for
 * getRoot. Subtitle and title are required, so bind either returns a full binding or throws naming
 * the missing one, while the illustration may be null.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class GameCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @Nullable
  private NetflixImageView illustration;

  @NonNull
  private NetflixTextView subtitle;

  @NonNull
  public final NetflixTextView title;

  private GameCardBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView subtitle,
      @NonNull NetflixTextView title, @Nullable NetflixImageView illustration) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.illustration = illustration;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed required lookup jump straight to the error path with id
    // still holding the ID that failed; for example, a missing title leaves
    // games_catalog_card_title in id.
    missingId: {
      id = R.id.games_catalog_card_subtitle;
      NetflixTextView subtitle = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.games_catalog_card_title;
      NetflixTextView title = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The illustration is optional, so a missing view is allowed here.
      id = R.id.games_illustration;
      NetflixImageView illustration = (NetflixImageView) ViewFinder.findChildView(rootView, id);

      // The cast expects the root itself to be a NestedScrollView, so any other root type fails
      // here with a ClassCastException.
      return new GameCardBinding((NestedScrollView) rootView, subtitle, title, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
