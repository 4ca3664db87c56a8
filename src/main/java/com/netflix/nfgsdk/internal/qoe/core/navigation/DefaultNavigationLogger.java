/*
 * Forwards navigation events to the shared Logger and ExtLogger singletons, using one Navigate
 * action session and numbered NavigationLevel sessions. Every method first checks whether Logger
 * is disabled; if it is, the method does nothing or returns -1 or null. While Log.isLoggable()
 * holds, most methods also write a debug line under the NavigationLog tag. The id returned by
 * startNavigationLevelSession is the one later passed to stopNavigationLevelSession or
 * cancelNavigationLevelSession.
 */
package com.netflix.nfgsdk.internal.qoe.core.navigation;

import com.netflix.cl.ExtLogger;
import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.action.Navigate;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.LogTagProvider;

/**
 * Logs navigation sessions and actions through the CL logger.
 *
 */
public final class DefaultNavigationLogger implements NavigationLogger {
    /**
     * Expects an id from startNavigationLevelSession. The boxed Long is passed to cancelSession as
     * it is, even when null.
     */
    @Override
    public void cancelNavigationLevelSession(Long session) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (Log.isLoggable()) {
                LogTagProvider logTag = NavigationLog.TAG;
                StringBuilder sb = new StringBuilder("cancelNavigationLevelSession sessionId: ");
                sb.append(session);
                sb.append(" :");
                String message = sb.toString();
                Log.d(logTag.getLogTag(), message == null ? "null" : message);
            }
            Logger.INSTANCE.cancelSession(session);
        }
    }

    @Override
    public void startNavigateAction(AppView appKey, CommandValue commandValue, TrackingInfo trackingInfo) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (Log.isLoggable()) {
                LogTagProvider logTag = NavigationLog.TAG;
                StringBuilder sb = new StringBuilder("startNavigateAction button=");
                sb.append(appKey);
                sb.append(" command=");
                sb.append(commandValue != null ? commandValue.name() : null);
                String message = sb.toString();
                Log.d(logTag.getLogTag(), message == null ? "null" : message);
            }
            // Starts a Navigate session with a null second constructor argument.
            // stopNavigateAction later ends it by the name Navigate, not by id.
            Logger.INSTANCE.startSession(new Navigate(appKey, null, commandValue, trackingInfo));
        }
    }

    @Override
    public void stopNavigateAction() {
        if (!Logger.INSTANCE.isDisabled()) {
            if (Log.isLoggable()) {
                // The current Navigate session is looked up only to build the debug message. It
                // may be null, so each field read is guarded.
                Navigate navigate = (Navigate) Logger.INSTANCE.getExclusiveSession("Navigate");
                LogTagProvider logTag = NavigationLog.TAG;
                AppView appView = null;
                AppView view2 = navigate != null ? navigate.getView() : null;
                if (navigate != null) {
                    appView = navigate.getParentView();
                }
                CommandValue command = navigate != null ? navigate.getCommand() : null;
                StringBuilder sb = new StringBuilder("stopNavigateAction view=");
                sb.append(view2);
                sb.append(" parentView=");
                sb.append(appView);
                sb.append(" command=");
                sb.append(command);
                String message = sb.toString();
                Log.d(logTag.getLogTag(), message == null ? "null" : message);
            }
            // Ends the action by name through ExtLogger, so no session id has to be kept between
            // start and stop.
            ExtLogger.INSTANCE.endExclusiveAction("Navigate");
        }
    }

    @Override
    public long startNavigationLevelSession(AppView appView, TrackingInfo trackingInfo) {
        // A disabled logger and a null view both yield -1, but only the null view is warned about.
        if (Logger.INSTANCE.isDisabled() || appView == null) {
            if (appView == null) {
                Log.w(NavigationLog.TAG.getLogTag(), "appView is null");
            }
            return -1;
        }
        Number startSession = Logger.INSTANCE.startSession(new NavigationLevel(appView, trackingInfo));
        // A null id from startSession also becomes -1, the same value as the disabled case. A
        // returned 42 becomes 42L.
        long longValue = startSession != null ? startSession.longValue() : -1;
        if (Log.isLoggable()) {
            LogTagProvider logTag = NavigationLog.TAG;
            StringBuilder sb = new StringBuilder("startNavigationLevelSession appView: ");
            sb.append(appView);
            sb.append(" sessionId: ");
            sb.append(longValue);
            sb.append(" trackingInfo: ");
            sb.append(trackingInfo);
            String message = sb.toString();
            Log.d(logTag.getLogTag(), message == null ? "null" : message);
        }
        return longValue;
    }

    @Override
    public void stopNavigationLevelSession(Long session) {
        if (!Logger.INSTANCE.isDisabled()) {
            if (Log.isLoggable()) {
                LogTagProvider logTag = NavigationLog.TAG;
                StringBuilder sb = new StringBuilder("stopNavigationLevelSession sessionId: ");
                sb.append(session);
                sb.append(" :");
                String message = sb.toString();
                Log.d(logTag.getLogTag(), message == null ? "null" : message);
            }
            // Ends the session whose id came from startNavigationLevelSession.
            Logger.INSTANCE.endSession(session);
        }
    }

    @Override
    public Session getExclusiveSession(String name) {
        // While the logger is disabled, returns null without asking Logger.
        if (Logger.INSTANCE.isDisabled()) {
            return null;
        }
        return Logger.INSTANCE.getExclusiveSession(name);
    }
}
