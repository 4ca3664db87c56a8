/*
 * Lifecycle and alert controls for a web view: reset, pause, resume, stop, and showing a
 * WebViewAlert.
 */
package com.netflix.games.social.ui.webview;

import org.jetbrains.annotations.NotNull;

public interface WebViewController {
    void reset();

    void pause();

    void resume();

    void showAlert(@NotNull WebViewAlert alert);

    void stop();
}
