/*
 * Binds a list row for a cash entry with four ConstraintLayout areas, two tooltip images and three
 * text views, all typed as AppCompat widgets or ConstraintLayout. inflate builds the row from its
 * layout resource and passes it to bind. bind looks up nine IDs in declaration order and builds
 * the binding only when all of them are present. Otherwise a labeled break sends control to one
 * throw that names the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EzlCardCashListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAction;

    @NonNull
    public final ConstraintLayout clAutoUse;

    @NonNull
    public final ConstraintLayout clCash;

    @NonNull
    public final ConstraintLayout clManualUse;

    /**
     * The field is typed as AppCompatImageView rather than ImageView, so the view found under this
     * ID must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivAutoUseTooltip;

    @NonNull
    public final AppCompatImageView ivManualUseTooltip;

    /**
     * The AppCompatTextView fields carry the same typing rule as the images: a plain TextView
     * under these IDs fails on cast instead of being reported as missing.
     */
    @NonNull
    public final AppCompatTextView tvCashBalance;

    @NonNull
    public final AppCompatTextView tvCashName;

    @NonNull
    public final AppCompatTextView tvManualUse;

    /**
     * All parameters are stored without checks; the annotations do not stop null at runtime.
     */
    public EzlCardCashListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAction,
            @NonNull ConstraintLayout clAutoUse,
            @NonNull ConstraintLayout clCash,
            @NonNull ConstraintLayout clManualUse,
            @NonNull AppCompatImageView ivAutoUseTooltip,
            @NonNull AppCompatImageView ivManualUseTooltip,
            @NonNull AppCompatTextView tvCashBalance,
            @NonNull AppCompatTextView tvCashName,
            @NonNull AppCompatTextView tvManualUse) {
        this.rootView = rootView;
        this.clAction = clAction;
        this.clAutoUse = clAutoUse;
        this.clCash = clCash;
        this.clManualUse = clManualUse;
        this.ivAutoUseTooltip = ivAutoUseTooltip;
        this.ivManualUseTooltip = ivManualUseTooltip;
        this.tvCashBalance = tvCashBalance;
        this.tvCashName = tvCashName;
        this.tvManualUse = tvManualUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EzlCardCashListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the row itself, which keeps attachment under the caller's
        // control through attachToParent.
        View root = inflater.inflate(R.layout.item_ezl_card_cash_list, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzlCardCashListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that the code after the labeled block can name the
        // view that was not found.
        int id;
        // Breaking out of this block skips the return and lands on the throw. For example, if the
        // four ConstraintLayouts are found but ivAutoUseTooltip is not, id is
        // R.id.ivAutoUseTooltip at the break.
        missingId: {
            id = R.id.clAction;
            ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
            if (clAction == null) {
                break missingId;
            }

            id = R.id.clAutoUse;
            ConstraintLayout clAutoUse = ViewBindings.findChildViewById(rootView, id);
            if (clAutoUse == null) {
                break missingId;
            }

            id = R.id.clCash;
            ConstraintLayout clCash = ViewBindings.findChildViewById(rootView, id);
            if (clCash == null) {
                break missingId;
            }

            id = R.id.clManualUse;
            ConstraintLayout clManualUse = ViewBindings.findChildViewById(rootView, id);
            if (clManualUse == null) {
                break missingId;
            }

            id = R.id.ivAutoUseTooltip;
            AppCompatImageView ivAutoUseTooltip = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoUseTooltip == null) {
                break missingId;
            }

            id = R.id.ivManualUseTooltip;
            AppCompatImageView ivManualUseTooltip = ViewBindings.findChildViewById(rootView, id);
            if (ivManualUseTooltip == null) {
                break missingId;
            }

            id = R.id.tvCashBalance;
            AppCompatTextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBalance == null) {
                break missingId;
            }

            id = R.id.tvCashName;
            AppCompatTextView tvCashName = ViewBindings.findChildViewById(rootView, id);
            if (tvCashName == null) {
                break missingId;
            }

            // This is the last required child; after this check, all nine locals are known to be
            // non-null.
            id = R.id.tvManualUse;
            AppCompatTextView tvManualUse = ViewBindings.findChildViewById(rootView, id);
            if (tvManualUse == null) {
                break missingId;
            }

            // The constructor call must list the views in parameter order, because several
            // arguments share a type and a swap would still compile.
            return new EzlCardCashListBinding((ConstraintLayout) rootView, clAction, clAutoUse,
                    clCash, clManualUse, ivAutoUseTooltip, ivManualUseTooltip, tvCashBalance,
                    tvCashName, tvManualUse);
        }
        // getResourceName turns the numeric ID into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
