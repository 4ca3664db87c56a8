/*
 * Marks an error as unrecoverable by reusing ErrorOccurred unchanged and adding one more context
 * type.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.ErrorReason;

public class UnrecoverableError extends ErrorOccurred {
    public UnrecoverableError(String description, ErrorReason reason, ErrorType errorType, Object params, String sendingApp, ErrorDetails errorDetails, Long metricId, String webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long createTime, TrackingInfo trackingInfo) {
        super(description, reason, errorType, params, sendingApp, errorDetails, metricId, webViewId, gamePlaySessionId, gameSdkType, createTime, trackingInfo);
        // Runs after ErrorOccurred's constructor. The event therefore carries both the
        // game.webview.ErrorOccurred and game.webview.UnrecoverableError tags, in that order, and
        // its JSON is identical to ErrorOccurred's.
        addContextType("game.webview.UnrecoverableError");
    }
}
