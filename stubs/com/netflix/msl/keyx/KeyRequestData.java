// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the data of a key request.
package com.netflix.msl.keyx;

public interface KeyRequestData {
}
