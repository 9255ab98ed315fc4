/*
 * Binds the dialog_edd_driving_popup layout, whose views include a title section, a close image
 * and two RecyclerViews with their heading texts. inflate creates the tree, and bind collects
 * eight required children by id into final fields, throwing on the first one absent. Callers then
 * work through the fields directly and use getRoot as the view to show.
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class EddDrivingPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivPopupClose;

    @NonNull
    public final ConstraintLayout layoutDialog;

    /**
     * rvLocationCode and rvLocationName are returned exactly as inflated; the binding sets no
     * adapter on them, so any list content comes from caller code.
     */
    @NonNull
    public final RecyclerView rvLocationCode;

    @NonNull
    public final RecyclerView rvLocationName;

    /**
     * The declared field types must match the inflated classes. A plain TextView under
     * tvLocationCodeTitle or tvLocationNameTitle makes bind throw ClassCastException at the
     * assignment, not the missing-view exception.
     */
    @NonNull
    public final CustomTextView tvLocationCodeTitle;

    @NonNull
    public final CustomTextView tvLocationNameTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field order and the lookup order in bind. Callers building a binding
     * by hand must keep that order, because several parameters share the ConstraintLayout,
     * RecyclerView or CustomTextView type.
     */
    public EddDrivingPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivPopupClose,
            @NonNull ConstraintLayout layoutDialog, @NonNull RecyclerView rvLocationCode,
            @NonNull RecyclerView rvLocationName, @NonNull CustomTextView tvLocationCodeTitle,
            @NonNull CustomTextView tvLocationNameTitle, @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.clTitle = clTitle;
        this.ivPopupClose = ivPopupClose;
        this.layoutDialog = layoutDialog;
        this.rvLocationCode = rvLocationCode;
        this.rvLocationName = rvLocationName;
        this.tvLocationCodeTitle = tvLocationCodeTitle;
        this.tvLocationNameTitle = tvLocationNameTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EddDrivingPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not taken from any container, and the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EddDrivingPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the optional addView below is the only place the root
        // joins parent.
        View root = inflater.inflate(R.layout.dialog_edd_driving_popup, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EddDrivingPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id first and breaks out on null, so the code after the block always
        // knows which id failed. Only the first absent view in this order is reported.
        missingId: {
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivPopupClose;
            ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupClose == null) {
                break missingId;
            }

            id = R.id.layoutDialog;
            ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialog == null) {
                break missingId;
            }

            id = R.id.rvLocationCode;
            RecyclerView rvLocationCode = ViewBindings.findChildViewById(rootView, id);
            if (rvLocationCode == null) {
                break missingId;
            }

            id = R.id.rvLocationName;
            RecyclerView rvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (rvLocationName == null) {
                break missingId;
            }

            id = R.id.tvLocationCodeTitle;
            CustomTextView tvLocationCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationCodeTitle == null) {
                break missingId;
            }

            id = R.id.tvLocationNameTitle;
            CustomTextView tvLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationNameTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new EddDrivingPopupBinding((ConstraintLayout) rootView, clTitle, ivPopupClose,
                    layoutDialog, rvLocationCode, rvLocationName, tvLocationCodeTitle,
                    tvLocationNameTitle, tvTitle);
        }
        // For example, if rvLocationName is absent, id holds R.id.rvLocationName, and the message
        // names it as package:id/rvLocationName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
