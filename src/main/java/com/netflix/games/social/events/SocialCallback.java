/*
 * Declares callbacks for social events: loaded friends, profiles, presence and handles; changes to
 * a player's handle, avatar, name, status or presence; taps, selection and list updates; and three
 * kinds of error. Load results arrive as NetflixResult values with a long tag and a message. The
 * static helpers forward to the full error and handle callbacks, filling the trailing arguments
 * with null.
 */
package com.netflix.games.social.events;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;
import com.netflix.games.social.PresenceInfoResult;
import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface SocialCallback {

    void onFriendsLoaded(@NotNull String startFrom, @NotNull List<SocialPlayerEntry> players);

    void onProfilesLoaded(@NotNull NetflixResult<List<Profile>> result, long tag, String message);

    void onPresenceLoaded(@NotNull NetflixResult<Map<String, PresenceInfoResult>> result, long tag, String message);

    void onProfilesFetched(@NotNull NetflixResult<List<Profile>> result, long tag, String message);

    void onHandleLoaded(@NotNull String handle, @NotNull NetflixResult<String> result, long tag, String message, String id);

    void onHandleSet(@NotNull String ucid, String name);

    void onAvatarSet(@NotNull String ucid, String avatarUrl);

    void onPlayerNameSet(@NotNull String ucid, String name);

    void onPlayerTapped(@NotNull String ucid);

    void onPlayerSelected(@NotNull String ucid);

    void onPlayerIdSet(@NotNull String ucid);

    void onStatusSet(@NotNull String ucid, String status);

    void onPresenceChanged(@NotNull String ucid, @NotNull PresenceStatus info);

    void onSyncStarted(@NotNull String ucid);

    void onPlayersUpdated(@NotNull List<String> ucid, String message);

    void onPlayerAdded(@NotNull String ucid);

    void onPlayerRemoved(@NotNull String ucid);

    void onPlayerError(long tag, String message, String ucid, com.netflix.games.Error error);

    void onNetworkError(long tag, String message, String ucid, com.netflix.games.Error error);

    void onSaveError(long tag, String message, String ucid, com.netflix.games.Error error);

    // Reports the error without a ucid or error details.
    static void onPlayerError(SocialCallback socialCallback, long message, String ucid) {
        // The long argument lands in the tag slot and the String in the message slot, so ucid and
        // error always arrive as null.
        socialCallback.onPlayerError(message, ucid, null, null);
    }

    // Reports the error without a ucid or error details.
    static void onNetworkError(SocialCallback socialCallback, long message, String ucid) {
        // Same argument mapping as onPlayerError: tag, then message, then null ucid and null
        // error.
        socialCallback.onNetworkError(message, ucid, null, null);
    }

    // Reports the error without a ucid or error details.
    static void onSaveError(SocialCallback socialCallback, long message, String ucid) {
        // Same argument mapping: tag, then message, with ucid and error passed as null.
        socialCallback.onSaveError(message, ucid, null, null);
    }

    // Reports the loaded handle without an id.
    static void onHandleLoaded(SocialCallback socialCallback, String handle, NetflixResult result, long tag, String message) {
        socialCallback.onHandleLoaded(handle, result, tag, message, null);
    }
}
