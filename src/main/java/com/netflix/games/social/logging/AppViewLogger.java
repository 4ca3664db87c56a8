/*
 * Logs a view or an action for an AppView together with a screen title and a screen id.
 */
package com.netflix.games.social.logging;

import com.netflix.cl.model.AppView;

import org.jetbrains.annotations.NotNull;

public interface AppViewLogger {
  void logView(@NotNull AppView appView, @NotNull String screenTitle, String screenId);

  void logAction(@NotNull AppView appView, @NotNull String screenTitle, String screenId);
}
