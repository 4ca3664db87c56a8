/*
 * Implements the image-by-URL builder on top of ImageUrlModel, so a controller can build the model
 * with chained calls and the model stays stable while the list renders. Property setters call
 * onMutation before writing through the superclass setters. addTo registers the model with a
 * controller and records it for debug validation, and the two bind hooks check that nothing
 * changed between adding and binding or during binding. equals and hashCode cover the URL, content
 * description, background color and only the presence of a click handler, which lets the
 * controller tell when a rebuilt model differs.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ImageUrlModel_ extends ImageUrlModel implements GeneratedModel<ImageUrlModel.Holder>, ImageUrlModelBuilder {
    private OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onVisibilityStateChangedListener;
    private OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> onBindListener;
    private OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> onUnbindListener;
    private OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> onVisibilityChangedListener;

    /**
     * Both bind hooks run the same validation and differ only in the message, so an error says
     * whether the model changed after being added or while it was being bound.
     */
    @Override
    public void handlePostBind(ImageUrlModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eModel, ImageUrlModel.Holder holPostBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onBind(OnModelBoundListener<ImageUrlModel_, ImageUrlModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onUnbind(OnModelUnboundListener<ImageUrlModel_, ImageUrlModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ImageUrlModel_, ImageUrlModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ImageUrlModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ImageUrlModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public ImageUrlModel.Holder createNewHolder(ViewParent parent) {
        return new ImageUrlModel.Holder();
    }

    @Override
    public void unbind(ImageUrlModel.Holder holder) {
        super.unbind(holder);
    }

    /**
     * The superclass add runs first so the model is registered with the controller before the
     * debug validation records it; the bind-time checks compare against what is recorded here.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models match only if both are this class, they pass the superclass check, and they agree
     * on URL, content description and background color, where null equals only null. The click
     * handler counts only by whether one is set, so replacing one non-null listener with another
     * leaves the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageUrlModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImageUrlModel_ that = (ImageUrlModel_) o;
        if ((getOnClick() == null) != (that.getOnClick() == null)) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(that.getUrl())) {
                return false;
            }
        } else if (that.getUrl() != null) {
            return false;
        }
        if (getContentDescription() != null) {
            if (!getContentDescription().equals(that.getContentDescription())) {
                return false;
            }
        } else if (that.getContentDescription() != null) {
            return false;
        }
        if (getBackgroundColor() != null) {
            if (!getBackgroundColor().equals(that.getBackgroundColor())) {
                return false;
            }
        } else if (that.getBackgroundColor() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals so that equal models share a hash. The superclass hash is
     * scaled, then the click flag (1 or 0), URL, description and color hashes are folded in with
     * factor 31, and a null contributes 0. With every field null and no click handler, the result
     * is the superclass hash times 31^8, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        int i = 0;
        // 28629151 is 31^5
        int result2 = ((((((result * 28629151) + (getOnClick() != null ? 1 : 0)) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getContentDescription() != null ? getContentDescription().hashCode() : 0)) * 31;
        if (getBackgroundColor() != null) {
            i = getBackgroundColor().hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        // Prints this class's fields first, then appends the superclass's own description.
        return "ImageUrlModel_{onClick=" + getOnClick() + ", url=" + getUrl() + ", contentDescription=" + ((Object) getContentDescription()) + ", backgroundColor=" + getBackgroundColor() + "}" + super.toString();
    }

    /**
     * Clears the four properties through the superclass setters directly, which skips the
     * onMutation call the builder setters make, then lets the superclass reset the rest.
     */
    @Override
    public ImageUrlModel_ reset() {
        super.setOnClick(null);
        super.setUrl(null);
        super.setContentDescription(null);
        super.setBackgroundColor(null);
        super.reset();
        return this;
    }

    /**
     * Each property setter calls onMutation before storing the value, so the library can catch a
     * change made after the model was added to a controller.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ backgroundColor(@Nullable Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * The no-argument forms are getters that read the same fields the setters write.
     */
    @Nullable
    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ contentDescription(@Nullable CharSequence contentDescription) {
        onMutation();
        super.setContentDescription(contentDescription);
        return this;
    }

    @Nullable
    public CharSequence contentDescription() {
        return super.getContentDescription();
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ url(@Nullable String url) {
        onMutation();
        super.setUrl(url);
        return this;
    }

    @Nullable
    public String url() {
        return super.getUrl();
    }

    /**
     * The id, layout, show, hide and span-size overrides only narrow the return type to
     * ImageUrlModel_, which keeps chained calls on this class; unlike the property setters they
     * make no onMutation call here.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the plain
     * View.OnClickListener slot, and null clears the slot. Both onClick overloads write the same
     * field, so the last call wins.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onClick(@Nullable OnModelClickListener<ImageUrlModel_, ImageUrlModel.Holder> listener) {
        onMutation();
        if (listener == null) {
            super.setOnClick(null);
        } else {
            super.setOnClick(new WrappedEpoxyModelClickListener<>(listener));
        }
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ onClick(@Nullable View.OnClickListener listener) {
        onMutation();
        super.setOnClick(listener);
        return this;
    }

    @Nullable
    public View.OnClickListener onClick() {
        return super.getOnClick();
    }

    @Override
    public ImageUrlModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ImageUrlModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ImageUrlModel_ hide() {
        super.hide();
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.ImageUrlModelBuilder
    public ImageUrlModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
