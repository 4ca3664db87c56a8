/*
 * List of profile entries with an id and a title.
 */
package com.netflix.games.players.model;

import java.util.List;

public interface ProfileList {

  String getId();

  List<ProfileInfo> getProfiles();

  String getTitle();
}
