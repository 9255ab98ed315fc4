/*
 * Holds typed references to 11 children of the view_custom_merchant_op2_search layout under a
 * ConstraintLayout root. The children are three image buttons, a custom edit text, two
 * ConstraintLayout containers, a LinearLayout, a text label, a ConstraintLayout Group and two
 * plain Views. The entry points are the three-argument inflate and bind. inflate creates the tree
 * and hands it to bind, which resolves the children by id in a fixed order. The binding is
 * returned only when all are found; otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code view_custom_merchant_op2_search} layout.
 */
public final class SearchLayoutBinding implements ViewBinding {
    /**
     * Root view, obtained by casting the view given to bind, and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Three ImageButton fields of the same type, filled by position in the constructor, so their
     * order there must match bind.
     */
    @NonNull public final ImageButton btnDelete;
    @NonNull public final ImageButton btnSearch;
    @NonNull public final ImageButton btnSearchDelete;
    @NonNull public final ConstraintLayout clBackLayout;
    @NonNull public final CustomEditText etSearch;
    /**
     * A ConstraintLayout Group applies visibility to the views it references. It is itself a View,
     * so it is found by id like any other child.
     */
    @NonNull public final Group groupKa;
    @NonNull public final ConstraintLayout layoutSearch;
    @NonNull public final LinearLayout llBtn;
    @NonNull public final TextView tvKa;
    /**
     * vBorder and vTouchArea are held only as View, so no cast is applied when they are looked up.
     */
    @NonNull public final View vBorder;
    @NonNull public final View vTouchArea;

    /**
     * Root first, then the 11 children in field order. bind passes them by position, so reordering
     * parameters of the same type here would compile but store views in the wrong fields.
     */
    public SearchLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageButton btnDelete,
            @NonNull ImageButton btnSearch,
            @NonNull ImageButton btnSearchDelete,
            @NonNull ConstraintLayout clBackLayout,
            @NonNull CustomEditText etSearch,
            @NonNull Group groupKa,
            @NonNull ConstraintLayout layoutSearch,
            @NonNull LinearLayout llBtn,
            @NonNull TextView tvKa,
            @NonNull View vBorder,
            @NonNull View vTouchArea) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.btnSearch = btnSearch;
        this.btnSearchDelete = btnSearchDelete;
        this.clBackLayout = clBackLayout;
        this.etSearch = etSearch;
        this.groupKa = groupKa;
        this.layoutSearch = layoutSearch;
        this.llBtn = llBtn;
        this.tvKa = tvKa;
        this.vBorder = vBorder;
        this.vTouchArea = vTouchArea;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * without a check.
     */
    @NonNull
    public static SearchLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflater returns the layout root rather than the parent. bind
        // therefore always searches the right tree.
        View view = inflater.inflate(R.layout.view_custom_merchant_op2_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View view) {
        // Lookups follow the field order from btnDelete to vTouchArea, and id is updated before
        // each one. For example, if btnSearchDelete is absent, btnDelete and btnSearch are found
        // first and the message names btnSearchDelete.
        int id = R.id.btnDelete;
        ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (btnDelete != null) {
            id = R.id.btnSearch;
            ImageButton btnSearch = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnSearch != null) {
                id = R.id.btnSearchDelete;
                ImageButton btnSearchDelete = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (btnSearchDelete != null) {
                    id = R.id.clBackLayout;
                    ConstraintLayout clBackLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (clBackLayout != null) {
                        id = R.id.etSearch;
                        // Cast to the custom edit text class. A plain EditText under this id would
                        // fail here with a ClassCastException.
                        CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(view, id);
                        if (etSearch != null) {
                            id = R.id.groupKa;
                            // The Group is cast like any view. A non-Group view under this id
                            // throws a ClassCastException here.
                            Group groupKa = (Group) ViewBindings.findChildViewById(view, id);
                            if (groupKa != null) {
                                id = R.id.layoutSearch;
                                ConstraintLayout layoutSearch = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutSearch != null) {
                                    id = R.id.llBtn;
                                    LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llBtn != null) {
                                        id = R.id.tvKa;
                                        TextView tvKa = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvKa != null) {
                                            id = R.id.vBorder;
                                            View vBorder = ViewBindings.findChildViewById(view, id);
                                            if (vBorder != null) {
                                                id = R.id.vTouchArea;
                                                // Final lookup. It is uncast, so only a missing id
                                                // can stop the chain at this step.
                                                View vTouchArea = ViewBindings.findChildViewById(view, id);
                                                if (vTouchArea != null) {
                                                    // The root is cast here, after all 11 children were
                                                    // found.
                                                    return new SearchLayoutBinding(
                                                            (ConstraintLayout) view,
                                                            btnDelete,
                                                            btnSearch,
                                                            btnSearchDelete,
                                                            clBackLayout,
                                                            etSearch,
                                                            groupKa,
                                                            layoutSearch,
                                                            llBtn,
                                                            tvKa,
                                                            vBorder,
                                                            vTouchArea);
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
        // Reached from any failed lookup. The message ends with the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
