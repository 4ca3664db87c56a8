/*
 * Callback that receives an integer error code with a message.
 */
package com.netflix.games.player.access;

public interface ErrorListener {
  void onError(int errorCode, String message);
}
