/*
 * Checks EventSenderImpl's two routes for events. With NfUnitySdkInternal.gGlobalCallback set, an
 * access change arrives at onNfEvent as a NetflixEvent JSON whose data is the event encoded by the
 * same Gson. With no callback, events are printed as send-message lines to System.out, which the
 * second test captures. The callback is a static shared by all tests, so noCallback clears it
 * after each one.
 */
package com.netflix.unity.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.netflix.games.player.access.PlayerAccessEvent;
import com.netflix.games.player.access.PlayerAccessInfo;
import com.netflix.games.player.access.PlayerTransferInfo;
import com.netflix.unity.api.NetflixEvent;
import com.netflix.unity.api.NetflixPluginCallback;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The access events reach the game: through the registered callback, else through UnitySendMessage. */
@RunWith(RobolectricTestRunner.class)
public class EventSenderImplTest {
    private final Gson gson = new Gson();
    /**
     * The sender gets its Gson from this supplier, so the test decodes with the same instance.
     */
    private final EventSenderImpl sender = new EventSenderImpl(() -> gson);

    @After
    public void noCallback() {
        NfUnitySdkInternal.gGlobalCallback = null;
    }

    @Test
    public void accessChangeGoesToTheRegisteredCallback() {
        List<String> events = new ArrayList<>();
        NfUnitySdkInternal.gGlobalCallback = new NetflixPluginCallback() {
            @Override public void onNfEvent(@NotNull String eventJson) { events.add(eventJson); }
            @Override public void onProfileEvent(@NotNull String eventJson) { }
            @Override public void onSocialEvent(@NotNull String eventJson) { }
        };

        sender.onPlayerAccessChanged(new PlayerAccessEvent(null, new PlayerAccessInfo("p1")));

        assertEquals(1, events.size());
        NetflixEvent event = gson.fromJson(events.get(0), NetflixEvent.class);
        assertEquals("onUserStateChange", event.getType());
        // data is a JSON string of its own; decoded, it equals a freshly built event, so the round
        // trip keeps the player id.
        assertEquals(new PlayerAccessEvent(null, new PlayerAccessInfo("p1")),
                gson.fromJson(event.getData(), PlayerAccessEvent.class));
    }

    @Test
    public void withoutCallbackEventsGoThroughUnitySendMessage() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            sender.onNetflixUiShown();
            sender.onPlayerTransfer(new PlayerTransferInfo("guest", "member", true));
        } finally {
            // Restored in finally so a throwing call does not leave System.out redirected.
            System.setOut(stdout);
        }

        String sent = out.toString();
        assertTrue(sent, sent.contains("UnitySendMessage NetflixGameObject.OnNfEvent {\"type\":\"onNetflixUiVisible\"}"));
        // The transfer event is matched only by its type.
        assertTrue(sent, sent.contains("\"type\":\"onPlayerTransfer\""));
    }
}
