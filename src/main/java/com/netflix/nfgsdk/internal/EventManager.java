/*
 * Fans Netflix UI visibility, player access and player transfer events out to a set of registered
 * EventHandlers. Construction wires the instance into the GameAppContext and subscribes to
 * UiVisibilityManager, whose callbacks arrive at onUiVisibilityChanged. UI shown starts a
 * client-log session whose id is kept until onUiHidden ends it, and every broadcast path calls
 * ThreadUtils.checkThread before reaching handlers.
 */
package com.netflix.nfgsdk.internal;

import androidx.annotation.NonNull;

import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.games.player.access.EventHandler;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Broadcasts Netflix UI visibility and player state changes to the registered handlers.
 */
public final class EventManager implements EventHandlerRegistry {

    private static final String TAG = "nf_eventMgr";
    private final UiVisibilityManager.UiVisibilityListener uiVisibilityListener;
    /**
     * A concurrent key set keeps iteration from failing if handlers are added or removed during a
     * broadcast; adding the same handler twice leaves one entry, so it is notified once.
     */
    private final Set<EventHandler> handlers = ConcurrentHashMap.newKeySet();
    /**
     * Holds the id of the open UI session between shown and hidden; null means none is open.
     */
    private Long uiSessionId = null;

    public EventManager(@NonNull GameAppContext context) {
        uiVisibilityListener = visible -> onUiVisibilityChanged(visible);
        // The context receives this manager before the listener is registered, so getEventManager
        // already returns it when any visibility callback arrives.
        context.setEventManager(this);
        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
    }
    /**
     * Called when netflix ui visibility status changes.
     */
    private void onUiVisibilityChanged(boolean visible) {
        Log.debug(TAG, "onNetflixUiVisibilityChange %b", visible);
        if (visible) {
            ThreadUtils.checkThread();
            Log.info(TAG, "sending onNetflixUiShown.");
            uiSessionId = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
            for (EventHandler handler : handlers) {
                handler.onNetflixUiShown();
            }
        } else {
            // A hidden notification goes through the public onUiHidden, so both paths end the
            // session and notify handlers the same way.
            onUiHidden();
        }
    }

    /**
     * Called when the user state changes.
     */
    public final void onUserStateChange(@NonNull PlayerAccessEvent event) {
        ThreadUtils.checkThread();
        Log.info(TAG, "sending onUserStateChange. %s", event.eventType());
        String guid = NetflixPlatformProvider.INSTANCE.getGamePlaySessionId();
        // Either side of the event may be absent, in which case its player id is logged as null;
        // the PlayerStateEvent is logged before handlers run.
        String playerId = event.getCurrent() != null ? event.getCurrent().getPlayerId() : null;
        String previousPlayerId = event.getPrevious() != null ? event.getPrevious().getPlayerId() : null;
        Logger.INSTANCE.logEvent(new PlayerStateEvent(playerId, previousPlayerId, guid, null, null));
        for (EventHandler handler : this.handlers) {
            handler.onPlayerAccessChanged(event);
        }
    }

    /**
     * Called when netflix ui is hidden.
     */
    public final void onUiHidden() {
        ThreadUtils.checkThread();
        Log.info(TAG, "sending onNetflixUiHidden.");
        // The null check makes a second hidden notification without a new shown skip endSession,
        // while handlers are still told again.
        if (uiSessionId != null) {
            Logger.INSTANCE.endSession(uiSessionId);
            uiSessionId = null;
        }
        for (EventHandler handler : handlers) {
            handler.onNetflixUiHidden();
        }
    }

    /**
     * Passes a player transfer on to all handlers.
     */
    public final void onPlayerTransfer(@NonNull PlayerTransferInfo eventInfo) {
        ThreadUtils.checkThread();
        Log.info(TAG, "sending onPlayerTransfer. guestId: %s, playerId: %s, choice: %s",
            eventInfo.getGuestPlayerId(), eventInfo.getMemberPlayerId(),
            eventInfo.getTransferFromGuest());
        for (EventHandler handler : handlers) {
            handler.onPlayerTransfer(eventInfo);
        }
    }

    @Override
    public final void addHandler(EventHandler eventHandler) {
        handlers.add(eventHandler);
    }

    @Override
    public final void removeHandler(@NotNull EventHandler eventHandler) {
        handlers.remove(eventHandler);
    }
}
