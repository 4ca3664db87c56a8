/*
 * Empty extension of DrmApi22, implemented by MediaDrmApi23 and inherited by MediaDrmApi28.
 */
package com.netflix.mediaclient.d.c;

public interface DrmApi23 extends DrmApi22 {
}
