/*
 * Defines the chainable setter contract for a text list model whose holder is TextModel.Holder,
 * and each method returns the builder for chaining. Besides the identity, layout, span-size, click
 * and lifecycle settings shared with the other builders, it takes the text in one of two forms. It
 * also takes flags for stickiness and link clickability.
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

public interface TextModelBuilder {
    TextModelBuilder id(long id);

    TextModelBuilder id(long id, long id2);

    TextModelBuilder id(@Nullable CharSequence id);

    TextModelBuilder id(@Nullable CharSequence id, long idSuffix);

    TextModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    TextModelBuilder id(@Nullable Number... ids);

    TextModelBuilder isSticky(boolean isSticky);

    TextModelBuilder layout(int layoutRes);

    TextModelBuilder linksClickable(boolean linksClickable);

    TextModelBuilder onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener);

    /**
     * As with the other builders, one onClick form takes a plain view listener and the other a
     * model-aware listener typed with the concrete model and holder.
     */
    TextModelBuilder onClick(@Nullable View.OnClickListener listener);

    TextModelBuilder onClick(@Nullable OnModelClickListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener);

    TextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The text can be given either as an int string id here or as a CharSequence through text.
     */
    TextModelBuilder stringId(int stringId);

    TextModelBuilder text(@Nullable CharSequence text);
}
