// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): a request key with no user.
package com.netflix.msl.j;

public class equals extends diff {
}
