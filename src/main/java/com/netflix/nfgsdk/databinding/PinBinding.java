package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds an already inflated PIN layout. It never inflates, so the caller supplies the view.
 */
public final class PinBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressSpinner;

    @NonNull
    public final NetflixTextView forgotText;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final EditText input;

    @NonNull
    public final NetflixTextView message;

    private PinBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressSpinner, @NonNull NetflixTextView forgotText, @NonNull ImageView errorIcon, @NonNull EditText input, @NonNull NetflixTextView message) {
        this.rootView = rootView;
        this.progressSpinner = progressSpinner;
        this.forgotText = forgotText;
        this.errorIcon = errorIcon;
        this.input = input;
        this.message = message;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null. Each one sets viewId first so
        // the error names that view.
        int viewId = R.ViewIds.dialog_pin_progress_spinner;
        ProgressBar progressSpinner = (ProgressBar) ViewFinder.find(view, viewId);

        if (progressSpinner != null) {
            viewId = R.ViewIds.pin_forgot;
            NetflixTextView forgotText = (NetflixTextView) ViewFinder.find(view, viewId);

            if (forgotText != null) {
                viewId = R.ViewIds.pin_ic_input_error;
                ImageView errorIcon = (ImageView) ViewFinder.find(view, viewId);

                if (errorIcon != null) {
                    viewId = R.ViewIds.pin_input;
                    EditText input = (EditText) ViewFinder.find(view, viewId);

                    if (input != null) {
                        viewId = R.ViewIds.pin_message;
                        NetflixTextView message = (NetflixTextView) ViewFinder.find(view, viewId);

                        if (message != null) {
                            // Argument order must match the constructor. forgotText and message
                            // are both NetflixTextView, so swapping them would still compile.
                            return new PinBinding((ConstraintLayout)view, progressSpinner, forgotText, errorIcon, input, message);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. viewId is still the id of that failed lookup.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
