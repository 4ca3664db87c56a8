/*
 * Three callbacks for cancel, error with a message, and load.
 */
package com.netflix.games.social.ui.handler;

import org.jetbrains.annotations.NotNull;

public interface StatusListener {

    void onCancel();

    void onError(@NotNull String errorMessage);

    void onLoad();
}
