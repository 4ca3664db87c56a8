package com.netflix.depp.impl.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import td.e0_2;

/**
 * emit may suspend; its Object return is either the result or Kotlin's suspension marker.
 */
public interface ObservableSource {

  @NotNull
  e0_2<Object> observe();

  Object emit(
      final @NotNull Object event, final @NotNull Continuation<? super Unit> $completion);
}
