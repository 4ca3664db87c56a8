/*
 * Event source offering a SharedFlow that observers collect and a suspending emit that completes
 * with Unit after it has run.
 */
package com.netflix.depp.impl.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.SharedFlow;

public interface ObservableSource {

  @NotNull
  SharedFlow<Object> observe();

  Object emit(
      final @NotNull Object event, final @NotNull Continuation<? super Unit> $completion);
}
