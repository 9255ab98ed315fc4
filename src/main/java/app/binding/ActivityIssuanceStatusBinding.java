/*
 * Holds typed references to the views of the activity_issuance_status layout: an empty-state view
 * with its image, a list container with a RecyclerView, a status header and a notice area. inflate
 * produces the tree and passes it to bind. bind looks up 14 required children in declaration order
 * and builds the binding. Lookup stops at the first absent id and throws a NullPointerException
 * naming it, so every field of a returned binding is non-null. The root must be a
 * ConstraintLayout, because bind casts it after the lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Final class whose fields are set once in the constructor, so a binding is tied to exactly one
 * inflated tree for its whole life.
 */
public final class ActivityIssuanceStatusBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; every other field is a descendant found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ConstraintLayout layoutIncheonHide;

    @NonNull
    public final ConstraintLayout layoutKonaIssuanceStatus;

    @NonNull
    public final ConstraintLayout layoutList;

    @NonNull
    public final ConstraintLayout layoutNotice;

    @NonNull
    public final ConstraintLayout layoutNoticeTItle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvKonaIssuanceStatus;

    @NonNull
    public final CustomInfoContentsView tvNoticeContents02;

    @NonNull
    public final CustomInfoContentsView tvNoticeContents05;

    @NonNull
    public final TextView tvNoticeContents06;

    @NonNull
    public final TextView tvNoticeContentsTitle;

    /**
     * Plain field assignment with no validation; bind is what ensures each view passed in was
     * actually found.
     */
    public ActivityIssuanceStatusBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout emptyView,
        @NonNull ImageView ivEmpty,
        @NonNull ImageView ivLine,
        @NonNull ConstraintLayout layoutIncheonHide,
        @NonNull ConstraintLayout layoutKonaIssuanceStatus,
        @NonNull ConstraintLayout layoutList,
        @NonNull ConstraintLayout layoutNotice,
        @NonNull ConstraintLayout layoutNoticeTItle,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView tvKonaIssuanceStatus,
        @NonNull CustomInfoContentsView tvNoticeContents02,
        @NonNull CustomInfoContentsView tvNoticeContents05,
        @NonNull TextView tvNoticeContents06,
        @NonNull TextView tvNoticeContentsTitle
    ) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivEmpty = ivEmpty;
        this.ivLine = ivLine;
        this.layoutIncheonHide = layoutIncheonHide;
        this.layoutKonaIssuanceStatus = layoutKonaIssuanceStatus;
        this.layoutList = layoutList;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeTItle = layoutNoticeTItle;
        this.recyclerView = recyclerView;
        this.tvKonaIssuanceStatus = tvKonaIssuanceStatus;
        this.tvNoticeContents02 = tvNoticeContents02;
        this.tvNoticeContents05 = tvNoticeContents05;
        this.tvNoticeContents06 = tvNoticeContents06;
        this.tvNoticeContentsTitle = tvNoticeContentsTitle;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, narrowing the return type of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving placement of the root to the
     * caller.
     */
    @NonNull
    public static ActivityIssuanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssuanceStatusBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is always false here; the parent, when present, only supplies layout
        // params, and the attach decision is made explicitly on the next line.
        View root = inflater.inflate(R.layout.activity_issuance_status, parent, false);
        // Needs a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup overwrites id before calling findChildViewById, so when a result is null the
     * labeled break leaves id pointing at the view that could not be found.
     */
    @NonNull
    public static ActivityIssuanceStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order, so if several views are missing, the error names the one
            // checked first, here emptyView before the others.
            id = R.id.emptyView;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layoutIncheonHide;
            ConstraintLayout layoutIncheonHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncheonHide == null) {
                break missingId;
            }

            id = R.id.layoutKonaIssuanceStatus;
            ConstraintLayout layoutKonaIssuanceStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutKonaIssuanceStatus == null) {
                break missingId;
            }

            id = R.id.layoutList;
            ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
            if (layoutList == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutNoticeTItle;
            ConstraintLayout layoutNoticeTItle = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticeTItle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvKonaIssuanceStatus;
            TextView tvKonaIssuanceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvKonaIssuanceStatus == null) {
                break missingId;
            }

            id = R.id.tvNoticeContents02;
            CustomInfoContentsView tvNoticeContents02 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContents02 == null) {
                break missingId;
            }

            id = R.id.tvNoticeContents05;
            CustomInfoContentsView tvNoticeContents05 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContents05 == null) {
                break missingId;
            }

            id = R.id.tvNoticeContents06;
            TextView tvNoticeContents06 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContents06 == null) {
                break missingId;
            }

            id = R.id.tvNoticeContentsTitle;
            TextView tvNoticeContentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContentsTitle == null) {
                break missingId;
            }

            // Reached only when all 14 lookups have returned non-null; the root cast fails with
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ActivityIssuanceStatusBinding((ConstraintLayout) rootView, emptyView, ivEmpty,
                    ivLine, layoutIncheonHide, layoutKonaIssuanceStatus, layoutList, layoutNotice,
                    layoutNoticeTItle, recyclerView, tvKonaIssuanceStatus, tvNoticeContents02,
                    tvNoticeContents05, tvNoticeContents06, tvNoticeContentsTitle);
        }
        // getResourceName turns the failed id into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
