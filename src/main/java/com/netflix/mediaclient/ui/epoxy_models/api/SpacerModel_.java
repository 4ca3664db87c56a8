/*
 * Implements the spacer builder over SpacerModel, storing lifecycle listeners and calling them
 * from the matching library callbacks while keeping the model stable once added. Setters call
 * onMutation before writing, and addTo registers and records the model for debug validation. The
 * bind hooks then check that nothing changed since that point. The bound, visibility and unbound
 * listeners live in this class's own fields. Width, height, visibility, click listener and the
 * measuring flag live in the superclass and drive equals, hashCode and toString.
 */
package com.netflix.mediaclient.ui.epoxy_models.api;

import android.view.View;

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

public class SpacerModel_ extends SpacerModel implements GeneratedModel<KotlinEpoxyHolder>, SpacerModelBuilder {
    /**
     * Set by onBind and called from handlePostBind; null means no callback.
     */
    private OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> onBindListener;
    /**
     * Set by onVisibilityChanged and called before the superclass visibility callback.
     */
    private OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> onVisibilityChangedListener;
    /**
     * Set by onVisibilityStateChanged and called before the superclass state callback.
     */
    private OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> onVisibilityStateChangedListener;
    /**
     * Set by onUnbind and called after the superclass unbind.
     */
    private OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> onUnbindListener;

    /**
     * The bind listener runs before validation, so a listener that edits the model is caught by
     * the check right after it, with the during-bind message.
     */
    @Override
    public void handlePostBind(KotlinEpoxyHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Compares the model before binding against the state recorded when it was added, so an edit
     * made in between gets its own message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eModel, KotlinEpoxyHolder holPostBind, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Listener setters call onMutation just like property setters, and passing null removes the
     * callback.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ onBind(OnModelBoundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ onUnbind(OnModelUnboundListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The listener sees the new state before the superclass handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, KotlinEpoxyHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, KotlinEpoxyHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * This is the reverse order of the visibility callbacks: the superclass unbind runs first,
     * then the listener is told.
     */
    @Override
    public void unbind(KotlinEpoxyHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Registers with the controller first, then records the model so the pre- and post-bind checks
     * have a baseline.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Beyond the superclass check, models must match on width and height (null only equals null),
     * exact visibility, whether a click listener is set, and the measuring flag. The click
     * listener counts by presence only, and the lifecycle listeners are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpacerModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpacerModel_ that = (SpacerModel_) o;
        if (getWidth() != null) {
            if (!getWidth().equals(that.getWidth())) {
                return false;
            }
        } else if (that.getWidth() != null) {
            return false;
        }
        if (getHeight() != null) {
            if (!getHeight().equals(that.getHeight())) {
                return false;
            }
        } else if (that.getHeight() != null) {
            return false;
        }
        if (getVisibility() != that.getVisibility()) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return getOptInMeasuring() == that.getOptInMeasuring();
    }

    /**
     * Mirrors equals field for field, with the superclass hash scaled first. A null width or
     * height and a missing click listener contribute 0, the flag contributes 1 or 0, and each
     * value is folded in with factor 31. Example: with width and height null, visibility 4, no
     * click listener and the flag false, the result is the superclass hash times 31^9 plus 4 times
     * 31^2, which is plus 3844, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31^5
        int result2 = ((((result * 28629151) + (getWidth() != null ? getWidth().hashCode() : 0)) * 31) + (getHeight() != null ? getHeight().hashCode() : 0)) * 31;
        int result3 = getVisibility();
        return ((((result2 + result3) * 31) + (getClickListener() != null ? 1 : 0)) * 31) + (getOptInMeasuring() ? 1 : 0);
    }

    /**
     * Lists the superclass properties, printing the click listener object itself, then appends the
     * superclass description.
     */
    @Override
    public String toString() {
        return "SpacerModel_{width=" + getWidth() + ", height=" + getHeight() + ", visibility=" + getVisibility() + ", clickListener=" + getClickListener() + ", optInMeasuring=" + getOptInMeasuring() + "}" + super.toString();
    }

    /**
     * Returns each superclass property to its default (null sizes, visibility 0, no click
     * listener, measuring off) through the raw setters, which avoid onMutation, then resets the
     * rest.
     */
    @Override
    public SpacerModel_ reset() {
        super.setWidth(null);
        super.setHeight(null);
        super.setVisibility(0);
        super.setClickListener(null);
        super.setOptInMeasuring(false);
        super.reset();
        return this;
    }

    /**
     * Property setters call onMutation first so the library can flag edits to a model already
     * added to a controller, then write through the superclass.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ width(@Nullable Integer width) {
        onMutation();
        super.setWidth(width);
        return this;
    }

    /**
     * No-argument forms read back the superclass values.
     */
    @Nullable
    public Integer width() {
        return super.getWidth();
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ height(@Nullable Integer height) {
        onMutation();
        super.setHeight(height);
        return this;
    }

    @Nullable
    public Integer height() {
        return super.getHeight();
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ visibility(int visibility) {
        onMutation();
        super.setVisibility(visibility);
        return this;
    }

    public int visibility() {
        return super.getVisibility();
    }

    /**
     * Wraps a model-aware listener so it can sit in the plain click field; null clears it, and
     * both clickListener forms share that field.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ clickListener(@Nullable OnModelClickListener<SpacerModel_, KotlinEpoxyHolder> listener) {
        onMutation();
        if (listener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(listener));
        }
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ clickListener(@Nullable View.OnClickListener listener) {
        onMutation();
        super.setClickListener(listener);
        return this;
    }

    @Nullable
    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }

    /**
     * The flag is part of equals and hashCode, so toggling it makes a rebuilt model count as
     * changed.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ optInMeasuring(boolean optInMeasuring) {
        onMutation();
        super.setOptInMeasuring(optInMeasuring);
        return this;
    }

    public boolean optInMeasuring() {
        return super.getOptInMeasuring();
    }

    /**
     * The identity, layout, show, hide and span-size overrides only narrow the return type to
     * SpacerModel_ for chaining and make no onMutation call here.
     */
    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SpacerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public SpacerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpacerModel_ hide() {
        super.hide();
        return this;
    }

    @Override // com.netflix.mediaclient.ui.epoxy_models.api.SpacerModelBuilder
    public SpacerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
