/*
 * Name paired with an int count for summarising profiles.
 */
package com.netflix.games.players.model;

public interface ProfileSummary {

  String getName();

  int getCount();
}
