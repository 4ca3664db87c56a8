/*
 * Runs AccessClientImpl over RecordingAccess, an inner PlayerAccess that answers every call at
 * once and appends its fetchAccessInfo and requestLocation calls to calls, with a logger lambda
 * that keeps each message in logged. The client works on the IO dispatcher and hands its callback
 * to the main looper, so await idles the Robolectric main looper while it polls the results list.
 * The tests then check the result the callback got, the looper it ran on, and the calls that were
 * recorded.
 */
package com.netflix.games.player.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;

import com.netflix.games.NetflixResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** requestPlayerAccess answers through the access client, on the main thread, with what the player access fetched. */
@RunWith(RobolectricTestRunner.class)
public class AccessClientImplTest {
    /**
     * Filled by the inner RecordingAccess, which reaches this list through its outer instance.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();
    /**
     * The IO dispatcher takes the work off the test thread, which is why each test has to wait for
     * its callback through await.
     */
    private final AccessClientImpl client = new AccessClientImpl(new RecordingAccess(), (tag, message) -> logged.add(message),
            "test", Dispatchers.getIO());

    /**
     * Polls up to 500 times, 5 ms apart, about 2.5 seconds, idling the main looper each time so
     * posted callbacks run; if nothing arrived, results.get(0) throws IndexOutOfBoundsException
     * and the test fails.
     */
    private NetflixResult<?> await(List<NetflixResult<?>> results) throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        return results.get(0);
    }

    @Test
    public void requestPlayerAccessAnswersOnTheMainThreadWithoutForcingARefresh() throws Exception {
        List<NetflixResult<?>> results = new ArrayList<>();
        List<Looper> loopers = new ArrayList<>();
        client.requestPlayerAccess(result -> {
            // Records the looper the callback ran on, so it can be compared with the main looper
            // below.
            loopers.add(Looper.myLooper());
            results.add(result);
        });

        assertEquals(new PlayerAccessInfo("player-1"), await(results).getData());
        assertSame(Looper.getMainLooper(), loopers.get(0));
        // requestPlayerAccess asked for the access info exactly once, with forceRefresh false.
        assertEquals(List.of("fetchAccessInfo(false)"), calls);
    }

    @Test
    public void failedAuthorizationCodeIsLoggedAndPassedOn() throws Exception {
        List<NetflixResult<?>> results = new ArrayList<>();
        // fetchToken answers with error -7 "offline"; the client passes that error on to the
        // callback and also logs it.
        client.getPlayerAuthorizationCode(result -> results.add(result));

        assertEquals(-7, await(results).getError().getCode());
        // The logged text is "failed: " followed by the error's string form, logged once.
        assertEquals(List.of("failed: Error(code=-7, message=offline)"), logged);
    }

    @Test
    public void accessButtonGoesTopRightUnlessPlaced() {
        // get() creates the activity without moving it through its lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Without a location the button is requested at TopRight; with one, it is requested at
        // that location.
        client.showNetflixAccessButton(activity);
        client.showNetflixAccessButton(activity, Location.BottomLeft);

        assertEquals(List.of("requestLocation(TopRight)", "requestLocation(BottomLeft)"), calls);
    }

    /** The player access as the client sees it: answers at once and records what it was asked. */
    private class RecordingAccess implements PlayerAccess {
        /**
         * Suspend functions seen from Java take a Continuation and may return their value directly
         * instead of suspending, which is how each of these methods answers at once.
         */
        @Override public Object initialize(@NotNull Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
        /**
         * Throws on any call, so a test that reaches it fails.
         */
        @NotNull @Override public Flow<PlayerAccessState> observeState() { throw new UnsupportedOperationException(); }
        /**
         * Records forceRefresh, so the test can check that the client does not force a refresh.
         */
        @Override public Object fetchAccessInfo(boolean forceRefresh, @NotNull Continuation<? super NetflixResult<PlayerAccessInfo>> c) {
            calls.add("fetchAccessInfo(" + forceRefresh + ")");
            return NetflixResult.withData(new PlayerAccessInfo("player-1"));
        }
        @Override public Object fetchToken(@NotNull Continuation<? super NetflixResult<String>> c) {
            // The error the authorization-code test expects to see logged and passed on.
            return NetflixResult.withError(-7, "offline");
        }
        @NotNull @Override public NetflixResult<PlayerTransferInfo> getTransferInfo() { return NetflixResult.withData(null); }
        @Override public void clear() { }
        @NotNull @Override public NetflixResult<Unit> requestConsent(@NotNull Activity activity) { return NetflixResult.withData(Unit.INSTANCE); }
        @NotNull @Override public NetflixResult<Unit> requestLocation(@NotNull Activity activity, @NotNull Location location) {
            calls.add("requestLocation(" + location + ")");
            return NetflixResult.withData(Unit.INSTANCE);
        }
        @Override public void hideNetflixAccessButton(@NotNull Activity activity) { }
        @Override public Object upgradeMembership(@NotNull Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
        @Override public Object checkLocation(@NotNull Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
        @Override public void registerListener(@NotNull EventHandler listener) { }
        @Override public void unregisterListener(@NotNull EventHandler listener) { }
        @Override public Object refresh(@NotNull Continuation<? super PlayerAccessState> continuation) {
            return new PlayerAccessState(PlayerAccessStatus.PLAYER_ACCESS_OK);
        }
        @Override public Object verifyParentalGate(@NotNull Continuation<? super NetflixResult<ParentalGateResult>> c) {
            return NetflixResult.withData(ParentalGateResult.Passed);
        }
    }
}
