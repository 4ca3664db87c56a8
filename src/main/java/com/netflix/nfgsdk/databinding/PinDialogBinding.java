/*
 * Binds an already-inflated PIN entry dialog. It covers the progress spinner, the forgot link, the
 * error icon, the input field and the message text. bind looks up each child by id in order and
 * moves on only after a non-null result. The first miss produces a NullPointerException that names
 * its id. The root must be a ConstraintLayout, and it is returned by getRoot().
 */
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
 * Instances exist only through bind, so every public field refers to a view that was found.
 */
public final class PinDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NetflixTextView profileLockLink;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final EditText pinEditText;

    @NonNull
    public final NetflixTextView errorText;

    /**
     * Names change between the layout ids and the fields. forgotText is stored as profileLockLink,
     * input as pinEditText, message as errorText and progressSpinner as progressBar.
     */
    private PinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressSpinner, @NonNull NetflixTextView forgotText, @NonNull ImageView errorIcon, @NonNull EditText input, @NonNull NetflixTextView message) {
        this.rootView = rootView;
        this.progressBar = progressSpinner;
        this.profileLockLink = forgotText;
        this.errorIcon = errorIcon;
        this.pinEditText = input;
        this.errorText = message;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinDialogBinding bind(@NonNull View view) {
        // viewId is reassigned before each lookup so the final throw reports the one that failed.
        int viewId = R.id.dialog_pin_progress_spinner;
        ProgressBar progressSpinner = (ProgressBar) ViewFinder.findChildView(view, viewId);

        if (progressSpinner != null) {
            viewId = R.id.pin_forgot;
            NetflixTextView forgotText = (NetflixTextView) ViewFinder.findChildView(view, viewId);

            if (forgotText != null) {
                viewId = R.id.pin_ic_input_error;
                ImageView errorIcon = (ImageView) ViewFinder.findChildView(view, viewId);

                if (errorIcon != null) {
                    viewId = R.id.pin_input;
                    EditText input = (EditText) ViewFinder.findChildView(view, viewId);

                    if (input != null) {
                        viewId = R.id.pin_message;
                        NetflixTextView message = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                        if (message != null) {
                            // This is reached only when all five lookups are non-null. The cast
                            // then requires the root to be a ConstraintLayout.
                            return new PinDialogBinding((ConstraintLayout)view, progressSpinner, forgotText, errorIcon, input, message);
                        }
                    }
                }
            }
        }
        // For example, if pin_input is absent but the spinner, forgot text and error icon exist,
        // the message names pin_input.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
