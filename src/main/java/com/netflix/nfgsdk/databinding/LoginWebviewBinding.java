/*
 * Inflates the login web view layout and binds its close button, view flipper and web view in one
 * inflate call. Each id is looked up in turn, and the first null result is reported by name in a
 * NullPointerException. The root is cast to RelativeLayout.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.SafeViewFlipper;
import com.netflix.nfgsdk.R;

public final class LoginWebviewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NetflixImageView cancelButton;

    @NonNull
    public final SafeViewFlipper viewFlipper;

    @NonNull
    public final WebView webView;

    /**
     * closeButton is stored as cancelButton, flipper as viewFlipper and loginWebview as webView.
     */
    private LoginWebviewBinding(@NonNull RelativeLayout rootView, @NonNull NetflixImageView closeButton, @NonNull SafeViewFlipper flipper, @NonNull WebView loginWebview) {
        this.rootView = rootView;
        this.cancelButton = closeButton;
        this.viewFlipper = flipper;
        this.webView = loginWebview;
    }

    @NonNull
    public final RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's layout params are left unresolved, so
        // the caller must attach getRoot() itself.
        View view = inflater.inflate(R.layout.login_webview, null, false);
        int viewId = R.id.closeButton;
        NetflixImageView closeButton = (NetflixImageView) ViewFinder.findChildView(view, viewId);

        if (closeButton != null) {
            viewId = R.id.flipper;
            SafeViewFlipper flipper = (SafeViewFlipper) ViewFinder.findChildView(view, viewId);

            if (flipper != null) {
                viewId = R.id.login_webview;
                WebView loginWebview = (WebView) ViewFinder.findChildView(view, viewId);

                // All three lookups must succeed to reach the constructor. A root that is not a
                // RelativeLayout then throws ClassCastException at the cast.
                if (loginWebview != null) {
                    return new LoginWebviewBinding((RelativeLayout)view, closeButton, flipper, loginWebview);
                }
            }
        }
        // viewId holds the id of the failed lookup, for example login_webview when the close
        // button and flipper were both found.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
