/*
 * Three no-argument callbacks for close, error and load.
 */
package com.netflix.games.social.ui.webview;

public interface WebViewListener {
    void onClose();
    void onError();
    void onLoad();
}
