/*
 * Wraps a typed Apollo fragment payload so callers can read it through one required getter.
 */
package com.netflix.depp.api;

import com.apollographql.apollo.api.Fragment;

import org.jetbrains.annotations.NotNull;

public interface FragmentHolder<T extends Fragment.Data> {

  @NotNull
  T getFragment();

}
