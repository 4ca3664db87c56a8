/*
 * Records a web-view bridge message as received, with every field and its JSON coming from the
 * BridgeMessage parent.
 */
package com.netflix.cl.model.event.discrete.game.webview;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.webview.BridgeMessageDirection;

public class BridgeMessageReceived extends BridgeMessage {
    public BridgeMessageReceived(String message, Object payload, BridgeMessageDirection direction, Long metricId, String webViewId, String gamePlaySessionId, GameSdkType gameSdkType, Long createTime, TrackingInfo trackingInfo) {
        super(message, payload, direction, metricId, webViewId, gamePlaySessionId, gameSdkType, createTime, trackingInfo);
        // Runs after the parent constructor, so this tag follows any context types the parent
        // chain added. The direction argument is passed on unchanged.
        addContextType("game.webview.BridgeMessageReceived");
    }
}
