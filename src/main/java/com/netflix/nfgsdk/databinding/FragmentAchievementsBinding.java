/*
 * Turns an inflated achievements screen into typed view references. bind looks up each view under
 * the root by id in a fixed order. Five views are required, and the lookup stops at the first one
 * missing. The lists, titles, offline group and sublist container may be absent and are then
 * stored as null. The root is cast to NestedScrollView and kept twice, as the root and as
 * scrollView. Callers read the public fields and getRoot.
 */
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

public final class FragmentAchievementsBinding {
  /**
   * The view passed to bind, and the same object as scrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  /**
   * Filled from achievement_count; required, so never null once bind returns.
   */
  @NonNull
  public final NetflixTextView countText;

  @NonNull
  private NetflixImageView achievementCountTrophy;

  /**
   * Null when the layout has no all_achievements_recycler_view, so callers must check it before
   * use.
   */
  @Nullable
  public final EpoxyRecyclerView achievementsList;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  private NetflixTextView body;

  @NonNull
  private NetflixImageView centeredLogo;

  /**
   * Wraps list_title_locked in its own binding and is null when that view is absent;
   * unlockedHeader does the same for list_title_unlocked.
   */
  @Nullable
  public final SingleTextBinding lockedHeader;

  @Nullable
  public final SingleTextBinding unlockedHeader;

  @Nullable
  public final EpoxyRecyclerView lockedList;

  /**
   * The offline_group view, or null when the layout lacks it.
   */
  @Nullable
  public final LinearLayout offlineBanner;

  @NonNull
  private NestedScrollView scrollView;

  @Nullable
  public final FrameLayout sublistContainer;

  @Nullable
  public final EpoxyRecyclerView unlockedList;

  /**
   * Arguments arrive in bind's lookup order, which matches the field order. Three
   * EpoxyRecyclerView parameters and two SingleTextBinding parameters share types, so swapped
   * arguments still compile and bind the wrong view.
   */
  private FragmentAchievementsBinding(@NonNull NestedScrollView rootScrollView,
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
    // Parameter names differ from the public field names throughout, so achievementCount lands in
    // countText.
    this.countText = achievementCount;
    this.achievementCountTrophy = achievementCountTrophy;
    this.achievementsList = allAchievementsRecyclerView;
    this.backButton = backButton;
    this.body = body;
    this.centeredLogo = centeredLogo;
    this.lockedHeader = listTitleLocked;
    this.unlockedHeader = listTitleUnlocked;
    this.lockedList = lockedAchievementsRecyclerView;
    this.offlineBanner = offlineGroup;
    this.scrollView = scrollView;
    this.sublistContainer = sublistTitlesContainer;
    this.unlockedList = unlockedAchievementsRecyclerView;
  }

  /**
   * Returns the view given to bind, already cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Each lookup casts to the field's type, so a view that exists under the id but has another type
   * throws ClassCastException instead of the missing-view error. For example, with back_button
   * present but body missing, id is left at R.id.body and the message names that id's resource
   * name.
   */
  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.achievement_count;
      NetflixTextView achievementCount = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      id = R.id.achievement_count_trophy;
      NetflixImageView achievementCountTrophy = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (achievementCountTrophy == null) {
        break missingId;
      }

      // Optional lookups leave id unchanged and never break, so a null here is stored as is.
      EpoxyRecyclerView allAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView,
          R.id.all_achievements_recycler_view);

      id = R.id.back_button;
      NetflixImageView backButton = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      NetflixTextView body = (NetflixTextView) ViewFinder.findChildView(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.centered_logo;
      NetflixImageView centeredLogo = (NetflixImageView) ViewFinder.findChildView(rootView, id);
      if (centeredLogo == null) {
        break missingId;
      }

      // A nested title binding is created only when its view exists, because
      // SingleTextBinding.bind throws on null. When the view is present, it must be a
      // NetflixTextView.
      View listTitleLocked = ViewFinder.findChildView(rootView, R.id.list_title_locked);
      SingleTextBinding listTitleLockedBinding = listTitleLocked != null ? SingleTextBinding.bind(listTitleLocked) : null;

      View listTitleUnlocked = ViewFinder.findChildView(rootView, R.id.list_title_unlocked);
      SingleTextBinding listTitleUnlockedBinding = listTitleUnlocked != null ? SingleTextBinding.bind(listTitleUnlocked) : null;

      EpoxyRecyclerView lockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView,
          R.id.locked_achievements_recycler_view);

      LinearLayout offlineGroup = (LinearLayout) ViewFinder.findChildView(rootView, R.id.offline_group);

      // The root doubles as scrollView, so rootScrollView and scrollView are the same object.
      // Unlike ConfirmDialogBinding, the cast happens after the required checks, so a missing view
      // is reported before a wrong root type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      FrameLayout sublistTitlesContainer = (FrameLayout) ViewFinder.findChildView(rootView,
          R.id.sublist_titles_container);

      EpoxyRecyclerView unlockedAchievementsRecyclerView = (EpoxyRecyclerView) ViewFinder.findChildView(rootView,
          R.id.unlocked_achievements_recycler_view);

      // Reached only when all five required views were found; every optional result is passed
      // through unchanged, null included.
      return new FragmentAchievementsBinding((NestedScrollView) rootView, achievementCount, achievementCountTrophy,
          allAchievementsRecyclerView, backButton, body, centeredLogo,
          listTitleLockedBinding, listTitleUnlockedBinding, lockedAchievementsRecyclerView,
          offlineGroup, scrollView, sublistTitlesContainer, unlockedAchievementsRecyclerView);
    }
    // Only achievement_count, achievement_count_trophy, back_button, body or centered_logo can be
    // named here. Missing optional views never reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The id is turned into its resource name first, so an id
    // unknown to these resources fails there instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
