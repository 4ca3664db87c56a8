/*
 * Lists where an image was loaded from: network, disk cache or memory cache.
 */
package com.netflix.mediaclient.ui.widget

enum class ImageDataSource {
    NETWORK,
    DISK_CACHE,
    MEMORY_CACHE
}
