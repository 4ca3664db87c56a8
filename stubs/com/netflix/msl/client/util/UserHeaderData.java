// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the user header data.
package com.netflix.msl.client.util;

public final class UserHeaderData {
}
