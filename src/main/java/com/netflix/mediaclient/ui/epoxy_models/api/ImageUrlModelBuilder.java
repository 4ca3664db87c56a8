/*
 * Defines the chainable setter contract for an image-by-URL list model, and ImageUrlModel_
 * implements every method with a return type of itself. Each method returns the builder, so calls
 * can be strung together. The properties set here are the image URL, an accessibility description,
 * an optional background color, click and lifecycle listeners, and the usual identity, layout and
 * span-size settings.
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

public interface ImageUrlModelBuilder {
    ImageUrlModelBuilder backgroundColor(@Nullable Integer backgroundColor);

    ImageUrlModelBuilder contentDescription(@Nullable CharSequence contentDescription);

    /**
     * The id overloads give several ways to form a model's identity: one or two longs, one or more
     * char sequences, a char sequence with a numeric suffix, or a varargs of numbers.
     */
    ImageUrlModelBuilder id(long id);

    ImageUrlModelBuilder id(long id, long id2);

    ImageUrlModelBuilder id(@Nullable CharSequence id);

    ImageUrlModelBuilder id(@Nullable CharSequence id, long idSuffix);

    ImageUrlModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    ImageUrlModelBuilder id(@Nullable Number... ids);

    ImageUrlModelBuilder layout(int layoutRes);

    ImageUrlModelBuilder onBind(OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

    /**
     * One onClick form takes a plain view listener and the other a model-aware one. The
     * implementation stores both in one slot, so the later call replaces the earlier.
     */
    ImageUrlModelBuilder onClick(@Nullable View.OnClickListener listener);

    ImageUrlModelBuilder onClick(@Nullable OnModelClickListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

    ImageUrlModelBuilder onUnbind(OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

    ImageUrlModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

    ImageUrlModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener);

    ImageUrlModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ImageUrlModelBuilder url(@Nullable String url);
}
