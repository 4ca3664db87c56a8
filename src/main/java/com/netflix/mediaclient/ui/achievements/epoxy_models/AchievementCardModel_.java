/*
 * Concrete Epoxy model for an achievement card. Each fluent setter calls onMutation and then
 * writes the value into AchievementCardModel's properties, and each no-argument getter reads it
 * back. equals and hashCode fold in every display property so Epoxy's diffing can tell when a card
 * changed, while the render completion listener counts only by whether it is set. addTo registers
 * the model with debug validation, and the pre- and post-bind hooks then check that its state is
 * unchanged since it was added.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import android.graphics.drawable.Drawable;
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
import com.netflix.mediaclient.ui.achievements.SublistTitlesController;
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener;

import kotlin.Pair;

public class AchievementCardModel_ extends AchievementCardModel implements GeneratedModel<AchievementCardModel.Holder>, AchievementCardModelBuilder {
    private OnModelBoundListener<AchievementCardModel_, Holder> onBindListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AchievementCardModel_, Holder> onVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AchievementCardModel_, Holder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AchievementCardModel_, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public AchievementCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AchievementCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo runs first, then addWithDebugValidation records the controller and this
        // model's state so the bind hooks below can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public AchievementCardModel_ onBind(OnModelBoundListener<AchievementCardModel_, Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public AchievementCardModel_ onUnbind(OnModelUnboundListener<AchievementCardModel_, Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public AchievementCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AchievementCardModel_, Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public AchievementCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AchievementCardModel_, Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public AchievementCardModel_ reset() {
        // Returns every card property to its default (null, false, 0 and opacity 0.0f) before the
        // base reset, so a reused instance carries no earlier card data.
        super.setAchievementImageUrl(null);
        super.setFallbackImage(null);
        super.setTitle(null);
        super.setDescription(null);
        super.setStatusText(null);
        super.setBackground(null);
        super.setSublistType(null);
        super.setOpacity(0.0f);
        super.setHighlight(false);
        super.setPosInSublist(0);
        super.setRenderCompletionListener(null);
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, Holder holder, int position) {
        // Runs before binding; the check fails if the model's state differs from when it was
        // added, so all setters must be called before addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        // Same check after the bind call, catching a property changed while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AchievementCardModel_ achievementImageUrl(@Nullable java.lang.String achievementImageUrl) {
        // onMutation comes before the write so Epoxy can refuse a change to a model already added
        // to a controller; every other property setter here keeps that order.
        onMutation();
        super.setAchievementImageUrl(achievementImageUrl);
        return this;
    }

    @Nullable
    public java.lang.String achievementImageUrl() {
        // Getters read the property straight from AchievementCardModel and never call onMutation.
        return super.getAchievementImageUrl();
    }

    @Override
    public AchievementCardModel_ fallbackImage(@Nullable Drawable fallbackImage) {
        onMutation();
        super.setFallbackImage(fallbackImage);
        return this;
    }

    @Nullable
    public Drawable fallbackImage() {
        return super.getFallbackImage();
    }

    @Override
    public AchievementCardModel_ title(@Nullable java.lang.String title) {
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Nullable
    public java.lang.String title() {
        return super.getTitle();
    }

    @Override
    public AchievementCardModel_ description(@Nullable java.lang.String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Nullable
    public java.lang.String description() {
        return super.getDescription();
    }

    @Override
    public AchievementCardModel_ statusText(@Nullable Pair<java.lang.String, java.lang.String> statusText) {
        onMutation();
        super.setStatusText(statusText);
        return this;
    }

    @Nullable
    public Pair<java.lang.String, java.lang.String> statusText() {
        return super.getStatusText();
    }

    @Override
    public AchievementCardModel_ background(@Nullable Drawable background) {
        onMutation();
        super.setBackground(background);
        return this;
    }

    @Nullable
    public Drawable background() {
        return super.getBackground();
    }

    @Override
    public AchievementCardModel_ sublistType(@Nullable SublistTitlesController.SublistType sublistType) {
        onMutation();
        super.setSublistType(sublistType);
        return this;
    }

    @Nullable
    public SublistTitlesController.SublistType sublistType() {
        return super.getSublistType();
    }

    @Override
    public AchievementCardModel_ opacity(float opacity) {
        onMutation();
        super.setOpacity(opacity);
        return this;
    }

    public float opacity() {
        return super.getOpacity();
    }

    @Override
    public AchievementCardModel_ highlight(boolean highlight) {
        onMutation();
        super.setHighlight(highlight);
        return this;
    }

    public boolean highlight() {
        return super.getHighlight();
    }

    @Override
    public AchievementCardModel_ posInSublist(int posInSublist) {
        onMutation();
        super.setPosInSublist(posInSublist);
        return this;
    }

    public int posInSublist() {
        return super.getPosInSublist();
    }

    @Override
    public AchievementCardModel_ renderCompletionListener(@Nullable RenderCompletionListener renderCompletionListener) {
        onMutation();
        super.setRenderCompletionListener(renderCompletionListener);
        return this;
    }

    @Nullable
    public RenderCompletionListener renderCompletionListener() {
        return super.getRenderCompletionListener();
    }

    @Override
    public AchievementCardModel_ layout(int layoutRes) {
        // layout, show, hide and spanSizeOverride only forward to EpoxyModel and narrow the return
        // type to AchievementCardModel_ so chains keep the concrete type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AchievementCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AchievementCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits; otherwise the base model state must match before each card
        // property is compared, with null equal only to null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof AchievementCardModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AchievementCardModel_ that = (AchievementCardModel_) o;
        if (getAchievementImageUrl() == null ? that.getAchievementImageUrl() != null : !getAchievementImageUrl().equals(that.getAchievementImageUrl())) {
            return false;
        }
        if (getFallbackImage() == null ? that.getFallbackImage() != null : !getFallbackImage().equals(that.getFallbackImage())) {
            return false;
        }
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
            return false;
        }
        if (getDescription() == null ? that.getDescription() != null : !getDescription().equals(that.getDescription())) {
            return false;
        }
        if (getStatusText() == null ? that.getStatusText() != null : !getStatusText().equals(that.getStatusText())) {
            return false;
        }
        if (getBackground() == null ? that.getBackground() != null : !getBackground().equals(that.getBackground())) {
            return false;
        }
        if (getSublistType() == null ? that.getSublistType() != null : !getSublistType().equals(that.getSublistType())) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(that.getOpacity(), getOpacity()) != 0) {
            return false;
        }
        if (getHighlight() != that.getHighlight()) {
            return false;
        }
        if (getPosInSublist() != that.getPosInSublist()) {
            return false;
        }
        // The listener counts only by presence: two cards holding different non-null listeners are
        // equal, so swapping one listener for another does not by itself make the models differ.
        if ((getRenderCompletionListener() == null) != (that.getRenderCompletionListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151 + (getAchievementImageUrl() != null ? getAchievementImageUrl().hashCode() : 0);
        // Each line multiplies the running value by 31 before adding its field's hash, so the
        // order of these lines shapes the result; the fields must stay the ones equals compares.
        result = result * 31 + (getFallbackImage() != null ? getFallbackImage().hashCode() : 0);
        result = result * 31 + (getTitle() != null ? getTitle().hashCode() : 0);
        result = result * 31 + (getDescription() != null ? getDescription().hashCode() : 0);
        result = result * 31 + (getStatusText() != null ? getStatusText().hashCode() : 0);
        result = result * 31 + (getBackground() != null ? getBackground().hashCode() : 0);
        result = result * 31 + (getSublistType() != null ? getSublistType().hashCode() : 0);
        // Opacity 0.0f and -0.0f both add 0 here, while 0.5f adds Float.floatToIntBits(0.5f) =
        // 0x3F000000; cards equal under Float.compare always hash alike.
        result = result * 31 + (getOpacity() != 0.0f ? Float.floatToIntBits(getOpacity()) : 0);
        result = result * 31 + (getHighlight() ? 1 : 0);
        // The position enters raw and overflow wraps silently; for example, a running value of 100
        // and position 3 gives 100 * 31 + 3 = 3103.
        result = result * 31 + getPosInSublist();
        // Adds only 1 or 0, matching the presence-only listener test in equals.
        result = result * 31 + (getRenderCompletionListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every property followed by the base toString; the listener appears through its own
        // toString.
        return "AchievementCardModel_{achievementImageUrl=" + getAchievementImageUrl() + ", fallbackImage=" + getFallbackImage() + ", title=" + getTitle() + ", description=" + getDescription() + ", statusText=" + getStatusText() + ", background=" + getBackground() + ", sublistType=" + getSublistType() + ", opacity=" + getOpacity() + ", highlight=" + getHighlight() + ", posInSublist=" + getPosInSublist() + ", renderCompletionListener=" + getRenderCompletionListener() + "}" + super.toString();
    }

    @Override
    public AchievementCardModel_ id(long id) {
        // Each id overload forwards to EpoxyModel, which turns the numbers or keys into this
        // model's id, and returns this typed as AchievementCardModel_ for chaining.
        super.id(id);
        return this;
    }

    @Override
    public AchievementCardModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AchievementCardModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AchievementCardModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AchievementCardModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AchievementCardModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
