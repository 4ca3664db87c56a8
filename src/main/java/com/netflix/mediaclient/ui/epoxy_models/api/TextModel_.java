/*
 * Extends TextModel into a chainable builder for an Epoxy list item showing text, where each
 * setter calls onMutation before changing the base model's state and returns this. Equality and
 * hashing cover the base model's state plus click-listener presence, text, string id,
 * links-clickable flag and sticky flag. Once addTo has registered the model with a controller,
 * handlePreBind and handlePostBind compare the model's current state against the state recorded
 * when it was added. So all setters must run before addTo. reset returns the five fields to null,
 * zero or false and then clears the base state.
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

public class TextModel_ extends TextModel implements GeneratedModel<TextModel.Holder>, TextModelBuilder {
    private OnModelBoundListener<TextModel_, TextModel.Holder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TextModel_, TextModel.Holder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> onVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the state recorded for validation is the model as it was
        // added; handlePreBind and handlePostBind compare later state against this record.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TextModel_ textModel_ = (TextModel_) obj;
        // Only checks whether each side has a click listener, not which one. Swapping one listener
        // for another therefore leaves two models equal.
        if ((getOnClick() == null) != (textModel_.getOnClick() == null)) {
            return false;
        }
        // Compares text by content and null-safely: both null counts as equal, exactly one null as
        // unequal.
        if (getText() != null) {
            if (!getText().equals(textModel_.getText())) {
                return false;
            }
        } else if (textModel_.getText() != null) {
            return false;
        }
        return getStringId() == textModel_.getStringId() && getLinksClickable() == textModel_.getLinksClickable() && isSticky() == textModel_.isSticky();
    }

    @Override
    public void handlePostBind(TextModel.Holder holder, int position) {
        // Checks again after binding, so a change made inside the bind call itself is also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using the multiply-by-31 pattern seeded
        // from super.hashCode() times 28629151, with int overflow wrapping silently. The listener
        // adds only 1 or 0, matching equals. Example: base hash 0, no listener, null text,
        // stringId 5, links false, sticky true gives 0, 0, 0, 0, 0, then 5, 155, 155, 4805, and
        // finally 4806.
        return (((((((((super.hashCode() * 28629151) + (getOnClick() != null ? 1 : 0)) * 31) + (getText() != null ? getText().hashCode() : 0)) * 31) + getStringId()) * 31) + (getLinksClickable() ? 1 : 0)) * 31) + (isSticky() ? 1 : 0);
    }

    @Override
    public TextModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TextModel_ isSticky(boolean sticky) {
        // onMutation comes before the field change, so the check sees the mutation before the
        // state differs.
        onMutation();
        super.setSticky(sticky);
        return this;
    }

    @Override
    public TextModel_ linksClickable(boolean linksClickable) {
        onMutation();
        super.setLinksClickable(linksClickable);
        return this;
    }

    @Override
    public TextModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public TextModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public TextModel_ reset() {
        // Clears this class's fields first, then super.reset() clears the base model's own state.
        super.setOnClick(null);
        super.setText(null);
        super.setStringId(0);
        super.setLinksClickable(false);
        super.setSticky(false);
        super.reset();
        return this;
    }

    @Override
    public TextModel_ stringId(int stringId) {
        onMutation();
        super.setStringId(stringId);
        return this;
    }

    @Override
    public TextModel_ text(@Nullable CharSequence charSequence) {
        onMutation();
        super.setText(charSequence);
        return this;
    }

    @Override
    public TextModel.Holder createNewHolder(ViewParent viewParent) {
        // Each call makes a fresh, empty holder that is filled in when it is bound to a view.
        return new TextModel.Holder();
    }

    @Override
    public TextModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TextModel_ onBind(OnModelBoundListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public TextModel_ onUnbind(OnModelUnboundListener<TextModel_, TextModel.Holder> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TextModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextModel_{onClick=");
        sb.append(getOnClick());
        sb.append(", text=");
        // The cast selects append(Object), which writes "null" when no text is set.
        sb.append((Object) getText());
        sb.append(", stringId=");
        sb.append(getStringId());
        sb.append(", linksClickable=");
        sb.append(getLinksClickable());
        sb.append(", isSticky=");
        sb.append(isSticky());
        sb.append("}");
        // The base model's description follows the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(TextModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean isSticky() {
        return super.isSticky();
    }

    /**
     * A no-argument getter that shares its name with the linksClickable(boolean) setter, like
     * stringId(), text() and onClick() below.
     */
    public boolean linksClickable() {
        return super.getLinksClickable();
    }

    @Override
    public TextModel_ show() {
        super.show();
        return this;
    }

    public int stringId() {
        return super.getStringId();
    }

    @Nullable
    public CharSequence text() {
        return super.getText();
    }

    @Override
    public TextModel_ onClick(@Nullable OnModelClickListener<TextModel_, TextModel.Holder> clickListener) {
        onMutation();
        // A null listener clears the click handler rather than wrapping null.
        if (clickListener == null) {
            super.setOnClick(null);
            return this;
        }
        // Wraps the model-aware listener so it can be stored as a plain View.OnClickListener. A
        // new wrapper per call does not affect equals, which checks only presence.
        super.setOnClick(new WrappedEpoxyModelClickListener<>(clickListener));
        return this;
    }

    @Override
    public TextModel_ onClick(@Nullable View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClick(onClickListener);
        return this;
    }

    @Nullable
    public View.OnClickListener onClick() {
        return super.getOnClick();
    }

    @Override
    public TextModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TextModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TextModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TextModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
