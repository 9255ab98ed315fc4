/*
 * Binds the dialog_taxi_phone_notice layout into typed references to its root ConstraintLayout and
 * seven children: five TextViews, three of them with a btn prefix, and two ConstraintLayouts. Both
 * inflate overloads load the layout detached and pass its root to bind. bind resolves each child
 * by ID in a fixed order. It returns a new holder when all seven are present and otherwise throws
 * a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * View binding for the {@code dialog_taxi_phone_notice} layout.
 */
public final class DialogTaxiPhoneNoticeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as TextView despite the btn prefix, so only TextView and View methods are available on
     * it without a cast.
     */
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView btnDriverCall;

    @NonNull
    public final TextView btnNotDisplay;

    @NonNull
    public final ConstraintLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutDriver;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the eight views as given; no lookups or null checks happen here.
     */
    public DialogTaxiPhoneNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnClose, @NonNull TextView btnDriverCall,
            @NonNull TextView btnNotDisplay, @NonNull ConstraintLayout layoutButton,
            @NonNull ConstraintLayout layoutDriver, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDriverCall = btnDriverCall;
        this.btnNotDisplay = btnNotDisplay;
        this.layoutButton = layoutButton;
        this.layoutDriver = layoutDriver;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaxiPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no LayoutParams from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaxiPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root instead of parent; a given
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_taxi_phone_notice, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaxiPhoneNoticeBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks here to the throw with id still naming that child. Success
        // returns from inside the block.
        missingId: {
            // The three btn views are checked first, then the two layouts, then tvMessage and
            // tvTitle. This order picks which ID is reported when several are absent.
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDriverCall;
            TextView btnDriverCall = ViewBindings.findChildViewById(rootView, id);
            if (btnDriverCall == null) {
                break missingId;
            }

            id = R.id.btnNotDisplay;
            TextView btnNotDisplay = ViewBindings.findChildViewById(rootView, id);
            if (btnNotDisplay == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutDriver;
            ConstraintLayout layoutDriver = ViewBindings.findChildViewById(rootView, id);
            if (layoutDriver == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even
            // after all children were found.
            return new DialogTaxiPhoneNoticeBinding((ConstraintLayout) rootView, btnClose,
                    btnDriverCall, btnNotDisplay, layoutButton, layoutDriver, tvMessage, tvTitle);
        }
        // Example: a tree missing both btnDriverCall and tvTitle reports btnDriverCall, since it
        // is looked up first; the message ends in id/btnDriverCall.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
