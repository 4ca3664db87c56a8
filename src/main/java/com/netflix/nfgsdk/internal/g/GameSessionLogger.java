package com.netflix.nfgsdk.internal.g;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.event.discrete.AppHeartbeat;
import com.netflix.cl.model.event.discrete.game.mobile.AppStateChanged;
import com.netflix.cl.model.game.mobile.AppStateType;
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.AppStateMonitor;
import com.netflix.mediaclient.service.ServiceManager;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.nfgsdk.ui.NetflixUiTracker;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *
 * A GameSessionLogger will start and stop a game session based on application and user state.
 * For example, when the application is launched, the game is considered started if a user is logged in and
 * the application is in the foreground.
 * Similarly, when the application goes to the background, the game is considered stopped.
 *
 */
public final class GameSessionLogger {
    /**
     * 60 seconds, which is 60000 ms, between heartbeats while the app stays in the foreground.
     */
    private final static long HEARTBEAT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    private final AppStateMonitor appMonitor;
    private final GameSession gameSession;
    private final UserAgent userAgent;
    private final NetflixUiTracker sessionRegistry;
    private final NetflixUiTracker.Listener gameStateListener;
    private final AppStateMonitor.Listener foregroundListener;
    private final Handler handler;
    @NonNull
    private final GameStartListener callback;
    private final Runnable heartbeat = () -> sendHeartbeat();

    /**
     * Reads outside the lock are only quick pre-checks. startGame and stopGame re-check the flag
     * under the lock, so each start or stop happens once.
     */
    private final AtomicBoolean inProgress = new AtomicBoolean(false);

    private final Object lock = new Object();

    public GameSessionLogger(@NonNull ServiceManager serviceManager, @NonNull GameSession gameSession, @NonNull GameStartListener callback) {
        this.gameSession = gameSession;
        this.callback = callback;
        // Heartbeats run on the service manager's looper thread, not on the caller's.
        this.handler = new Handler(serviceManager.getHandler().getLooper());
        gameStateListener = new NetflixUiTracker.Listener() {
            @Override
            public void onUiVisible() {
                GameSessionLogger.this.onUiVisible();
            }
            @Override
            public void onUiHidden() {
                GameSessionLogger.this.onUiHidden();
            }
        };

        foregroundListener = new AppStateMonitor.Listener() {
            @Override
            public void onForeground(AppStateMonitor appInfo) {
                GameSessionLogger.this.onForeground();
            }

            @Override
            public void onBackground(AppStateMonitor appInfo) {
                GameSessionLogger.this.onBackground();
            }
        };
        appMonitor = serviceManager.getAppStateMonitor();
        // Listeners are registered before the initial state is read, so a change between the read
        // and the registration is not missed.
        appMonitor.addListener(foregroundListener);
        sessionRegistry = serviceManager.getNetflixUiTracker();
        sessionRegistry.addListener(gameStateListener);
        userAgent = serviceManager.getService(UserAgent.class);
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appMonitor.isInForeground();
        boolean isUiVisible = sessionRegistry.isUiVisible();
        Log.d(LOG_TAG, "User signed in: %b, app in foreground: %b", isSignedIn, inForeground);

        // If we are currently foreground and signed in, and there is no ui visible, start the game.
        if (isSignedIn && inForeground && !isUiVisible) {
            startGame("reportInitState");
        }

        // Start the heartbeat loop.
        handler.post(heartbeat);

        // At construction there is no prior state, so the previous state is logged as none.
        if (appMonitor.isInForeground()) {
            com.netflix.cl.Logger.INSTANCE.logEvent(
                    new AppStateChanged(AppStateType.foregrounded, AppStateType.none, gameSession.getSessionId(), null, null));
        }
    }
    private void stopGame(@NonNull String trigger) {
        synchronized (lock) {
            // Stopping is idempotent: a second stop only logs.
            if (!inProgress.get()) {
                Log.d(LOG_TAG, "%s:: setGameStopped called but game not in progress", trigger);
                return;
            }
            inProgress.set(false);
            Log.d(LOG_TAG, "%s:: Game stopped for logging purpose...", trigger);
            gameSession.stop();
        }
    }

    private void sendHeartbeat() {
        // onForeground also posts this runnable. Removing pending copies first keeps a single
        // heartbeat chain. In the background the chain ends because nothing is rescheduled.
        handler.removeCallbacks(heartbeat);
        if (appMonitor.isInForeground()) {
            com.netflix.cl.Logger.INSTANCE.logEvent(
                    new AppHeartbeat());
            gameSession.heartbeat();
            handler.postDelayed(heartbeat, HEARTBEAT_MILLIS);
        }
    }

