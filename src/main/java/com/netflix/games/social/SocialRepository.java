/*
 * Declares social data operations as Kotlin suspend functions seen from Java: each fetch or player
 * action takes a Continuation and returns Object, which is either the value or the coroutine
 * suspension marker. Fetches deliver NetflixResult values: friend and profile lists, a handle for
 * one string, and presence info keyed by string for a given list of strings. Sync, block and
 * unblock complete with Unit. Handlers added with addEventHandler are taken off with
 * removeEventHandler.
 */
package com.netflix.games.social;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface SocialRepository {
    Object fetchFriends(@NotNull Continuation<? super NetflixResult<List<Profile>>> continuation);

    Object fetchProfiles(@NotNull Continuation<? super NetflixResult<List<Profile>>> continuation);

    Object fetchPlayerHandle(@NotNull String str, @NotNull Continuation<? super NetflixResult<String>> continuation);

    Object fetchPresence(@NotNull List<String> list, @NotNull Continuation<? super NetflixResult<Map<String, PresenceInfoResult>>> continuation);

    Object syncPlayer(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    Object blockPlayer(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    Object unblockPlayer(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    void addEventHandler(@NotNull SocialEventHandler socialEventHandler);

    void removeEventHandler(@NotNull SocialEventHandler socialEventHandler);
}
