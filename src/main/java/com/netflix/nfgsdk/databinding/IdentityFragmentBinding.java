/*
 * Inflates the handle entry screen and binds its title, description, input field, counter, status
 * text, buttons, progress bars and toolbar. inflate looks up each child by id in a fixed order.
 * Each required view must be non-null before the next is tried, and the first miss is reported by
 * name in a NullPointerException. Two lookups are optional and may be stored as null: the save
 * button's container and the second progress bar. The scroll root is also stored as scrollView.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Several fields are private and are set only in the constructor. The public fields carry names
 * that differ from the layout ids they come from.
 */
public final class IdentityFragmentBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Null when the inflated layout has no handle_creation_button_container. Code using it must
     * check for null.
     */
    @Nullable
    private FrameLayout handleCreationButtonContainer;

    @NonNull
    public final NetflixTextButton saveButton;

    @NonNull
    public final NetflixTextView description;

    @NonNull
    public final LinearLayout inputBackground;

    @NonNull
    public final NetflixTextView statusText;

    /**
     * Set only in the constructor, and private.
     */
    @NonNull
    private LinearLayout handleHelperTextContainer;

    @NonNull
    private NetflixImageView handleImage;

    @NonNull
    public final TextInputEditText handleInput;

    @NonNull
    public final NetflixTextView characterCounter;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final NetflixTextView heading;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NetflixTextButton learnMore;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Filled from the loading_view lookup, which is optional, so it can be null. It is a different
     * view from progressView.
     */
    @Nullable
    public final ProgressBar suggestHint;

    /**
     * Points to the same NestedScrollView as rootView, because inflate passes the root for both.
     */
    @NonNull
    private NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageButton suggestButton;

    /**
     * Parameters arrive in lookup order, and several are renamed on storage. handleCreationButton
     * becomes saveButton, handleHelperText becomes statusText, handleEntryContainer becomes
     * inputBackground, loadingIndicator becomes progressView and loadingView becomes suggestHint.
     */
    private IdentityFragmentBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextButton handleCreationButton, @Nullable FrameLayout handleCreationButtonContainer, @NonNull NetflixTextView handleDesc, @NonNull LinearLayout handleEntryContainer, @NonNull NetflixTextView handleHelperText, @NonNull LinearLayout handleHelperTextContainer, @NonNull NetflixImageView handleImage, @NonNull TextInputEditText handleInputField, @NonNull NetflixTextView handleTextCounter, @NonNull TextInputLayout handleTextInputLayout, @NonNull NetflixTextView handleTitle, @NonNull Toolbar handleToolbar, @NonNull NetflixTextButton learnMoreButton, @NonNull ProgressBar loadingIndicator, @Nullable ProgressBar loadingView, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageButton suggestHandleButton) {
        this.rootView = rootView;
        this.saveButton = handleCreationButton;
        this.handleCreationButtonContainer = handleCreationButtonContainer;
        this.description = handleDesc;
        this.inputBackground = handleEntryContainer;
        this.statusText = handleHelperText;
        this.handleHelperTextContainer = handleHelperTextContainer;
        this.handleImage = handleImage;
        this.handleInput = handleInputField;
        this.characterCounter = handleTextCounter;
        this.inputLayout = handleTextInputLayout;
        this.heading = handleTitle;
        this.toolbar = handleToolbar;
        this.learnMore = learnMoreButton;
        this.progressView = loadingIndicator;
        this.suggestHint = loadingView;
        this.scrollView = scrollView;
        this.suggestButton = suggestHandleButton;
    }

    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent supplies layout params for the root. Because attachToRoot is false, the caller
        // must add getRoot() to a container itself.
        View view = inflater.inflate(R.layout.identity_fragment, parent, false);
        // viewId tracks the lookup in progress so that the single throw at the end can name
        // whichever required view was missing.
        int viewId = R.id.handle_creation_button;
        NetflixTextButton handleCreationButton = (NetflixTextButton) ViewFinder.findChildView(view, viewId);

        if (handleCreationButton != null) {
            // Optional view: may be missing, so it is not checked
            viewId = R.id.handle_creation_button_container;
            // The result is kept even when it is null, which the @Nullable constructor parameter
            // allows.
            FrameLayout handleCreationButtonContainer = (FrameLayout) ViewFinder.findChildView(view, viewId);

            // viewId is reassigned right after the optional lookup. Its id can therefore never
            // reach the error message, because only a required null leads to the throw.
            viewId = R.id.handle_desc;
            NetflixTextView handleDesc = (NetflixTextView) ViewFinder.findChildView(view, viewId);

            if (handleDesc != null) {
                viewId = R.id.handle_entry_container;
                LinearLayout handleEntryContainer = (LinearLayout) ViewFinder.findChildView(view, viewId);

                if (handleEntryContainer != null) {
                    viewId = R.id.handle_helper_text;
                    NetflixTextView handleHelperText = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                    if (handleHelperText != null) {
                        viewId = R.id.handle_helper_text_container;
                        LinearLayout handleHelperTextContainer = (LinearLayout) ViewFinder.findChildView(view, viewId);

                        if (handleHelperTextContainer != null) {
                            viewId = R.id.handle_image;
                            NetflixImageView handleImage = (NetflixImageView) ViewFinder.findChildView(view, viewId);

                            // Each nested check follows the constructor's parameter order.
                            // Reordering lookups changes which missing view gets reported first
                            // when more than one is absent.
                            if (handleImage != null) {
                                viewId = R.id.handle_input_field;
                                TextInputEditText handleInputField = (TextInputEditText) ViewFinder.findChildView(view, viewId);

                                if (handleInputField != null) {
                                    viewId = R.id.handle_text_counter;
                                    NetflixTextView handleTextCounter = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                                    if (handleTextCounter != null) {
                                        viewId = R.id.handle_text_input_layout;
                                        TextInputLayout handleTextInputLayout = (TextInputLayout) ViewFinder.findChildView(view, viewId);

                                        if (handleTextInputLayout != null) {
                                            viewId = R.id.handle_title;
                                            NetflixTextView handleTitle = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                                            if (handleTitle != null) {
                                                viewId = R.id.handle_toolbar;
                                                Toolbar handleToolbar = (Toolbar) ViewFinder.findChildView(view, viewId);

                                                if (handleToolbar != null) {
                                                    viewId = R.id.learn_more_button;
                                                    NetflixTextButton learnMoreButton = (NetflixTextButton) ViewFinder.findChildView(view, viewId);

                                                    if (learnMoreButton != null) {
                                                        viewId = R.id.loading_indicator;
                                                        ProgressBar loadingIndicator = (ProgressBar) ViewFinder.findChildView(view, viewId);

                                                        if (loadingIndicator != null) {
                                                            // Optional view: may be missing, so it is not checked
                                                            viewId = R.id.loading_view;
                                                            // As with the container above, a null here is passed
                                                            // straight to the constructor.
                                                            ProgressBar loadingView = (ProgressBar) ViewFinder.findChildView(view, viewId);

                                                            // The root itself serves as the scroll view. A root
                                                            // of another type throws ClassCastException here,
                                                            // before the last lookup.
                                                            NestedScrollView scrollView = (NestedScrollView) view;
                                                            viewId = R.id.suggest_handle_button;
                                                            AppCompatImageButton suggestHandleButton = (AppCompatImageButton) ViewFinder.findChildView(view, viewId);

                                                            // This is the only path that returns, so fourteen
                                                            // required children plus the root must all be
                                                            // present.
                                                            if (suggestHandleButton != null) {
                                                                return new IdentityFragmentBinding((NestedScrollView)view, handleCreationButton, handleCreationButtonContainer, handleDesc, handleEntryContainer, handleHelperText, handleHelperTextContainer, handleImage, handleInputField, handleTextCounter, handleTextInputLayout, handleTitle, handleToolbar, learnMoreButton, loadingIndicator, loadingView, scrollView, suggestHandleButton);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout lacks handle_title but every earlier view exists, viewId
        // equals R.id.handle_title. The message then names that resource.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
