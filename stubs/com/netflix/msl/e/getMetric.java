// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the crypto context of a message.
package com.netflix.msl.e;

public class getMetric implements com.netflix.msl.i.set {
}
