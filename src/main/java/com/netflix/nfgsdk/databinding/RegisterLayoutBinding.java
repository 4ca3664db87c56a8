package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the login form. loginStatus is a nested binding over the view with id login_form, and
 * container is the FrameLayout root.
 */
public final class RegisterLayoutBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RegisterFormBinding views;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final NetflixTextView progressText;

    @NonNull
    private FrameLayout container;

    private RegisterLayoutBinding(@NonNull FrameLayout rootView, @NonNull RegisterFormBinding loginStatus, @NonNull LinearLayout statusGroup, @NonNull NetflixTextView statusMessage, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.views = loginStatus;
        this.loadingContainer = statusGroup;
        this.progressText = statusMessage;
        this.container = container;
    }

    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterLayoutBinding bind(@NonNull View view) {
        int viewId = R.id.login_form;
        View loginForm = ViewFinder.findChildView(view, viewId);

        if (loginForm != null) {
            // The nested binding is built before the status views are checked, so any exception it
            // throws comes first.
            RegisterFormBinding loginStatus = RegisterFormBinding.bind(loginForm);
            viewId = R.id.login_status_group;
            LinearLayout statusGroup = (LinearLayout) ViewFinder.findChildView(view, viewId);

            if (statusGroup != null) {
                viewId = R.id.login_status_message;
                NetflixTextView statusMessage = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                if (statusMessage != null) {
                    // container is the root itself, so it needs no lookup and viewId is not
                    // changed.
                    FrameLayout container = (FrameLayout) view;
                    return new RegisterLayoutBinding((FrameLayout)view, loginStatus, statusGroup, statusMessage, container);
                }
            }
        }
        // viewId names whichever of login_form, login_status_group or login_status_message was not
        // found first.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
