package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * An element of a server-driven page over its fragment data [T], as [Renderer] draws it and
 * [UiEvent] targets it (in no file; written where they name it).
 */
public interface Element<T : Fragment.Data>
