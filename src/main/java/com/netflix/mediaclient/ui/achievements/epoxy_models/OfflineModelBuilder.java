/*
 * Fluent builder contract for the offline model, which has no content fields: only Epoxy ids,
 * layout, span size and bind, unbind and visibility listeners, each returning the builder for
 * chaining. OfflineModel_ implements it and stores the listeners it is given.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface OfflineModelBuilder {
    OfflineModelBuilder id(long id);

    OfflineModelBuilder id(long id1, long id2);

    OfflineModelBuilder id(@Nullable CharSequence key);

    OfflineModelBuilder id(@Nullable CharSequence key, long id);

    OfflineModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OfflineModelBuilder id(@Nullable Number... ids);

    OfflineModelBuilder layout(int layoutRes);

    /**
     * Listeners are typed to OfflineModel_ and its Holder, so callbacks receive the concrete
     * model.
     */
    OfflineModelBuilder onBind(OnModelBoundListener<OfflineModel_, OfflineModel.Holder> listener);

    OfflineModelBuilder onUnbind(OnModelUnboundListener<OfflineModel_, OfflineModel.Holder> listener);

    OfflineModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfflineModel_, OfflineModel.Holder> listener);

    OfflineModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfflineModel_, OfflineModel.Holder> listener);

    OfflineModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
