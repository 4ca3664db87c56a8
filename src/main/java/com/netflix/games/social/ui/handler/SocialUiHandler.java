/*
 * Declares setup and callback registration for the social UI. Initialization receives a UserAgent,
 * a social database events API and a MetricsListener; register maps a string key to a
 * RequestCallback.
 */
package com.netflix.games.social.ui.handler;

import com.netflix.games.social.db.SocialDatabaseEventsApi;
import com.netflix.mediaclient.service.request.callback.RequestCallback;
import com.netflix.mediaclient.service.user.UserAgent;

import org.jetbrains.annotations.NotNull;

public interface SocialUiHandler {
    void initialize(@NotNull UserAgent agent, @NotNull SocialDatabaseEventsApi api, @NotNull MetricsListener listener);

    void register(@NotNull String key, @NotNull RequestCallback value);
}
