/*
 * Binds the item_donate_history_list layout: five CustomTextView texts, an icon image and a
 * LinearLayout for details. inflate passes the inflated root to bind. bind resolves seven children
 * in a fixed order, reuses the root as container, and builds the binding only after every lookup
 * succeeds. Because the text fields are typed CustomTextView, each of those lookups also requires
 * a view of that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/item_donate_history_list.xml}
 */
public final class DonateHistoryListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Fields are public and final: the constructor sets each one once, though the views they point
     * to remain mutable.
     */
    @NonNull
    public final CustomTextView amountTextView;

    @NonNull
    public final CustomTextView approvalDateTextView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTextView detailsTextView;

    @NonNull
    public final ImageView iconImageView;

    /**
     * Held as a LinearLayout; a different view type under this id makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final CustomTextView organizationNameTextView;

    @NonNull
    public final CustomTextView tvDonateType;

    /**
     * Parameter order must match the call in bind, where container sits between
     * approvalDateTextView and detailsTextView; swapping two CustomTextView arguments would still
     * compile but bind the wrong views.
     */
    public DonateHistoryListItemBinding(@NonNull ConstraintLayout root,
            @NonNull CustomTextView amountTextView, @NonNull CustomTextView approvalDateTextView,
            @NonNull ConstraintLayout container, @NonNull CustomTextView detailsTextView,
            @NonNull ImageView iconImageView, @NonNull LinearLayout layoutDetails,
            @NonNull CustomTextView organizationNameTextView, @NonNull CustomTextView tvDonateType) {
        this.root = root;
        this.amountTextView = amountTextView;
        this.approvalDateTextView = approvalDateTextView;
        this.container = container;
        this.detailsTextView = detailsTextView;
        this.iconImageView = iconImageView;
        this.layoutDetails = layoutDetails;
        this.organizationNameTextView = organizationNameTextView;
        this.tvDonateType = tvDonateType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DonateHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; a non-null parent still supplies LayoutParams,
        // and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_donate_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DonateHistoryListItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.amountTextView;
            CustomTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.approvalDateTextView;
            CustomTextView approvalDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (approvalDateTextView == null) {
                break missingId;
            }

            // Sits between lookups but leaves id alone, so if the next lookup fails, the message
            // names detailsTextView, not the root.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.detailsTextView;
            CustomTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.layoutDetails;
            LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }

            id = R.id.organizationNameTextView;
            CustomTextView organizationNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (organizationNameTextView == null) {
                break missingId;
            }

            // Final check; reaching the return below means all seven lookups returned non-null
            // views.
            id = R.id.tvDonateType;
            CustomTextView tvDonateType = ViewBindings.findChildViewById(rootView, id);
            if (tvDonateType == null) {
                break missingId;
            }

            return new DonateHistoryListItemBinding((ConstraintLayout) rootView, amountTextView,
                approvalDateTextView, container, detailsTextView, iconImageView, layoutDetails,
                organizationNameTextView, tvDonateType);
        }
        // Reached only by a break, with id left at the failed lookup; getResourceName turns it
        // into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
