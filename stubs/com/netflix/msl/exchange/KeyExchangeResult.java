// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the result of a key exchange.
package com.netflix.msl.exchange;

public class KeyExchangeResult {
}
