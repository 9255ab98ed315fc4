/*
 * Binds the views of the layout R.layout.fragment_signup_card_sub_manual_insert: four etCardNumber
 * EditTexts, expiry month and year EditTexts, a CustomSecuritySmallView, four slash images,
 * several ConstraintLayouts, three CustomTextView titles, the tvPositive text view and a nested
 * NfNumViewBinding. inflate builds the tree and passes its root to bind. bind resolves 25 children
 * in a fixed order and hands one of them to NfNumViewBinding.bind, so that field holds a binding
 * object rather than a view. Any child that is absent ends the search with a NullPointerException
 * naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomSecuritySmallView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SignupCardSubManualInsertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The four card-number fields are separate EditText references with separate ids; nothing here
     * joins their text or links focus between them.
     */
    @NonNull
    public final EditText etCardNumber1;

    @NonNull
    public final EditText etCardNumber2;

    @NonNull
    public final EditText etCardNumber3;

    @NonNull
    public final EditText etCardNumber4;

    /**
     * etCvc is typed as CustomSecuritySmallView, not EditText, so bind accepts only that class or
     * a subclass under R.id.etCvc.
     */
    @NonNull
    public final CustomSecuritySmallView etCvc;

    @NonNull
    public final EditText etExpireMonth;

    @NonNull
    public final EditText etExpireYear;

    /**
     * ivSlash through ivSlash3 are four distinct ImageViews, each found by its own id.
     */
    @NonNull
    public final ImageView ivSlash;

    @NonNull
    public final ImageView ivSlash1;

    @NonNull
    public final ImageView ivSlash2;

    @NonNull
    public final ImageView ivSlash3;

    @NonNull
    public final ConstraintLayout layoutBtn;

    @NonNull
    public final ConstraintLayout layoutCardNumber;

    @NonNull
    public final ConstraintLayout layoutCardNumberArea;

    @NonNull
    public final ConstraintLayout layoutCvc;

    @NonNull
    public final ConstraintLayout layoutExpireDateArea;

    @NonNull
    public final ConstraintLayout layoutExpireMonth;

    @NonNull
    public final ConstraintLayout layoutExpireYear;

    /**
     * nfNumView holds a nested binding, not a View; the views inside it are reached through that
     * binding object.
     */
    @NonNull
    public final NfNumViewBinding nfNumView;

    @NonNull
    public final CustomTextView tvCardNumberTitle;

    @NonNull
    public final CustomTextView tvCvcTitle;

    @NonNull
    public final CustomTextView tvExpireTitle;

    @NonNull
    public final TextView tvPositive;

    /**
     * viewCvc and viewExpireDate are ConstraintLayouts with their own ids, separate from layoutCvc
     * and layoutExpireDateArea; each lookup must find a ConstraintLayout under its id.
     */
    @NonNull
    public final ConstraintLayout viewCvc;

    @NonNull
    public final ConstraintLayout viewExpireDate;

    /**
     * Stores all 26 references, the root included, without null checks; bind supplies these values
     * only after every lookup has succeeded.
     */
    public SignupCardSubManualInsertBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCardNumber1,
            @NonNull EditText etCardNumber2, @NonNull EditText etCardNumber3, @NonNull EditText etCardNumber4,
            @NonNull CustomSecuritySmallView etCvc, @NonNull EditText etExpireMonth, @NonNull EditText etExpireYear,
            @NonNull ImageView ivSlash, @NonNull ImageView ivSlash1, @NonNull ImageView ivSlash2,
            @NonNull ImageView ivSlash3, @NonNull ConstraintLayout layoutBtn,
            @NonNull ConstraintLayout layoutCardNumber, @NonNull ConstraintLayout layoutCardNumberArea,
            @NonNull ConstraintLayout layoutCvc, @NonNull ConstraintLayout layoutExpireDateArea,
            @NonNull ConstraintLayout layoutExpireMonth, @NonNull ConstraintLayout layoutExpireYear,
            @NonNull NfNumViewBinding nfNumView, @NonNull CustomTextView tvCardNumberTitle,
            @NonNull CustomTextView tvCvcTitle, @NonNull CustomTextView tvExpireTitle, @NonNull TextView tvPositive,
            @NonNull ConstraintLayout viewCvc, @NonNull ConstraintLayout viewExpireDate) {
        this.rootView = rootView;
        this.etCardNumber1 = etCardNumber1;
        this.etCardNumber2 = etCardNumber2;
        this.etCardNumber3 = etCardNumber3;
        this.etCardNumber4 = etCardNumber4;
        this.etCvc = etCvc;
        this.etExpireMonth = etExpireMonth;
        this.etExpireYear = etExpireYear;
        this.ivSlash = ivSlash;
        this.ivSlash1 = ivSlash1;
        this.ivSlash2 = ivSlash2;
        this.ivSlash3 = ivSlash3;
        this.layoutBtn = layoutBtn;
        this.layoutCardNumber = layoutCardNumber;
        this.layoutCardNumberArea = layoutCardNumberArea;
        this.layoutCvc = layoutCvc;
        this.layoutExpireDateArea = layoutExpireDateArea;
        this.layoutExpireMonth = layoutExpireMonth;
        this.layoutExpireYear = layoutExpireYear;
        this.nfNumView = nfNumView;
        this.tvCardNumberTitle = tvCardNumberTitle;
        this.tvCvcTitle = tvCvcTitle;
        this.tvExpireTitle = tvExpireTitle;
        this.tvPositive = tvPositive;
        this.viewCvc = viewCvc;
        this.viewExpireDate = viewExpireDate;
    }

    /**
     * Returns the root given to the constructor, which is the view bind cast; the view found for
     * the nested binding sits inside this same tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupCardSubManualInsertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only so the inflater can give the root matching layout params; false
        // leaves attachment to the addView call below.
        View root = inflater.inflate(R.layout.fragment_signup_card_sub_manual_insert, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent together with true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupCardSubManualInsertBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups follow declaration order, and the first null breaks out with id naming it; after
        // that, none of the later lookups, the nested bind or the constructor run.
        missingId: {
            id = R.id.etCardNumber1;
            EditText etCardNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber1 == null) {
                break missingId;
            }

            id = R.id.etCardNumber2;
            EditText etCardNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber2 == null) {
                break missingId;
            }

            id = R.id.etCardNumber3;
            EditText etCardNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber3 == null) {
                break missingId;
            }

            id = R.id.etCardNumber4;
            EditText etCardNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber4 == null) {
                break missingId;
            }

            id = R.id.etCvc;
            // The generic lookup result is cast to CustomSecuritySmallView on assignment, so a
            // view of a different class under this id throws ClassCastException here rather than
            // reaching the null check.
            CustomSecuritySmallView etCvc = ViewBindings.findChildViewById(rootView, id);
            if (etCvc == null) {
                break missingId;
            }

            id = R.id.etExpireMonth;
            EditText etExpireMonth = ViewBindings.findChildViewById(rootView, id);
            if (etExpireMonth == null) {
                break missingId;
            }

            id = R.id.etExpireYear;
            EditText etExpireYear = ViewBindings.findChildViewById(rootView, id);
            if (etExpireYear == null) {
                break missingId;
            }

            id = R.id.ivSlash;
            ImageView ivSlash = ViewBindings.findChildViewById(rootView, id);
            if (ivSlash == null) {
                break missingId;
            }

            id = R.id.ivSlash1;
            ImageView ivSlash1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSlash1 == null) {
                break missingId;
            }

            id = R.id.ivSlash2;
            ImageView ivSlash2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSlash2 == null) {
                break missingId;
            }

            id = R.id.ivSlash3;
            ImageView ivSlash3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSlash3 == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layoutCardNumber;
            ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardNumber == null) {
                break missingId;
            }

            id = R.id.layoutCardNumberArea;
            ConstraintLayout layoutCardNumberArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardNumberArea == null) {
                break missingId;
            }

            id = R.id.layoutCvc;
            ConstraintLayout layoutCvc = ViewBindings.findChildViewById(rootView, id);
            if (layoutCvc == null) {
                break missingId;
            }

            id = R.id.layoutExpireDateArea;
            ConstraintLayout layoutExpireDateArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpireDateArea == null) {
                break missingId;
            }

            id = R.id.layoutExpireMonth;
            ConstraintLayout layoutExpireMonth = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpireMonth == null) {
                break missingId;
            }

            id = R.id.layoutExpireYear;
            ConstraintLayout layoutExpireYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpireYear == null) {
                break missingId;
            }

            // This lookup uses the resource name nf_num_view while the field is nfNumView; the
            // layout must keep that snake-case id for the lookup to succeed.
            id = R.id.nf_num_view;
            View nfNumView = ViewBindings.findChildViewById(rootView, id);
            if (nfNumView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found, before the later lookups;
            // if a later child is missing, the exception is thrown and this binding is dropped
            // along with the rest.
            NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

            id = R.id.tvCardNumberTitle;
            CustomTextView tvCardNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvCvcTitle;
            CustomTextView tvCvcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCvcTitle == null) {
                break missingId;
            }

            id = R.id.tvExpireTitle;
            CustomTextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTitle == null) {
                break missingId;
            }

            // Example: if tvPositive is absent, the 22 lookups before it succeed and the nested
            // binding already exists. id then becomes R.id.tvPositive and the message names that
            // resource, while viewCvc and viewExpireDate are never searched.
            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.viewCvc;
            ConstraintLayout viewCvc = ViewBindings.findChildViewById(rootView, id);
            if (viewCvc == null) {
                break missingId;
            }

            id = R.id.viewExpireDate;
            ConstraintLayout viewExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (viewExpireDate == null) {
                break missingId;
            }

            // The constructor receives binding_nfNumView, the nested binding, rather than the raw
            // view found under nf_num_view. The root cast here throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new SignupCardSubManualInsertBinding((ConstraintLayout) rootView, etCardNumber1, etCardNumber2,
                    etCardNumber3, etCardNumber4, etCvc, etExpireMonth, etExpireYear, ivSlash, ivSlash1, ivSlash2,
                    ivSlash3, layoutBtn, layoutCardNumber, layoutCardNumberArea, layoutCvc, layoutExpireDateArea,
                    layoutExpireMonth, layoutExpireYear, binding_nfNumView, tvCardNumberTitle, tvCvcTitle,
                    tvExpireTitle, tvPositive, viewCvc, viewExpireDate);
        }
        // id still holds the failed lookup, and getResourceName renders it in package:id/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
