package com.netflix.depp.api;

import com.apollographql.apollo.api.m_2;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps one fragment of type T so renderers and mappers can stay generic over the fragment type.
 */
public interface FragmentHolder<T extends m_2> {

  @NotNull
  T getFragment();

}
