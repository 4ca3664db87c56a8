// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a component that takes configuration.
package com.netflix.msl.e;

public interface hashCode {
}
