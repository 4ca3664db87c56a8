/*
 * Exercises the client log singleton by starting it over a platform whose send callback copies
 * each batch into a list, so the assertions read the JSON events in the order they were handed
 * over. Each test starts from a flushed, emptied list. The tests check three things: which session
 * ids and contexts an event carries, that ending a session ends its open children innermost first
 * and clears the navigation level, and that a priority event goes out at once under its own path
 * while a normal event stays queued.
 */
package com.netflix.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.event.discrete.Selected;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.cl.model.event.session.action.Navigate;
import com.netflix.cl.util.NavigationLevelCollector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    /**
     * Every sent event in send order; tests address events by index, so a stale entry would shift
     * every position.
     */
    private final List<JSONObject> sent = new ArrayList<>();

    @Before
    public void startLogger() {
        // This callback ignores the path; only the priority test restarts the log with one that
        // records it.
        Logger.INSTANCE.start((events, path) -> sent.addAll(events));
        // Flushing and then clearing drops anything still queued from an earlier test, so index 0
        // is this test's first event.
        Logger.INSTANCE.flush();
        sent.clear();
    }

    @Test
    public void anEventInsideASessionCarriesTheSessionAndTheContextsInForce() throws Exception {
        // Kept only to show below that a context displaced by a newer one of the same kind can no
        // longer be removed.
        Long first = Logger.INSTANCE.addContext(new Esn("NFANDROID1-old"));
        Long esn = Logger.INSTANCE.addContext(new Esn("NFANDROID1-new"));
        Long level = Logger.INSTANCE.startSession(new NavigationLevel(AppView.login, null));
        Logger.INSTANCE.logEvent(new Selected(AppView.signInButton, AppView.login, CommandValue.SelectCommand, null));
        Logger.INSTANCE.endSession(level);
        Logger.INSTANCE.removeContext(esn);
        Logger.INSTANCE.logEvent(new Selected(AppView.backButton, AppView.login, CommandValue.BackCommand, null));
        Logger.INSTANCE.flush();

        // Index 1 assumes the session start is sent as its own event first, and the session end
        // falls between this event and the back-button event at index 3.
        JSONObject inside = sent.get(1);
        assertEquals("Selected", inside.getString("type"));
        assertEquals(level.longValue(), inside.getJSONArray("sessionIds").getLong(0));
        // The second ESN replaced the first, so only it is in force.
        JSONArray contexts = inside.getJSONArray("context");
        assertEquals(1, contexts.length());
        assertEquals("NFANDROID1-new", contexts.getJSONObject(0).getString("esn"));
        // False because adding the second Esn already took the first one out of force.
        assertFalse(Logger.INSTANCE.removeContext(first));

        // Once the session has ended and the ESN has been removed, both arrays are present but
        // empty; getJSONArray would throw if either key were missing.
        JSONObject after = sent.get(3);
        assertEquals(0, after.getJSONArray("sessionIds").length());
        assertEquals(0, after.getJSONArray("context").length());
    }

    @Test
    public void endingASessionEndsItsOpenChildrenFirst() throws Exception {
        // Needed so the collector follows navigation-level sessions; the asserts on the current
        // level depend on it.
        NavigationLevelCollector.initListener();
        NavigationLevel level = new NavigationLevel(AppView.gameDetails, null);
        Long parent = Logger.INSTANCE.startSession(level);
        // Each start nests under the session still open: Navigate under the details level, then
        // the webView level under Navigate.
        Long child = Logger.INSTANCE.startSession(new Navigate(AppView.playGameButton, AppView.gameDetails, null, null));
        Long grandchild = Logger.INSTANCE.startSession(new NavigationLevel(AppView.webView, null));
        assertEquals(child, Logger.INSTANCE.getExclusiveSession("Navigate").getId());
        assertEquals(AppView.webView, NavigationLevelCollector.getCurrentNavigationLevel().getView());
        // Clearing here leaves only the end events caused by ending the parent.
        Logger.INSTANCE.flush();
        sent.clear();

        assertTrue(Logger.INSTANCE.endSession(parent));
        Logger.INSTANCE.flush();

        // One end event per session, innermost first: grandchild, then child, then parent.
        assertEquals(3, sent.size());
        assertEquals(grandchild.longValue(), sent.get(0).getLong("sessionId"));
        assertEquals(child.longValue(), sent.get(1).getLong("sessionId"));
        assertEquals(parent.longValue(), sent.get(2).getLong("sessionId"));
        assertNull(Logger.INSTANCE.getSession(child));
        assertNull(NavigationLevelCollector.getCurrentNavigationLevel());
        // The child was already ended by the cascade, so a second end reports false.
        assertFalse(Logger.INSTANCE.endSession(child));
    }

    @Test
    public void aPriorityEventGoesAtOnceUnderItsPath() throws Exception {
        List<String> paths = new ArrayList<>();
        // Replaces the platform set in the @Before method, so later sends also record their path.
        Logger.INSTANCE.start((events, path) -> {
            paths.add(path);
            sent.addAll(events);
        });
        // No flush follows, so this queued event never reaches the list; only the priority event
        // is counted.
        Logger.INSTANCE.logEvent(new Selected(AppView.okButton, null, null, null));

        Logger.INSTANCE.logPriorityEvent(new Selected(AppView.help, null, null, null), "games/lifecycleevents");

        assertEquals(1, sent.size());
        assertEquals("help", sent.get(0).getString("view"));
        assertEquals("games/lifecycleevents", paths.get(0));
    }
}
