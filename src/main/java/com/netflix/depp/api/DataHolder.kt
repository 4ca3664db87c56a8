package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

/**
 * A model that holds the fragment data [T] it was made from, as depp's page and entity models
 * (`impl/pinot/model`) hold theirs (in no file; written where they name it); a page's element, as events target it.
 */
public interface DataHolder<T : Fragment.Data> : Element<T> {
    public val data: T
}

/**
 * A model that hands out the fragment it was made from, as depp's section models do (in no file;
 * written where they name it).
 */
public interface FragmentDataHolder<T : Fragment.Data> : Element<T> {
    public fun fragmentData(): Fragment.Data
}
