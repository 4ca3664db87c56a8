/*
 * Tests the profiles client's current-profile lookup against a user agent built with
 * java.lang.reflect.Proxy. clientFor turns a map from method names to return values into a
 * UserProfile proxy and wraps it in a UserAgent proxy. The same agent feeds both the ProfileStore
 * and the ProfilesService the client is built from. One test checks that the three profile values
 * reach CurrentProfile unchanged; the other checks that a missing profile gives the not-selected
 * error and no data.
 */
package com.netflix.games.player.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.netflix.games.NetflixResult;
import com.netflix.games.errors.ErrorCodes;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** getCurrentProfile answers through the profiles client from the profile the user agent holds, with no server call. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesClientImplTest {
    /** The signed-in profile as the user agent holds it, or none. */
    private static ProfilesClientImpl clientFor(Map<String, Object> profile) {
        // Each call on the profile proxy is answered by looking its method name up in the map, so
        // a method the map lacks returns null; a null map makes the agent hold no profile at all.
        Object current = profile == null ? null : Proxy.newProxyInstance(UserProfile.class.getClassLoader(),
                new Class<?>[] {UserProfile.class}, (p, method, args) -> profile.get(method.getName()));
        UserAgent userAgent = (UserAgent) Proxy.newProxyInstance(UserAgent.class.getClassLoader(),
                new Class<?>[] {UserAgent.class}, (p, method, args) -> {
                    if (method.getName().equals("getCurrentProfile")) return current;
                    // Any agent call other than getCurrentProfile throws, so the lookup must need
                    // nothing else from the agent.
                    throw new UnsupportedOperationException(method.getName());
                });
        return new ProfilesClientImpl(new ProfileStore(userAgent), new ProfilesService(userAgent, new ProfileEventDispatcher()),
                (tag, message) -> { }, "test", Dispatchers.getIO());
    }

    @Test
    public void currentProfileComesFromTheUserAgentsProfile() {
        NetflixResult<CurrentProfile> result = clientFor(Map.of("getUcid", "player-1", "getFullHandle", "Ace#1234",
                "getGamePreferredLanguage", "fr-FR")).getCurrentProfile();

        assertNull(result.getError());
        assertEquals(new CurrentProfile("player-1", "Ace#1234", "fr-FR"), result.getData());
    }

    @Test
    public void noProfileSelectedIsAnError() {
        NetflixResult<CurrentProfile> result = clientFor(null).getCurrentProfile();

        assertNull(result.getData());
        assertEquals(ErrorCodes.Common.PLAYER_NOT_SELECTED, result.getError().getCode());
    }
}
