/*
 * Maps a fragment holder to a binding typed by both the fragment data type and the holder type.
 */
package com.netflix.depp.api;

import com.apollographql.apollo.api.Fragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentMapper {

  <T extends Fragment.Data, U extends FragmentHolder<T>> FragmentBinding<T, U> mapFragment(
      final @NotNull FragmentHolder<T> item
  );
}
