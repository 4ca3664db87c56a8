/*
 * Exposes a current message string and accepts incoming messages through onMessage.
 */
package com.netflix.games.messaging.core;

import org.jetbrains.annotations.NotNull;

public interface MessageHandler {

  String getMessage();

  void onMessage(final @NotNull String message);
}
