/*
 * Inflates the country selector takeover layout and binds its list and toolbar in a single inflate
 * call, with no separate bind step. Each required child is looked up by id in order, and the first
 * null result is reported by name in a NullPointerException. The root is cast to ConstraintLayout,
 * and the children are stored in final public fields.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netflix.nfgsdk.R;

public final class DialogCountrySelectorTakeoverBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private DialogCountrySelectorTakeoverBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountrySelectorTakeoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent lets the inflater size the root's layout params, while false keeps the view
        // unattached for the caller to add.
        View view = inflater.inflate(R.layout.dialog_country_selector_takeover, parent, false);
        int viewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, viewId);

        if (recyclerView != null) {
            // viewId is updated before each lookup so that the error message always names the view
            // that was not found.
            viewId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildView(view, viewId);

            if (toolbar != null) {
                return new DialogCountrySelectorTakeoverBinding((ConstraintLayout)view, recyclerView, toolbar);
            }
        }
        // This is reached when either lookup returned null, for example with toolbar's id when the
        // list was found.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
