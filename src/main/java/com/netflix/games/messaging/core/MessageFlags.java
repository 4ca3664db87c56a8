/*
 * Four boolean message status flags: silent, urgent, read and pinned.
 */
package com.netflix.games.messaging.core;

public interface MessageFlags {

  boolean isSilent();

  boolean isUrgent();

  boolean isRead();

  boolean isPinned();
}
