/*
 * Concrete Epoxy model for the offline state, with no data properties; besides forwarding ids,
 * layout and visibility to EpoxyModel, it keeps up to four optional lifecycle listeners. Each
 * listener setter calls onMutation and then stores the listener, and the matching callback invokes
 * it when set. The bind listener fires in handlePostBind, the unbind listener after the base
 * unbind, and visibility listeners before the base handling. equals and hashCode use the base
 * state alone, so listeners never change equality.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OfflineModel_ extends OfflineModel implements GeneratedModel<OfflineModel.Holder>, OfflineModelBuilder {
    /**
     * Null until the matching setter is called; each callback checks for null, so an unset
     * listener is simply skipped.
     */
    private OnModelBoundListener<OfflineModel_, Holder> onBindListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfflineModel_, Holder> onVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfflineModel_, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfflineModel_, Holder> onUnbindListener_epoxyGeneratedModel;

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public OfflineModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OfflineModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public OfflineModel_ onBind(OnModelBoundListener<OfflineModel_, Holder> listener) {
        // onMutation precedes the assignment so Epoxy can reject a listener change once the model
        // has been added; the other three setters keep the same order.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfflineModel_ onUnbind(OnModelUnboundListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfflineModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfflineModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfflineModel_, Holder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfflineModel_ reset() {
        // With no properties of its own, reset only resets the base; the stored listeners are not
        // cleared here.
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, Holder holder, int position) {
        // Fails if the model's state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        // The bind listener runs before the post-bind check, so a listener that mutates the model
        // is caught by that check.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        // The base unbind runs first, and only then does the listener get the holder.
        super.unbind(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        // Listeners are notified before the base visibility handling, the reverse of the unbind
        // order.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Same order as above: the state listener first, then the base.
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public OfflineModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OfflineModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OfflineModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Only the base model state decides equality; listeners are ignored, so setting one does
        // not make two offline models differ.
        if (o == this) {
            return true;
        }
        if (!(o instanceof OfflineModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 923521 == 31^4
        return super.hashCode() * 923521;
    }

    @Override
    public String toString() {
        // Empty braces since there are no generated properties; the base description follows.
        return "OfflineModel_{}" + super.toString();
    }

    @Override
    public OfflineModel_ id(long id) {
        // Each id overload forwards to EpoxyModel and returns this typed as OfflineModel_ for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public OfflineModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OfflineModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfflineModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfflineModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OfflineModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
