/*
 * Wraps the views of the dialog_da_bottomsheet layout in typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id, throws on the first one absent, and passes the rest to the
 * constructor. getRoot then returns the inflated root for display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class DaBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final CustomDAView cdvBottomSheet;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ConstraintLayout clCdv;

    /**
     * layoutRoot is not looked up as a child: bind sets it to the root view itself, so it and
     * rootLayout refer to the same object.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final FrameLayout cvDa;

    @NonNull
    public final ConstraintLayout layoutDialog;

    @NonNull
    public final TextView tvNoShowing;

    public DaBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnClose, @NonNull CustomDAView cdvBottomSheet,
            @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clCdv,
            @NonNull ConstraintLayout layoutRoot, @NonNull FrameLayout cvDa,
            @NonNull ConstraintLayout layoutDialog, @NonNull TextView tvNoShowing) {
        this.rootLayout = rootView;
        this.btnClose = btnClose;
        this.cdvBottomSheet = cdvBottomSheet;
        this.clButton = clButton;
        this.clCdv = clCdv;
        this.layoutRoot = layoutRoot;
        this.cvDa = cvDa;
        this.layoutDialog = layoutDialog;
        this.tvNoShowing = tvNoShowing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DaBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DaBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // parent without adding the view; the optional attach is done by hand just below.
        View root = inflater.inflate(R.layout.dialog_da_bottomsheet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the id that failed. The checks run in field order, so if both btnClose
        // and cvDa are absent, only btnClose is reported.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cdvBottomSheet;
            CustomDAView cdvBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (cdvBottomSheet == null) {
                break missingId;
            }

            id = R.id.clButton;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.clCdv;
            ConstraintLayout clCdv = ViewBindings.findChildViewById(rootView, id);
            if (clCdv == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // and it runs before cvDa is looked up.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.cvDa;
            FrameLayout cvDa = ViewBindings.findChildViewById(rootView, id);
            if (cvDa == null) {
                break missingId;
            }

            id = R.id.layoutDialog;
            ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialog == null) {
                break missingId;
            }

            id = R.id.tvNoShowing;
            TextView tvNoShowing = ViewBindings.findChildViewById(rootView, id);
            if (tvNoShowing == null) {
                break missingId;
            }

            return new DaBottomSheetDialogBinding((ConstraintLayout) rootView, btnClose,
                    cdvBottomSheet, clButton, clCdv, layoutRoot, cvDa, layoutDialog, tvNoShowing);
        }
        // getResourceName turns the integer id into a readable name of the form package:id/cvDa,
        // which becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
