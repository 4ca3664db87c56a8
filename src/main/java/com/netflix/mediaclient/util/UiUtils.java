package com.netflix.mediaclient.util;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.Nullable;

import com.netflix.mediaclient.Log;

import androidx.core.graphics.drawable.DrawableCompat;

public final class UiUtils {
    /**
     * Mutates and wraps the drawable, scales it to the given height and tints it
     *
     * @param drawable drawable to scale and tint
     * @param tint  tint color state we want, or null for no tint
     * @param height target height value in pixels, if not positive the bounds are left unchanged
     */
    @Nullable
    public static Drawable scaleToHeight(@Nullable final Drawable drawable, @Nullable final ColorStateList tint, int height) {
        if (drawable == null) {
            return null;
        }
        // Mutating first keeps bounds and tint from spreading to other drawables that share the
        // same state.
        Drawable clone = DrawableCompat.wrap(drawable.mutate());
        // Keeps the aspect ratio, truncating: intrinsic 48x24 at height 36 gives width 72.
        int width = (int) (height * ((float) clone.getIntrinsicWidth() / (float) clone.getIntrinsicHeight()));
        // For a height of zero or less, the bounds stay as they were.
        if (height > 0) {
            clone.setBounds(0, 0, width, height);
        }
        if (tint != null) {
            DrawableCompat.setTintList(clone, tint);
        }
        return clone;
    }


    /**
     * Expands touchable area to at least the given size in both directions
     *
     * @param outView      If view is set then its used as output as touch delegate.
     *                     If not set, parent view is set as output to receive delegate.
     *                     If no view nor parent exists nothing will happen
     * @param view         touch area we want to expand, hit rect will be expanded to given size
     * @param heightTarget target height and width in pixels to be expanded
     */
    public static void expandTouchArea(@Nullable final View outView, final View view, final int heightTarget) {
        final View finalOutView;
        if (outView == null) {
            // Assumes the parent, when present, is a View.
            View parentView = (View) view.getParent();
            if (parentView == null) {
                Log.warn("UiUtils", "no outview or parent while expanding touch area");
                return;
            }
            finalOutView = parentView;
        } else {
            finalOutView = outView;
        }

        // Posted so the hit rect is read after layout, once the view has real bounds.
        finalOutView.post(() -> {
            // Create an expanded hit rect, only in directions smaller than the target
            final Rect r = new Rect();
            view.getHitRect(r);
            // Both axes are compared against the same target, so the result is at least roughly
            // square.
            int heightToBeExpanded = heightTarget - r.height();
            int widthToBeExpanded = heightTarget - r.width();

            if (heightToBeExpanded > 0) {
                // Each side gets half of the difference, rounded down: a height of 31 with a
                // target of 48 grows by 8 per side, ending at 47.
                r.top -= heightToBeExpanded / 2;
                r.bottom += heightToBeExpanded / 2;
            }
            if (widthToBeExpanded > 0) {
                r.left -= widthToBeExpanded / 2;
                r.right += widthToBeExpanded / 2;
            }
            // Set touch delegate  ...
            finalOutView.setTouchDelegate(new TouchDelegate(r, view));
        });
    }
}
