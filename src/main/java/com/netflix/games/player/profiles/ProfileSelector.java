package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the current profile and switches the selection to another profile guid.
 */
public interface ProfileSelector {
  /**
   * Returns the current profile information.
   */
  @NotNull
  NetflixResult<CurrentProfile> getCurrentProfile();

  /**
   * Select a profile by id.
   *
   * @param guid The profile guid.
   */
  void selectProfile(@NotNull String guid);

}
