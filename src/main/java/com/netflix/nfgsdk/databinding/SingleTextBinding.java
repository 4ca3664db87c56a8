/*
 * Wraps a layout whose root is a single NetflixTextView and exposes it as both the root and title,
 * without any child lookup.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;

public final class SingleTextBinding {
    @NonNull
    private final NetflixTextView rootView;

    @NonNull
    public final NetflixTextView title;

    private SingleTextBinding(@NonNull NetflixTextView rootView,
            @NonNull NetflixTextView textView) {
        this.rootView = rootView;
        this.title = textView;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // Rejects null with the message rootView before the cast is reached. A non-null view that
        // is not a NetflixTextView throws ClassCastException instead.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root view is itself the text view.
        NetflixTextView textView = (NetflixTextView) rootView;

        // The same instance is passed twice, so title and rootView refer to one view.
        return new SingleTextBinding(textView, textView);
      }
}
