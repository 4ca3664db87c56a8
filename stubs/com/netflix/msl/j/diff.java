// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the key a request is made under.
package com.netflix.msl.j;

public class diff {
}
