package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Profile manager used to retrieve user profiles.
 */
public interface ProfileManager {

  /**
   * Returns the profile information for the provided requests.
   *
   * @param requests set of profile requests
   * @return map of profile details
   */
  Object getProfiles(@NotNull Set<PlayerId> requests, @NotNull Continuation<? super NetflixResult<Map<String, ProfileResult>>> continuation);

  /**
   * Get the id of the current profile.
   *
   * @return The profile id.
   */
  Object getActiveGuid(@NotNull Continuation<? super NetflixResult<String>> continuation);

  /**
   * Gets a profile.
   *
   * @param guid The profile id to retrieve.
   * @return The profile.
   */
  Object getProfile(@NotNull String guid, @NotNull Continuation<? super NetflixResult<String>> continuation);

  /**
   * Registers a listener for game profile events.
   */
  void addListener(@NotNull ProfileEventHandler listener);

  /**
   * Unregisters the listener with game profiles.
   */
  void removeListener(@NotNull ProfileEventHandler listener);

}
