/*
 * Empty extension of DrmApi23; MediaDrmApi28 is the class that implements it.
 */
package com.netflix.mediaclient.d.c;

public interface DrmApi28 extends DrmApi23 {
}
