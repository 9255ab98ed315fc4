/*
 * Holds typed references to eight named views of the dialog_ars_connect_failed_renewal layout
 * under its ConstraintLayout root: an icon, title and contents texts, a phone-number block with
 * its title and number, and cancel and retry texts. Both inflate overloads inflate that layout and
 * end in bind, which can also be called on a view inflated elsewhere. bind resolves every child by
 * id and builds the instance only when all eight are found, and getRoot returns the root layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ArsConnectFailedRenewalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutPhoneNumber;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPhoneNumberTitle;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references without checks; bind is the path that guarantees each one is non-null.
     */
    public ArsConnectFailedRenewalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutPhoneNumber,
            @NonNull TextView tvCancel, @NonNull TextView tvContents, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvRetry,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.tvCancel = tvCancel;
        this.tvContents = tvContents;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumberTitle = tvPhoneNumberTitle;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArsConnectFailedRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArsConnectFailedRenewalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the new
        // layout root rather than parent, which is what bind needs; addView below does the
        // attaching and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.dialog_ars_connect_failed_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArsConnectFailedRenewalBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found,
        // and later lookups never run; for example, if ivIcon and layoutPhoneNumber exist but
        // tvCancel does not, id is R.id.tvCancel when the block exits.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutPhoneNumber;
            ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumberTitle;
            TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ArsConnectFailedRenewalBinding((ConstraintLayout) rootView, ivIcon,
                    layoutPhoneNumber, tvCancel, tvContents, tvPhoneNumber, tvPhoneNumberTitle,
                    tvRetry, tvTitle);
        }
        // Turns the remembered id into its full resource name (package, type and entry) for the
        // message, so only the first missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
