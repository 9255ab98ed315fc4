/*
 * Binds the OCR filming guide dialog layout: four CustomInfoContentsView rows, a header container,
 * an arrow image, a dialog container and a divider, all under a ConstraintLayout root. inflate
 * builds the tree from R.layout.dialog_edd_ocr_filming_guide and passes its root to bind. bind
 * checks eight ids and either builds the object or throws. Since several fields are named
 * differently from their ids, a missing-view message reports the id name, not the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogEddOcrFilmingGuideBinding implements ViewBinding {
    /**
     * The four rows are filled from four separate ids; each view must be a CustomInfoContentsView
     * or its cast throws.
     */
    public final CustomInfoContentsView contents00;
    public final CustomInfoContentsView contents01;
    public final CustomInfoContentsView contents02;
    public final CustomInfoContentsView contents03;
    public final ConstraintLayout helpHeaderLayout;
    public final ImageView ivArrow;
    public final ConstraintLayout layoutDialog;
    public final ConstraintLayout root;
    /**
     * Plain View, so bind applies no cast to it.
     */
    public final View divider;

    /**
     * Arguments follow bind's lookup order with rootView first, not the field declaration order,
     * where root comes after layoutDialog and divider comes last.
     */
    public DialogEddOcrFilmingGuideBinding(ConstraintLayout rootView, CustomInfoContentsView contents00, CustomInfoContentsView contents01, CustomInfoContentsView contents02, CustomInfoContentsView contents03, ConstraintLayout helpHeaderLayout, ImageView ivArrow, ConstraintLayout layoutDialog, View divider) {
        this.root = rootView;
        this.contents00 = contents00;
        this.contents01 = contents01;
        this.contents02 = contents02;
        this.contents03 = contents03;
        this.helpHeaderLayout = helpHeaderLayout;
        this.ivArrow = ivArrow;
        this.layoutDialog = layoutDialog;
        this.divider = divider;
    }

    /**
     * Eight views are checked in order. The first null ends the chain, and id names it in the
     * exception. Field names differ from ids: contents00 to contents03 come from cicvFContents00
     * to cicvFContents03, helpHeaderLayout from clEddOcrCameraHelpHeader, and divider from
     * vDivider.
     */
    public static DialogEddOcrFilmingGuideBinding bind(View rootView) {
        int id = R.id.cicvFContents00;
        CustomInfoContentsView contents00 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
        if (contents00 != null) {
            id = R.id.cicvFContents01;
            CustomInfoContentsView contents01 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
            if (contents01 != null) {
                id = R.id.cicvFContents02;
                CustomInfoContentsView contents02 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
                if (contents02 != null) {
                    id = R.id.cicvFContents03;
                    CustomInfoContentsView contents03 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
                    if (contents03 != null) {
                        id = R.id.clEddOcrCameraHelpHeader;
                        ConstraintLayout helpHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (helpHeaderLayout != null) {
                            id = R.id.ivArrow;
                            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivArrow != null) {
                                id = R.id.layoutDialog;
                                ConstraintLayout layoutDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutDialog != null) {
                                    id = R.id.vDivider;
                                    // The final lookup; with no cast, only a missing vDivider can
                                    // stop the chain here.
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        // Only reached when all eight lookups succeeded.
                                        return new DialogEddOcrFilmingGuideBinding((ConstraintLayout) rootView, contents00,
                                                contents01, contents02, contents03, helpHeaderLayout, ivArrow, layoutDialog,
                                                divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout holding all four rows but no clEddOcrCameraHelpHeader ends with id set
        // to that header id, so the message names clEddOcrCameraHelpHeader even though the field
        // is helpHeaderLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogEddOcrFilmingGuideBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static DialogEddOcrFilmingGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root; any parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_edd_ocr_filming_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so the root can already be in parent when a missing id throws.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
