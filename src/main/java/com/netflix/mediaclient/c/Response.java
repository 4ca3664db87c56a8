package com.netflix.mediaclient.c;

/** Marker interface */
public interface Response {
}
