/*
 * Controls a web view screen: loading or setting a URL for a page, handling results and result
 * codes, showing alerts with or without a type and dismissing them by id, relaying bridge messages
 * and navigation events, and setting a timestamp. It also manages analytics Session objects,
 * starting one with or without an elapsed time, updating and ending it, and looking up the current
 * session or the one for a page.
 */
package com.netflix.games.social.events;

import com.netflix.cl.model.event.session.Session;
import com.netflix.games.social.ui.webview.AlertType;
import com.netflix.games.social.ui.webview.WebViewAlert;
import com.netflix.games.social.ui.webview.WebViewBridgeMessage;
import com.netflix.games.social.ui.webview.WebViewPage;

import org.jetbrains.annotations.NotNull;

public interface WebViewController {
  void loadUrl(@NotNull String url, WebViewPage page);
  void handleResult(int reason, Object obj);
  void setResultCode(int resultCode);
  void showAlert(@NotNull WebViewAlert alert, @NotNull AlertType alertType);
  void showAlert(@NotNull WebViewAlert alert);
  void handleBridgeMessage(@NotNull WebViewBridgeMessage bridgeMessage);
  void dismissAlert(int id);
  void onNavigate(WebViewEvents.Navigation navigation);
  void setTimestamp(long timestamp);
  void setUrl(@NotNull String url);

  void updateSession(@NotNull Session session);
  void startSession(@NotNull Session session);
  void startSession(@NotNull Session session, int elapsedTime);
  void endSession(@NotNull Session session);
  @NotNull
  Session getCurrentSession();
  @NotNull
  Session getSession();
  @NotNull
  Session getSession(WebViewPage alert);
}
