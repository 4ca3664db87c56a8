// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): ICryptoContext, what messages are protected with.
package com.netflix.msl.i;

public interface set {
}
