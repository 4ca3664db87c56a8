package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

import org.jetbrains.annotations.NotNull;

/*
 * Holder type for the basic profile identity fields.
 */
public interface ProfileIdentity {
  /** The player profile id guid. */
  @NotNull
  NetflixResult<String> getGuid();

  /** The local profile name. */
  @NotNull
  NetflixResult<String> getName();
}
