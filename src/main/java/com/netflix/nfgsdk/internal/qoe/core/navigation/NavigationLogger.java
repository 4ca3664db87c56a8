/*
 * Contract for logging navigation. A Navigate action is started and stopped, and navigation-level
 * sessions are identified by the long id that starting one returns.
 */
package com.netflix.nfgsdk.internal.qoe.core.navigation;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;

public interface NavigationLogger {
    void startNavigateAction(AppView appView, CommandValue commandValue, TrackingInfo trackingInfo);

    long startNavigationLevelSession(AppView appView, TrackingInfo trackingInfo);

    Session getExclusiveSession(String name);

    void stopNavigationLevelSession(Long sessionId);

    void stopNavigateAction();

    void cancelNavigationLevelSession(Long sessionId);
}
