// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): header data of a message.
package com.netflix.msl.e;

public class diff {
}
