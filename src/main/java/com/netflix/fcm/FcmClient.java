/*
 * Declares setup and token retrieval for a Firebase-based client. Initialize and configure return
 * Outcome results directly, isReady reports readiness, and fetchToken suspends until a string
 * Outcome is available.
 */
package com.netflix.fcm;

import android.content.Context;

import com.netflix.games.internal.Outcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FcmClient {

  @NotNull
  Outcome<Unit> initialize(final @NotNull Context context);

  @NotNull
  Outcome<Unit> configure(
      final @NotNull Context applicationContext, final FirebaseCredentials credentials);

  boolean isReady();

  Object fetchToken(final @NotNull Continuation<? super Outcome<String>> $completion);
}
