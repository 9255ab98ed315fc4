/*
 * Binds the taxi preference screen: a back button, a title bar, a RecyclerView list, a button area
 * and three text views. The inflate overloads produce the view tree from the layout resource and
 * delegate to bind. bind resolves seven child views by id before constructing the binding. Callers
 * hold the instance and use its final fields; this class sets no adapter, text or listener on any
 * of them.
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

public final class TaxiPreferenceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Declared as ImageView. The lookup in bind assigns to this type, so the layout must use an
     * ImageView or a subclass under this id, or a ClassCastException is thrown.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * Only the reference is kept here. Any layout manager or adapter the list needs has to be set
     * by the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSnackbar;

    @NonNull
    public final TextView tvTitle;

    public TaxiPreferenceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout layoutButton, @NonNull ConstraintLayout layoutTitle,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
            @NonNull TextView tvSnackbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutButton = layoutButton;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvSnackbar = tvSnackbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (false), so root is always the inflated layout. When
        // attachToParent is true a parent must be supplied, since it is added to below.
        View root = inflater.inflate(R.layout.activity_taxi_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiPreferenceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first null breaks out. For example, if btnBack,
        // layoutButton, layoutTitle and recyclerView are found but tvConfirm is not, id is
        // R.id.tvConfirm and tvSnackbar and tvTitle are never looked up.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSnackbar;
            TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSnackbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several are of the same
            // type, so a swap would still compile but mix up the fields.
            return new TaxiPreferenceBinding((ConstraintLayout) rootView, btnBack, layoutButton,
                    layoutTitle, recyclerView, tvConfirm, tvSnackbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from the line above, so the missing view can be
        // identified without decoding the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
