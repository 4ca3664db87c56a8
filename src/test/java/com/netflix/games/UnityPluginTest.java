/*
 * Checks that calls made through NfUnitySdk reach the API clients held on the NetflixGames
 * singleton. Each client is a dynamic proxy that records its interface and method name and answers
 * a trailing Callback at once with the method's name as data. SDK calls run on a single-thread
 * executor playing the game thread, while the test thread keeps idling the main looper so work
 * posted there can run. Clients are installed and init runs before each test; afterwards the
 * clients are cleared and the executor is stopped.
 */
package com.netflix.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.social.SocialApi;
import com.netflix.unity.api.NfUnitySdk;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The game's calls through NfUnitySdk reach the clients NetflixGames hands out, as under Unity (game thread). */
@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {
    /**
     * Thread-safe because proxies may record from the game thread or the main looper while the
     * test thread reads.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final ExecutorService gameThread = Executors.newSingleThreadExecutor();
    private final NfUnitySdk sdk = new NfUnitySdk();

    /** A client that records each call and answers each callback with the call's name. */
    @SuppressWarnings("unchecked")
    private <T> T client(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            // Only handleNotificationEvent gets its first argument appended, so the event kind can
            // be asserted, e.g. "NotificationsApi.handleNotificationEvent(ACKNOWLEDGED)".
            calls.add(api.getSimpleName() + "." + method.getName() + (method.getName().equals("handleNotificationEvent") ? "(" + args[0] + ")" : ""));
            // args is null for methods without parameters, hence the check before looking at the
            // last one.
            if (args != null && args[args.length - 1] instanceof Callback) {
                ((Callback<Object>) args[args.length - 1]).onResult(NetflixResult.withData(method.getName()));
            }
            return null;
        });
    }

    private Object onGameThread(java.util.concurrent.Callable<Object> work) throws Exception {
        Future<Object> done = gameThread.submit(work);
        // Idling the main looper while waiting keeps the game-thread work moving if it waits on
        // something posted to the main thread.
        while (!done.isDone()) {
            ShadowLooper.idleMainLooper();
        }
        // get rethrows any failure of the work wrapped in an ExecutionException, failing the test.
        return done.get();
    }

    @Before
    public void clients() throws Exception {
        NetflixGames games = NetflixGames.getInstance();
        games.profilesApi = client(ProfilesApi.class);
        games.accessApi = client(AccessApi.class);
        games.socialApi = client(SocialApi.class);
        games.notificationsApi = client(NotificationsApi.class);
        // init runs on the game thread, as the SDK would be called from the game.
        onGameThread(() -> {
            sdk.init(RuntimeEnvironment.getApplication());
            return null;
        });
    }

    @After
    public void noClients() {
        NetflixGames games = NetflixGames.getInstance();
        games.profilesApi = null;
        games.accessApi = null;
        games.socialApi = null;
        games.notificationsApi = null;
        // shutdownNow interrupts any work left running so the thread does not outlive the test.
        gameThread.shutdownNow();
    }

    @Test
    public void initRegistersTheEventSendersAndCallsReachTheirClients() throws Exception {
        // init registers an event handler on the profiles, access and social clients; the whole
        // call list is the failure message.
        assertTrue(calls.toString(), calls.containsAll(List.of("ProfilesApi.registerEventHandler",
                "AccessApi.registerEventHandler", "SocialApi.registerEventHandler")));

        List<Object> answers = new CopyOnWriteArrayList<>();
        onGameThread(() -> {
            sdk.requestPlayerAccess(result -> answers.add(result.getData()));
            return null;
        });
        // One more idle lets an answer posted to the main looper arrive before the check.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("requestPlayerAccess"), answers);
    }

    @Test
    public void messagingEventNumbersNameTheirNotificationEvents() throws Exception {
        onGameThread(() -> {
            // The numbers 2 and 5 are expected to map to ACKNOWLEDGED and SCHEDULED.
            sdk.notifyMessagingEvent(2, "{}");
            sdk.notifyMessagingEvent(5, "{}");
            return null;
        });
        ShadowLooper.idleMainLooper();

        assertTrue(calls.toString(), calls.containsAll(List.of("NotificationsApi.handleNotificationEvent(ACKNOWLEDGED)",
                "NotificationsApi.handleNotificationEvent(SCHEDULED)")));
    }

    @Test
    public void testLoginSendsItsCredentialsToThisAppOnly() throws Exception {
        onGameThread(() -> {
            sdk.doTestLogin("player@example.com", "secret", result -> { });
            return null;
        });

        // The login goes out as a broadcast; setting its package to this app limits delivery to
        // it.
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(it -> "com.netflixgames.HEADLESS_LOGIN".equals(it.getAction())).findFirst().get();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), login.getPackage());
    }
}
