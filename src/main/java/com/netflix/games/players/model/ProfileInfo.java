/*
 * Profile entry carrying the profile itself with a long timestamp and int index and level.
 */
package com.netflix.games.players.model;

import com.netflix.games.player.profiles.Profile;

import org.jetbrains.annotations.NotNull;

public interface ProfileInfo {

  @NotNull
  Profile getProfile();

  long getTimestamp();

  int getIndex();

  int getLevel();
}
