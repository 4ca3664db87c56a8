/*
 * Social evidence kinds keyed by string value.
 */
package com.netflix.games.social.db

enum class SocialEvidence(val value: String) {
  NONE("UNKNOWN__"),
  SAME_ACCOUNT("SAME_ACCOUNT");


  companion object {
    /**
     * Looking up an unmatched string yields null.
     */
    val valueTypeMap: Map<String, SocialEvidence> = values().associateBy { it.value }
  }
}
