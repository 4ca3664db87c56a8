/*
 * Binds a leaderboard layout rooted at a NestedScrollView. bind requires four text views, found by
 * id through ViewFinder in a fixed order, and accepts a fifth, the card subtitle, only if it is
 * present. The first missing required view ends binding with a NullPointerException that names its
 * id. Otherwise the private constructor stores all five views and getRoot returns the root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LeaderboardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private NetflixTextView exampleLeaderboardBronze;

  @NonNull
  private NetflixTextView exampleLeaderboardGold;

  @NonNull
  private NetflixTextView exampleLeaderboardSilver;

  /**
   * The only required view exposed publicly; the three example views and the subtitle are held
   * privately.
   */
  @NonNull
  public final NetflixTextView handleEducationCardTitle;

  /**
   * The only field that may be null, because bind stores whatever the subtitle lookup returns.
   */
  @Nullable
  private NetflixTextView leaderboardCardSubtitle;

  private LeaderboardBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NetflixTextView exampleLeaderboardBronze,
      @NonNull final NetflixTextView exampleLeaderboardGold,
      @NonNull final NetflixTextView exampleLeaderboardSilver,
      @NonNull final NetflixTextView handleEducationCardTitle,
      @Nullable final NetflixTextView leaderboardCardSubtitle) {
    this.rootView = rootView;
    this.exampleLeaderboardBronze = exampleLeaderboardBronze;
    this.exampleLeaderboardGold = exampleLeaderboardGold;
    this.exampleLeaderboardSilver = exampleLeaderboardSilver;
    this.handleEducationCardTitle = handleEducationCardTitle;
    this.leaderboardCardSubtitle = leaderboardCardSubtitle;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardBinding bind(@NonNull final View rootView) {
    // Tracks the id of the lookup in progress so the throw below can name the first missing view.
    int id;
    id = R.id.example_leaderboard_bronze;
    NetflixTextView exampleLeaderboardBronze = (NetflixTextView) ViewFinder.findChildView(rootView, id);
    if (exampleLeaderboardBronze != null) {
      id = R.id.example_leaderboard_gold;
      NetflixTextView exampleLeaderboardGold = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (exampleLeaderboardGold != null) {
        id = R.id.example_leaderboard_silver;
        NetflixTextView exampleLeaderboardSilver = (NetflixTextView) ViewFinder.findChildView(rootView, id);
        if (exampleLeaderboardSilver != null) {
          id = R.id.handle_education_card_title;
          NetflixTextView handleEducationCardTitle = (NetflixTextView) ViewFinder.findChildView(rootView, id);
          if (handleEducationCardTitle != null) {
            // Optional view: may be absent from this layout variant
            NetflixTextView leaderboardCardSubtitle = (NetflixTextView) ViewFinder.findChildView(rootView,
                R.id.leaderboard_card_subtitle);

            // The subtitle lookup neither assigns id nor is null-checked, so its absence never
            // reaches the throw. A root that is not a NestedScrollView fails with
            // ClassCastException on this cast.
            return new LeaderboardBinding((NestedScrollView) rootView, exampleLeaderboardBronze,
                exampleLeaderboardGold, exampleLeaderboardSilver, handleEducationCardTitle,
                leaderboardCardSubtitle);
          }
        }
      }
    }
    // Reached with id set to the first required view not found: for example, if bronze and gold
    // are found but silver is not, the message names R.id.example_leaderboard_silver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
