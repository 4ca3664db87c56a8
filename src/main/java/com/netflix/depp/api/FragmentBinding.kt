package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * A fragment of type [T] bound to the holder type [U] that [FragmentMapper.mapFragment] picks (in
 * no file; written where the mapper names it).
 */
public interface FragmentBinding<T : Fragment.Data, U : FragmentHolder<T>>
