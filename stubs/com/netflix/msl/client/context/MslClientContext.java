// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the context of a client key exchange.
package com.netflix.msl.client.context;

public class MslClientContext {
}
