/*
 * Holds one caller's share of an image load: the bitmap if present, the URL and cache key it was
 * requested under, and the listener. Two maps keyed by cache key are passed in by the creator and
 * shared with it, each holding a BatchedImageRequest. cancelRequest detaches this container from
 * the first map's entry if one exists, otherwise from the second's. An entry is removed from its
 * map once nothing else needs it.
 */
package com.netflix.mediaclient.ui.widget;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class ImageContainer {
    public static final int UNDEFINED_INT = -1;
    public Bitmap mBitmap;
    private final HashMap<String, BatchedImageRequest> mBatchedResponses;
    private final String mCacheKey;
    public final ImageLoader.ImageListener mListener;
    private final String mRequestUrl;
    private final HashMap<String, BatchedImageRequest> mRequests;

    public ImageContainer(@Nullable Bitmap bitmap, String requestUrl, String cacheKey, ImageLoader.ImageListener imageListener, HashMap<String, BatchedImageRequest> requests, HashMap<String, BatchedImageRequest> batchedResponses) {
        this.mBitmap = bitmap;
        this.mRequestUrl = requestUrl;
        this.mCacheKey = cacheKey;
        this.mListener = imageListener;
        this.mRequests = requests;
        this.mBatchedResponses = batchedResponses;
    }

    public void cancelRequest() {
        // Without a listener the maps are left untouched.
        if (this.mListener == null) {
            return;
        }
        BatchedImageRequest request = this.mRequests.get(this.mCacheKey);
        if (request != null) {
            // The first map's entry is removed only when the request reports it was cancelled.
            // Finding an entry here ends the search even if it stays, so the second map is not
            // checked.
            if (request.removeContainerAndCancelIfNecessary(this)) {
                this.mRequests.remove(this.mCacheKey);
                return;
            }
            return;
        }
        BatchedImageRequest batchedRequest = this.mBatchedResponses.get(this.mCacheKey);
        if (batchedRequest != null) {
            // Here the return value is ignored, and the entry is instead dropped once no
            // containers remain on it.
            batchedRequest.removeContainerAndCancelIfNecessary(this);
            if (batchedRequest.mContainers.size() == 0) {
                this.mBatchedResponses.remove(this.mCacheKey);
            }
        }
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public String getRequestUrl() {
        return this.mRequestUrl;
    }

    @Override
    public String toString() {
        int width;
        Bitmap bitmap = this.mBitmap;
        // A missing bitmap prints -1 for width, height and byte count.
        int height = -1;
        if (bitmap == null) {
            width = -1;
        } else {
            width = bitmap.getWidth();
        }
        Bitmap bitmap2 = this.mBitmap;
        if (bitmap2 != null) {
            height = bitmap2.getHeight();
        }
        Bitmap bitmap3 = this.mBitmap;
        return "ImageContainer [mBitmap=" + this.mBitmap + ", x=" + width + ", y=" + height + ", byteCount=" + (bitmap3 != null ? bitmap3.getAllocationByteCount() : -1) + ", mCacheKey=" + this.mCacheKey + ", mRequestUrl=" + this.mRequestUrl + "]";
    }
}
