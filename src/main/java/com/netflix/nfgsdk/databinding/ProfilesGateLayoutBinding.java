/*
 * Binds an already-inflated profile gate screen, whose root is a scroll view holding a
 * ConstraintLayout, a Flow helper and a text view. bind checks each child by id in order, and the
 * first null result is reported as a NullPointerException naming that id. The root is stored
 * twice, once as rootView and once as scrollView.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfilesGateLayoutBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Set to the same object as rootView and kept private.
     */
    @NonNull
    private NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Filled from the profilesFlow id. It holds the Flow helper, not constraint data.
     */
    @NonNull
    public final Flow constraints;

    @NonNull
    private NetflixTextView textView;

    /**
     * constraintLayout is stored as content and profilesFlow as constraints. The private fields
     * keep their parameter names.
     */
    private ProfilesGateLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull NestedScrollView scrollView, @NonNull Flow profilesFlow, @NonNull NetflixTextView textView) {
        this.rootView = rootView;
        this.content = constraintLayout;
        this.scrollView = scrollView;
        this.constraints = profilesFlow;
        this.textView = textView;
    }

    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilesGateLayoutBinding bind(@NonNull View view) {
        int viewId = R.id.constraintLayoutRoot;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildView(view, viewId);

        if (constraintLayout != null) {
            // The cast runs before the Flow lookup, so a root that is not a NestedScrollView
            // throws ClassCastException even if later children exist.
            NestedScrollView scrollView = (NestedScrollView) view;
            viewId = R.id.profilesFlow;
            Flow profilesFlow = (Flow) ViewFinder.findChildView(view, viewId);

            if (profilesFlow != null) {
                // The id is used as it stands, and its view is stored in the private textView
                // field.
                viewId = R.id.textView2;
                NetflixTextView textView = (NetflixTextView) ViewFinder.findChildView(view, viewId);

                if (textView != null) {
                    return new ProfilesGateLayoutBinding((NestedScrollView)view, constraintLayout, scrollView, profilesFlow, textView);
                }
            }
        }
        // viewId holds the failed lookup. For example, it holds profilesFlow when the
        // ConstraintLayout was found but the Flow was not.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
