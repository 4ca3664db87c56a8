/*
 * Declares how fragment-backed items are rendered in a Compose lazy list: building entries into a
 * LazyListScope, binding metrics to the list's scroll state, and composing one item or just its
 * content. The composable methods take a Composer and an int hash, so they run inside the caller's
 * composition.
 */
package com.netflix.depp.api;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.apollographql.apollo.api.Fragment;

import org.jetbrains.annotations.NotNull;

public interface ItemRenderer {

  /**
   * Adds the holder's entries to the scope and reports them as an ItemsResult; unlike the context
   * and scope, the holder carries no NotNull mark.
   */
  @NotNull
  <T extends Fragment.Data> ItemsResult buildItems(
      final @NotNull RenderContext renderContext,
      final @NotNull LazyListScope scope,
      final FragmentHolder<T> fragment
  );

  <T extends Fragment.Data> void bindMetrics(
      final @NotNull RenderContext renderContext,
      final @NotNull FragmentHolder<T> holder,
      final @NotNull LazyListState state,
      final Composer composer,
      final int $composableHash
  );

  <T extends Fragment.Data> void renderItem(
      final @NotNull RenderContext renderContext,
      final FragmentHolder<T> item,
      final @NotNull Modifier modifier,
      final Composer composer,
      final int $composableHash
  );

  <T extends Fragment.Data> void composeContent(
      final @NotNull RenderContext renderContext,
      final FragmentHolder<T> item,
      final Composer composer,
      final int $composableHash
  );
}
