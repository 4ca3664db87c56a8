package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class AchievementsBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final NetflixTextView achievementCount;

  @NonNull
  private NetflixImageView achievementCountTrophy;

  @Nullable
  public final EpoxyRecyclerView allAchievementsRecyclerView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  private NetflixTextView body;

  @NonNull
  private NetflixImageView centeredLogo;

  @Nullable
  public final SingleTextBinding listTitleLocked;

  @Nullable
  public final SingleTextBinding listTitleUnlocked;

  @Nullable
  public final EpoxyRecyclerView lockedAchievementsRecyclerView;

  @Nullable
  public final LinearLayout offlineGroup;

  @NonNull
  private NestedScrollView scrollView;

  @Nullable
  public final FrameLayout sublistTitlesContainer;

  @Nullable
  public final EpoxyRecyclerView unlockedAchievementsRecyclerView;

  private AchievementsBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull NetflixTextView achievementCount,
      @NonNull NetflixImageView achievementCountTrophy,
      @Nullable EpoxyRecyclerView allAchievementsRecyclerView,
      @NonNull NetflixImageView backButton, @NonNull NetflixTextView body,
      @NonNull NetflixImageView centeredLogo, @Nullable SingleTextBinding listTitleLocked,
      @Nullable SingleTextBinding listTitleUnlocked,
      @Nullable EpoxyRecyclerView lockedAchievementsRecyclerView,
      @Nullable LinearLayout offlineGroup, @NonNull NestedScrollView scrollView,
      @Nullable FrameLayout sublistTitlesContainer,
      @Nullable EpoxyRecyclerView unlockedAchievementsRecyclerView) {
    this.rootScrollView = rootScrollView;
    this.achievementCount = achievementCount;
    this.achievementCountTrophy = achievementCountTrophy;
    this.allAchievementsRecyclerView = allAchievementsRecyclerView;
    this.backButton = backButton;
    this.body = body;
    this.centeredLogo = centeredLogo;
    this.listTitleLocked = listTitleLocked;
    this.listTitleUnlocked = listTitleUnlocked;
    this.lockedAchievementsRecyclerView = lockedAchievementsRecyclerView;
    this.offlineGroup = offlineGroup;
    this.scrollView = scrollView;
    this.sublistTitlesContainer = sublistTitlesContainer;
    this.unlockedAchievementsRecyclerView = unlockedAchievementsRecyclerView;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static AchievementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.achievement_count;
      NetflixTextView achievementCount = (NetflixTextView) ViewFinder.findChildViewById(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      id = R.id.achievement_count_trophy;
      NetflixImageView achievementCountTrophy = (NetflixImageView) ViewFinder.findChildViewById(rootView, id);
      if (achievementCountTrophy == null) {
        break missingId;
      }

      // Optional lookups leave id unchanged and never break, so a null here is stored as is.
      EpoxyRecyclerView allAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildViewById(rootView,
          R.id.all_achievements_recycler_view);

      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      NetflixTextView body = (NetflixTextView) ViewFinder.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.centered_logo;
      NetflixImageView centeredLogo = (NetflixImageView) ViewFinder.findChildViewById(rootView, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // A nested title binding is created only when its view exists, because
      // SingleTextBinding.bind throws on null. When the view is present, it must be a
      // NetflixTextView.
      View listTitleLocked = ViewFinder.findChildViewById(rootView, R.id.list_title_locked);
      SingleTextBinding listTitleLockedBinding = listTitleLocked != null ? SingleTextBinding.bind(listTitleLocked) : null;

      View listTitleUnlocked = ViewFinder.findChildViewById(rootView, R.id.list_title_unlocked);
      SingleTextBinding listTitleUnlockedBinding = listTitleUnlocked != null ? SingleTextBinding.bind(listTitleUnlocked) : null;

      EpoxyRecyclerView lockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildViewById(rootView,
          R.id.locked_achievements_recycler_view);

      LinearLayout offlineGroup = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.offline_group);

      // The root doubles as scrollView, so rootScrollView and scrollView are the same object.
      // Unlike ConfirmDialogBinding, the cast happens after the required checks, so a missing view
      // is reported before a wrong root type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      FrameLayout sublistTitlesContainer = (FrameLayout) ViewFinder.findChildViewById(rootView,
          R.id.sublist_titles_container);

      EpoxyRecyclerView unlockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildViewById(rootView,
          R.id.unlocked_achievements_recycler_view);

      return new AchievementsBinding((NestedScrollView) rootView, achievementCount, achievementCountTrophy,
          allAchievementsRecyclerView, backButton, body, centeredLogo,
          listTitleLockedBinding, listTitleUnlockedBinding, lockedAchievementsRecyclerView,
          offlineGroup, scrollView, sublistTitlesContainer, unlockedAchievementsRecyclerView);
    }
    // Only achievement_count, achievement_count_trophy, back_button, body or centered_logo can be
    // named here. Missing optional views never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
