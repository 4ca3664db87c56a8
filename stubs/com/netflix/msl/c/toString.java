// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a message builder artifact.
package com.netflix.msl.c;

public class toString {
}
