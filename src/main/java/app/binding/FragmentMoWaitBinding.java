/*
 * Binds the views of the fragment_mo_wait layout to final fields: an empty-state view, a
 * RecyclerView, a refresh layout and the root container. The inflate method creates the tree and
 * passes the root to bind. bind finds the three children by id and reuses the root itself as
 * contentLayout. A missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMoWaitBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomEmptyView emptyView;
    /**
     * Refers to the same object as root; bind passes the cast root view for both, so there is no
     * separate container to look up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomRefreshLayout refreshLayout;

    public FragmentMoWaitBinding(@NonNull ConstraintLayout rootView, @NonNull CustomEmptyView emptyView,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull CustomRefreshLayout refreshLayout) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No one-argument overload exists here. A caller without a container passes null and false,
     * and a true flag then needs a non-null parent for addView.
     */
    @NonNull
    public static FragmentMoWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mo_wait, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMoWaitBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the final throw names the first missing view. If
        // rootView is not a ViewGroup, this first lookup already returns null and emptyView is
        // reported.
        int id = R.id.emptyView;
        CustomEmptyView emptyView = (CustomEmptyView) ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            // The root is taken by cast rather than found by id, because findChildViewById
            // searches only below rootView and would not return it. A root that is not a
            // ConstraintLayout throws ClassCastException here, after emptyView was found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                CustomRefreshLayout refreshLayout = (CustomRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // contentLayout is passed twice, filling both the root parameter and the
                    // contentLayout parameter with the same view.
                    return new FragmentMoWaitBinding(contentLayout, emptyView, contentLayout,
                            recyclerView, refreshLayout);
                }
            }
        }
        // Reached only when a child lookup returned null. For example, if the layout lacks
        // refreshLayout but has the other two, the message names refreshLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
