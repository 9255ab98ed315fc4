/*
 * Gives typed references into a dialog layout holding two EditTexts, each in its own
 * ConstraintLayout, plus three ImageViews and six TextViews. Both inflate overloads build
 * dialog_transfer_target_input and pass the root to bind. bind looks up all 13 children by id in
 * alphabetical order of name and either returns the binding or throws, naming the first id it
 * missed. The fields are final and set once by the constructor, and getRoot returns the root given
 * to bind.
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

public final class TransferTargetInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInputName;

    @NonNull
    public final ConstraintLayout clInputPhone;

    /**
     * Typed EditText, so the view under R.id.etInputName must be an EditText or subclass;
     * etInputPhone follows the same rule.
     */
    @NonNull
    public final EditText etInputName;

    @NonNull
    public final EditText etInputPhone;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final ImageView ivNameDel;

    @NonNull
    public final ImageView ivPhoneDel;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores references only, with no checks. Three ImageView and six TextView parameters sit in a
     * row, so swapped arguments compile and silently bind the wrong views.
     */
    public TransferTargetInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInputName, @NonNull ConstraintLayout clInputPhone,
            @NonNull EditText etInputName, @NonNull EditText etInputPhone,
            @NonNull ImageView ivAlert, @NonNull ImageView ivNameDel,
            @NonNull ImageView ivPhoneDel, @NonNull TextView tvClose,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clInputName = clInputName;
        this.clInputPhone = clInputPhone;
        this.etInputName = etInputName;
        this.etInputPhone = etInputPhone;
        this.ivAlert = ivAlert;
        this.ivNameDel = ivNameDel;
        this.ivPhoneDel = ivPhoneDel;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferTargetInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferTargetInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the addView call below, which needs a non-null parent
        // whenever attachToParent is true. A non-null parent here still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.dialog_transfer_target_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransferTargetInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.clInputName;
            // findChildViewById searches the root's descendants and returns null when nothing
            // matches, which ends the block at this id.
            ConstraintLayout clInputName = ViewBindings.findChildViewById(rootView, id);
            if (clInputName == null) {
                break missingId;
            }

            id = R.id.clInputPhone;
            ConstraintLayout clInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (clInputPhone == null) {
                break missingId;
            }

            id = R.id.etInputName;
            // The generic result is assigned to EditText, so a plain TextView under this id throws
            // ClassCastException here instead of reaching the missing-view message.
            EditText etInputName = ViewBindings.findChildViewById(rootView, id);
            if (etInputName == null) {
                break missingId;
            }

            id = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (etInputPhone == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivNameDel;
            ImageView ivNameDel = ViewBindings.findChildViewById(rootView, id);
            if (ivNameDel == null) {
                break missingId;
            }

            id = R.id.ivPhoneDel;
            ImageView ivPhoneDel = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneDel == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // tvName is a separate TextView from etInputName, and both ids must exist because
            // every lookup here is required.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // This is the last of 13 lookups; past this check every child has been found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only now, after all lookups, so a wrong root class surfaces as
            // ClassCastException even with every child present.
            return new TransferTargetInputBinding((ConstraintLayout) rootView, clInputName,
                    clInputPhone, etInputName, etInputPhone, ivAlert, ivNameDel, ivPhoneDel,
                    tvClose, tvConfirm, tvContent, tvName, tvPhone, tvTitle);
        }
        // For example, with ivNameDel and tvTitle both absent, the block ends at ivNameDel, so its
        // full resource name is the one in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
