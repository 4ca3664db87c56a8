/*
 * Inflates the external web layout and binds its logo, web view, flipper and toolbar. The children
 * are looked up by id one at a time, and each success leads on to the next. The first null result
 * ends the chain with a NullPointerException naming that id. The root is a LinearLayout, and it is
 * stored twice: once as the private root and once as the public container field.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.netflix.mediaclient.ui.widget.SafeViewFlipper;
import com.netflix.nfgsdk.R;

public final class ExternalWebBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept privately and set only in the constructor.
     */
    @NonNull
    private ImageView centeredLogo;

    /**
     * Holds the same object as rootView, because inflate passes the root for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WebView webview;

    @NonNull
    public final SafeViewFlipper flipper;

    @NonNull
    public final Toolbar webToolbar;

    /**
     * The parameter externalWebView is stored as webview, and the other parameters keep their
     * names.
     */
    private ExternalWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView centeredLogo, @NonNull LinearLayout container, @NonNull WebView externalWebView, @NonNull SafeViewFlipper flipper, @NonNull Toolbar webToolbar) {
        this.rootView = rootView;
        this.centeredLogo = centeredLogo;
        this.container = container;
        this.webview = externalWebView;
        this.flipper = flipper;
        this.webToolbar = webToolbar;
    }

    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExternalWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root's XML layout params are not resolved, so
        // the caller must attach getRoot() to a container.
        View view = inflater.inflate(R.layout.external_web, null, false);
        int viewId = R.id.centered_logo;
        ImageView centeredLogo = (ImageView) ViewFinder.findChildView(view, viewId);

        if (centeredLogo != null) {
            // The cast runs before the web view lookup. A root that is not a LinearLayout
            // therefore throws ClassCastException even when the later views exist.
            LinearLayout container = (LinearLayout) view;
            viewId = R.id.externalWebView;
            WebView externalWebView = (WebView) ViewFinder.findChildView(view, viewId);

            if (externalWebView != null) {
                viewId = R.id.flipper;
                SafeViewFlipper flipper = (SafeViewFlipper) ViewFinder.findChildView(view, viewId);

                if (flipper != null) {
                    viewId = R.id.web_toolbar;
                    Toolbar webToolbar = (Toolbar) ViewFinder.findChildView(view, viewId);

                    if (webToolbar != null) {
                        return new ExternalWebBinding((LinearLayout)view, centeredLogo, container, externalWebView, flipper, webToolbar);
                    }
                }
            }
        }
        // viewId names the lookup that failed, for example the flipper's id when the logo and web
        // view were both found.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
