/*
 * Holds typed references to twelve named views of the activity_taxi_start_address_check layout
 * under a ConstraintLayout root: btnNowLocation and btnSetting, back and location icons, address,
 * bottom-sheet and top ConstraintLayout sections, a LinearLayout for the map, two address texts
 * and two snackbar texts. The inflate overloads inflate that layout and hand it to bind, which may
 * also be given a view inflated elsewhere. bind looks each view up by id and builds the instance
 * only if all twelve are found, throwing for the first absent one. The constructor stores the
 * references, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiStartAddressCheckBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnNowLocation is typed as an ImageView and btnSetting as a TextView, so neither is a Button
     * despite its prefix.
     */
    @NonNull
    public final ImageView btnNowLocation;

    @NonNull
    public final TextView btnSetting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLocationIcon;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final ConstraintLayout layoutBottomSheet;

    /**
     * layoutMap is the one LinearLayout among the sections, and bind requires that type for its
     * id.
     */
    @NonNull
    public final LinearLayout layoutMap;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final TextView tvAddressBuildingName;

    @NonNull
    public final TextView tvAddressFull;

    @NonNull
    public final TextView tvSnackbar;

    @NonNull
    public final TextView tvWarningSnackbar;

    /**
     * Stores the root and the twelve children unchecked; bind is what guarantees every one is
     * non-null.
     */
    public TaxiStartAddressCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnNowLocation, @NonNull TextView btnSetting,
            @NonNull ImageView ivBack, @NonNull ImageView ivLocationIcon,
            @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutBottomSheet,
            @NonNull LinearLayout layoutMap, @NonNull ConstraintLayout layoutTop,
            @NonNull TextView tvAddressBuildingName, @NonNull TextView tvAddressFull,
            @NonNull TextView tvSnackbar, @NonNull TextView tvWarningSnackbar) {
        this.rootView = rootView;
        this.btnNowLocation = btnNowLocation;
        this.btnSetting = btnSetting;
        this.ivBack = ivBack;
        this.ivLocationIcon = ivLocationIcon;
        this.layoutAddress = layoutAddress;
        this.layoutBottomSheet = layoutBottomSheet;
        this.layoutMap = layoutMap;
        this.layoutTop = layoutTop;
        this.tvAddressBuildingName = tvAddressBuildingName;
        this.tvAddressFull = tvAddressFull;
        this.tvSnackbar = tvSnackbar;
        this.tvWarningSnackbar = tvWarningSnackbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiStartAddressCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiStartAddressCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // parent; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_taxi_start_address_check, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiStartAddressCheckBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it on the view that was not
        // found; for example, with the first seven present and layoutTop missing, id is
        // R.id.layoutTop and the four text lookups are skipped.
        missingId: {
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

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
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

            id = R.id.layoutMap;
            // A view with this id that is not a LinearLayout throws ClassCastException on
            // assignment instead of taking the missing-view path.
            LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutMap == null) {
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

            // Only reached when no lookup failed; rootView must be a ConstraintLayout or this cast
            // throws.
            return new TaxiStartAddressCheckBinding((ConstraintLayout) rootView, btnNowLocation,
                    btnSetting, ivBack, ivLocationIcon, layoutAddress, layoutBottomSheet, layoutMap,
                    layoutTop, tvAddressBuildingName, tvAddressFull, tvSnackbar, tvWarningSnackbar);
        }
        // Only the first missing view is named, since the block exits at the first failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
