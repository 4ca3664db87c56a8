package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewFinder {

    /**
     * Searches the subtree of each direct child of the given view for a view with the given ID.
     * The given view itself is never matched.
     *
     * @param view The current View in the hierarchy
     * @param id The ID of the view to find
     * @return The view found, or null if none was found or the view is not a ViewGroup
     */
    @Nullable
    public static <T extends View> T findChildView(final View view, final int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }

        final ViewGroup viewGroup = (ViewGroup) view;
        final int count = viewGroup.getChildCount();
        // Children are searched in index order and the first match wins. If two subtrees share an
        // ID, the view under the earlier child is returned.
        for (int i = 0; i < count; ++i) {
            final View child = viewGroup.getChildAt(i).findViewById(id);
            if (child != null) {
                // This cast is unchecked. A view of the wrong type fails with ClassCastException
                // at the caller's cast, not here.
                return (T) child;
            }
        }
        return null;
    }
}
