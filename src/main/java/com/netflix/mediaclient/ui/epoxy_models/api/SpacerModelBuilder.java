/*
 * Defines the chainable setter contract for a spacer list model held in a KotlinEpoxyHolder, and
 * SpacerModel_ implements it with a return type of itself. It sets a nullable width and height, an
 * int visibility, a measuring opt-in flag, click and lifecycle listeners, and the identity, layout
 * and span-size settings.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SpacerModelBuilder {
    /**
     * One clickListener form is plain and the other model-aware. SpacerModel_ keeps both in one
     * field, so the later call replaces the earlier.
     */
    SpacerModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

    SpacerModelBuilder clickListener(@Nullable OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> clickListener);

    /**
     * Width and height take a nullable Integer, and in equality null matches only null, never a
     * number.
     */
    SpacerModelBuilder height(@Nullable Integer height);

    SpacerModelBuilder id(long id);

    SpacerModelBuilder id(long id, long id2);

    SpacerModelBuilder id(@Nullable CharSequence id);

    SpacerModelBuilder id(@Nullable CharSequence id, long idSuffix);

    SpacerModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    SpacerModelBuilder id(@Nullable Number... ids);

    SpacerModelBuilder layout(int layoutRes);

    SpacerModelBuilder onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener);

    SpacerModelBuilder onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener);

    SpacerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);

    SpacerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener);

    SpacerModelBuilder optInMeasuring(boolean optInMeasuring);

    SpacerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SpacerModelBuilder visibility(int visibility);

    SpacerModelBuilder width(@Nullable Integer width);
}
