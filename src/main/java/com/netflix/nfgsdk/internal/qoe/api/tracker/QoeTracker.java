/*
 * Times QoE work keyed by request id. begin opens a measurement under a tag, and record attaches a
 * GraphQL operation's response. end, cancel or fail then closes the measurement. getState exposes
 * the current state.
 */
package com.netflix.nfgsdk.internal.qoe.api.tracker;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.c_2;

import i6.e_2;

import org.jetbrains.annotations.NotNull;

import x5.a_2;

/**
 * Performance tracker interface.
 */
public interface QoeTracker {
  @NotNull
  e_2 getState();

  void begin(@NotNull String tag);

  void begin(String requestId, @NotNull String tag);

  <O extends Operation.Data> void record(@NotNull a_2<O> operation, @NotNull c_2<O> response, String requestId);

  <O extends Operation.Data> String cacheKey(@NotNull a_2<O> operation);

  void end(@NotNull String requestId);

  void cancel(@NotNull String requestId);

  void fail(String requestId, @NotNull String cause);
}
