/*
 * Builds the consent row and binds its checkbox and text. inflate creates the layout with no
 * parent and passes the root to bind. bind looks up each child by id and keeps the root and both
 * children in final fields. A null lookup ends binding with a NullPointerException that names the
 * missing id.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * completed lookup.
 */
public final class ConsentItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox consentCheckbox;

    @NonNull
    public final NetflixTextView consentText;

    private ConsentItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox consentCheckbox, @NonNull NetflixTextView consentText) {
        this.rootView = rootView;
        this.consentCheckbox = consentCheckbox;
        this.consentText = consentText;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.consent_view, null, false));
    }

    @NonNull
    public static ConsentItemBinding bind(@NonNull View view) {
        int viewId = R.id.consent_checkbox;
        MaterialCheckBox consentCheckbox = (MaterialCheckBox) ViewFinder.findChildView(view, viewId);

        if (consentCheckbox != null) {
            viewId = R.id.consent_text;
            NetflixTextView consentText = (NetflixTextView) ViewFinder.findChildView(view, viewId);

            if (consentText != null) {
                return new ConsentItemBinding((ConstraintLayout)view, consentCheckbox, consentText);
            }
        }
        // viewId still holds the id that was being looked up when binding stopped. For example, it
        // holds consent_text when the checkbox was found but the text was not.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
