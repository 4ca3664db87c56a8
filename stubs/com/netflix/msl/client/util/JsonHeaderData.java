// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): header data given as JSON text.
package com.netflix.msl.client.util;

public final class JsonHeaderData {
    public final String json;

    public JsonHeaderData(String json) {
        this.json = json;
    }
}