    private void startGame(@NonNull String trigger) {
        synchronized (lock) {
            if (inProgress.get()) {
                Log.d(LOG_TAG, "%s:: setGameStarted called but game already in progress", trigger);
                return;
            }

            inProgress.set(true);
            Log.d(LOG_TAG, "%s:: Game started for logging purpose...", trigger);
            gameSession.start();
            // The callback runs while the lock is held, so a slow callback delays any concurrent
            // start or stop.
            callback.onGameStarted();
        }
    }

    public final String getSessionId() {
        return gameSession.getSessionId();
    }

    public void onUiVisible() {
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        Log.d(LOG_TAG, "onNetflixUiVisible userSignedIn: %s", isSignedIn);
        // The foreground state is not checked here. A visible Netflix UI stops the game either
        // way.
        if (isSignedIn && inProgress.get()) {
            // User signed in, and game in progress, if net flix UI in top --> stop the game
            stopGame("onNetflixUiVisible");
        }
    }

    public void onUiHidden() {
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appMonitor.isInForeground();
        Log.d(LOG_TAG, "onNetflixUiHidden: userSignedIn: %s, appInForeground: %s, gameInProgress: %b", isSignedIn, inForeground, inProgress.get());
        if (isSignedIn && inForeground && !inProgress.get()) {
            // User signed in, no game in progress, if Netflix UI not on top--start the game if user is signed in  and the app in foreground
            startGame("onNetflixUiHidden");
        }
    }

    public void onForeground() {
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appMonitor.isInForeground();
        Log.d(LOG_TAG, "AppStateChanged:: background -> foreground userSignedIn: %s, inForeground: %s", isSignedIn, inForeground);
        Logger logger = Logger.INSTANCE;
        logger.addContext(new EngagementState(EngagementType.active));
        logger.logEvent(new AppStateChanged(AppStateType.foregrounded, AppStateType.backgrounded, gameSession.getSessionId(), null, null));
        // This restarts the heartbeat chain that ended in the background. The first beat comes 60
        // s later, not immediately.
        handler.postDelayed(heartbeat, HEARTBEAT_MILLIS);
        if (inForeground && isSignedIn && !inProgress.get()) {
            // Start the game session on foreground if signed in and no game is in progress.
            startGame("onForeground");
        }
    }

    public void onBackground() {
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appMonitor.isInForeground();
        Log.d(LOG_TAG, "AppStateChanged:: foreground -> background userSignedIn: %s, inForeground: %s", isSignedIn, inForeground);
        // The session is stopped before the backgrounded event and inactive context are logged.
        if (!inForeground && isSignedIn && inProgress.get()) {
            //Stop the game session when on background if signed in
            stopGame("onBackground");
        }
        Logger logger = Logger.INSTANCE;
        logger.addContext(new EngagementState(EngagementType.inactive));
        logger.logEvent(new AppStateChanged(AppStateType.backgrounded, AppStateType.foregrounded, gameSession.getSessionId(), null, null));
    }

    public final void updateGameState(@Nullable PlayerAccessEvent playerAccessEvent) {
        boolean isSignedIn = userAgent.isCurrentProfileActivated();
        boolean inForeground = appMonitor.isInForeground();
        Log.d(LOG_TAG, "updateGameState playerAccessEvent userSignedIn: %s, appInForeground: %s", isSignedIn, inForeground);

        // When signed out, the session is renewed every time, even if no game was in progress.
        if (!isSignedIn) {
            if (inProgress.get()) {
                stopGame("updateGameState:: SignedOut use case");
            }

            // Renew the session to indicate a profile change.
            gameSession.renewSession("profile change");
            return;
        }

        // User signed in already. Start a game session if not yet started.
        if (inForeground && !inProgress.get()) {
            startGame("updateGameState:: SignedIn use case");
        }

        // If current playerId (profile id) is different from previous, new current -->new session
        if (playerAccessEvent != null) {
            // A null event side or a null player id both yield null here.
            String previousProfileId = Optional.ofNullable(playerAccessEvent.getPrevious())
                    .map(PlayerAccessInfo::getPlayerId)
                    .orElse(null);
            String currentProfileId = Optional.ofNullable(playerAccessEvent.getCurrent())
                    .map(PlayerAccessInfo::getPlayerId)
                    .orElse(null);

            // Both previous and current should exist and be different for a legit profile change.
            if (previousProfileId != null && currentProfileId != null && !previousProfileId.equals(currentProfileId)) {
                gameSession.renewSession("profile change");
            }
        }
    }

    private static final String LOG_TAG = "nf_gameSession_logging";
}
