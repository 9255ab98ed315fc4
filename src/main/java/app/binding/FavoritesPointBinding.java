/*
 * Binds the views of the activity_taxi_favorites_point layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind, and a caller that
 * already holds an inflated tree of this layout can call bind directly. bind looks up every
 * required child by id in one fixed order and builds the binding only when all of them are found;
 * the first missing child stops the lookup and raises an exception naming that id. A returned
 * instance therefore never holds a null view, and its fields stay fixed to the one tree it was
 * built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Wraps exactly one inflated tree: the root and every child field point into that same hierarchy,
 * so a change made through any field shows in that tree.
 */
public final class FavoritesPointBinding implements ViewBinding {
    /**
     * Value returned by getRoot; bind casts the bound view to ConstraintLayout, so a layout whose
     * top element is another type fails there.
     */
    public final ConstraintLayout rootView;

    public final ImageView btnDetailDelete;

    public final ImageView btnNowLocation;

    public final TextView btnSetting;

    public final ImageView btnSnackbarClose;

    public final EditText etDetail;

    /**
     * A ConstraintLayout Group, which applies its visibility to all the views it references, so
     * toggling it changes several views at once rather than one.
     */
    public final Group groupDetail;

    public final ImageView ivBack;

    /**
     * Declared and looked up as a ConstraintLayout, not an ImageView, so callers must use it as a
     * container.
     */
    public final ConstraintLayout ivBottomLine;

    public final ImageView ivLocationIcon;

    public final ConstraintLayout layoutAddress;

    public final ConstraintLayout layoutBottomSheet;

    public final ConstraintLayout layoutContents;

    public final ConstraintLayout layoutDetail;

    public final LinearLayout layoutMap;

    public final ConstraintLayout layoutSnackbar;

    public final ConstraintLayout layoutTop;

    public final TextView tvAddressBuildingName;

    public final TextView tvAddressFull;

    public final TextView tvDetail;

    public final TextView tvEmptyDetail;

    public final TextView tvSnackbar;

    public final TextView tvWarningSnackbar;

    /**
     * Stores the views as given, with no checks; only bind guarantees each argument is non-null
     * and from the same inflated tree, so direct callers must ensure both.
     */
    public FavoritesPointBinding(ConstraintLayout rootView, ImageView btnDetailDelete,
            ImageView btnNowLocation, TextView btnSetting, ImageView btnSnackbarClose,
            EditText etDetail, Group groupDetail, ImageView ivBack,
            ConstraintLayout ivBottomLine, ImageView ivLocationIcon,
            ConstraintLayout layoutAddress, ConstraintLayout layoutBottomSheet,
            ConstraintLayout layoutContents, ConstraintLayout layoutDetail, LinearLayout layoutMap,
            ConstraintLayout layoutSnackbar, ConstraintLayout layoutTop,
            TextView tvAddressBuildingName, TextView tvAddressFull, TextView tvDetail,
            TextView tvEmptyDetail, TextView tvSnackbar, TextView tvWarningSnackbar) {
        this.rootView = rootView;
        this.btnDetailDelete = btnDetailDelete;
        this.btnNowLocation = btnNowLocation;
        this.btnSetting = btnSetting;
        this.btnSnackbarClose = btnSnackbarClose;
        this.etDetail = etDetail;
        this.groupDetail = groupDetail;
        this.ivBack = ivBack;
        this.ivBottomLine = ivBottomLine;
        this.ivLocationIcon = ivLocationIcon;
        this.layoutAddress = layoutAddress;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutContents = layoutContents;
        this.layoutDetail = layoutDetail;
        this.layoutMap = layoutMap;
        this.layoutSnackbar = layoutSnackbar;
        this.layoutTop = layoutTop;
        this.tvAddressBuildingName = tvAddressBuildingName;
        this.tvAddressFull = tvAddressFull;
        this.tvDetail = tvDetail;
        this.tvEmptyDetail = tvEmptyDetail;
        this.tvSnackbar = tvSnackbar;
        this.tvWarningSnackbar = tvWarningSnackbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows the View return type of the ViewBinding interface to ConstraintLayout, so
        // callers can use layout methods without a cast.
        return rootView;
    }

    public static FavoritesPointBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must add getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    public static FavoritesPointBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: a non-null parent still supplies layout params,
        // and attaching by hand below keeps the returned view the layout's own root rather than
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.activity_taxi_favorites_point, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // here before bind runs.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches the children of rootView
     * rather than rootView itself, so none of the ids below may belong to the root.
     */
    public static FavoritesPointBinding bind(View rootView) {
        // Leaves the block at the first missing view and reports its id below.
        int id;
        // Each step writes the id it is about to look up before the lookup, so after any break id
        // still names the view that was not found.
        missingId: {
            id = R.id.btnDetailDelete;
            ImageView btnDetailDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailDelete == null) {
                break missingId;
            }

            id = R.id.btnNowLocation;
            ImageView btnNowLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnNowLocation == null) {
                break missingId;
            }

            id = R.id.btnSetting;
            TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.btnSnackbarClose;
            ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
            if (btnSnackbarClose == null) {
                break missingId;
            }

            id = R.id.etDetail;
            EditText etDetail = ViewBindings.findChildViewById(rootView, id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.groupDetail;
            Group groupDetail = ViewBindings.findChildViewById(rootView, id);
            if (groupDetail == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBottomLine;
            ConstraintLayout ivBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLine == null) {
                break missingId;
            }

            id = R.id.ivLocationIcon;
            ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationIcon == null) {
                break missingId;
            }

            id = R.id.layoutAddress;
            ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layoutBottomSheet;
            ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomSheet == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.layoutMap;
            LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.layoutSnackbar;
            ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSnackbar == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tvAddressBuildingName;
            TextView tvAddressBuildingName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressBuildingName == null) {
                break missingId;
            }

            id = R.id.tvAddressFull;
            TextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressFull == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvEmptyDetail;
            TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDetail == null) {
                break missingId;
            }

            id = R.id.tvSnackbar;
            TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSnackbar == null) {
                break missingId;
            }

            id = R.id.tvWarningSnackbar;
            TextView tvWarningSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningSnackbar == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The argument order must match the
            // constructor's parameters; swapping two of the same type, such as tvDetail and
            // tvEmptyDetail, would still compile but bind the wrong views.
            return new FavoritesPointBinding((ConstraintLayout) rootView, btnDetailDelete,
                    btnNowLocation, btnSetting, btnSnackbarClose, etDetail, groupDetail, ivBack,
                    ivBottomLine, ivLocationIcon, layoutAddress, layoutBottomSheet, layoutContents,
                    layoutDetail, layoutMap, layoutSnackbar, layoutTop, tvAddressBuildingName,
                    tvAddressFull, tvDetail, tvEmptyDetail, tvSnackbar, tvWarningSnackbar);
        }
        // Turns the numeric id into its package:id/entry name. For example, if only etDetail is
        // absent, the first four lookups pass, id holds R.id.etDetail, and the message ends in
        // id/etDetail.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a missing view fail at bind time instead of surfacing later as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
