/*
 * Fluent builder contract for achievement card list models. Every method returns the builder so
 * calls chain, covering the card's display fields, the render completion listener, Epoxy ids,
 * layout, span size and bind or visibility listeners. AchievementCardModel_ implements it, so a
 * card can be configured through this interface before it is added to a controller.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.netflix.mediaclient.ui.achievements.SublistTitlesController;
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener;

import kotlin.Pair;

public interface AchievementCardModelBuilder {
    AchievementCardModelBuilder background(@Nullable Drawable background);

    AchievementCardModelBuilder achievementImageUrl(@Nullable java.lang.String achievementImageUrl);

    AchievementCardModelBuilder description(@Nullable java.lang.String description);

    AchievementCardModelBuilder fallbackImage(@Nullable Drawable fallbackImage);

    AchievementCardModelBuilder highlight(boolean highlight);

    /**
     * The id overloads give different ways to supply a model id; AchievementCardModel_ forwards
     * each to EpoxyModel's matching id method.
     */
    AchievementCardModelBuilder id(long id);

    AchievementCardModelBuilder id(long id1, long id2);

    AchievementCardModelBuilder id(@Nullable CharSequence key);

    AchievementCardModelBuilder id(@Nullable CharSequence key, long id);

    AchievementCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AchievementCardModelBuilder id(@Nullable Number... ids);

    AchievementCardModelBuilder layout(int layoutRes);

    /**
     * Listener types are bound to AchievementCardModel_ and its Holder, so callbacks would receive
     * the concrete generated model.
     */
    AchievementCardModelBuilder onBind(OnModelBoundListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

    AchievementCardModelBuilder onUnbind(OnModelUnboundListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

    AchievementCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

    AchievementCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchievementCardModel_, AchievementCardModel.Holder> listener);

    AchievementCardModelBuilder opacity(float opacity);

    AchievementCardModelBuilder posInSublist(int posInSublist);

    AchievementCardModelBuilder renderCompletionListener(@Nullable RenderCompletionListener renderCompletionListener);

    AchievementCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Nullable pair of two strings; AchievementCardModel_.reset() sets it back to null.
     */
    AchievementCardModelBuilder statusText(@Nullable Pair<java.lang.String, java.lang.String> statusText);

    AchievementCardModelBuilder sublistType(@Nullable SublistTitlesController.SublistType sublistType);

    AchievementCardModelBuilder title(@Nullable java.lang.String title);
}
