/*
 * Declares the operations a social web view exposes: loading content, navigation, messaging,
 * alerts and dialogs, plus flows of incoming messages and results. showDialog$default fills in an
 * omitted trailing Integer before calling showDialog.
 */
package com.netflix.games.social.ui.webview;

import com.netflix.games.social.dialog.DialogConfig;
import com.netflix.games.social.ui.ScreenModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import kotlinx.coroutines.flow.StateFlow;

public interface WebViewBridge {

    // Default-argument helper: bit 8 of the mask drops the last argument to null
    static void showDialog$default(WebViewBridge bridge, boolean value, DialogConfig.Type type, boolean flag, Integer num, int mask, Object marker) {
        // Mask value 8 marks the fourth parameter, num, as omitted; for example mask 8 with num 5
        // still calls showDialog with null.
        if ((mask & 8) != 0) {
            num = null;
        }
        bridge.showDialog(value, type, false, num);
    }

    Object bind(@NotNull ScreenModel model, @NotNull Continuation<? super Unit> continuation);

    void clear();

    void clearHistory();

    void goBack();

    void load(@NotNull WebViewSource source);

    void loadData(@NotNull String data);

    void loadUrl(@NotNull String url);

    void postMessage(@NotNull JSONObject message);

    void reload();

    void setUrl(@NotNull String url);

    void showAlert(@NotNull WebViewAlert alert, @NotNull AlertType alertType);

    void showDialog(boolean value, @NotNull DialogConfig.Type type, boolean flag, Integer num);

    /**
     * Cold or hot is not fixed by this type; callers collect it to receive WebViewMessage values.
     */
    @NotNull
    Flow<WebViewMessage> getMessages();

    /**
     * Being a StateFlow, it always holds a current WebViewResult that new collectors receive at
     * once.
     */
    @NotNull
    StateFlow<WebViewResult> getResults();

    long getTimeout();

    boolean isAllowed(String url);
}
