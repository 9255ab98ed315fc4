/*
 * Gives typed, final references to the views of the activity_cdd_existing layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload turns the layout into a
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and hands all of them, with the root, to the constructor. If any child is missing, bind throws
 * instead of returning, so a binding that bind returns has all fourteen child fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityCddExistingBinding implements ViewBinding {
    /**
     * The root of the inflated tree, which getRoot returns; bind casts the root view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    public final ConstraintLayout root;
    public final CustomTextView btnCancel;
    public final CustomTextView btnRegist;
    public final ConstraintLayout clAboutCustomerReg;
    public final ConstraintLayout clChangedUserInfo;
    public final ConstraintLayout clInfoBtnArea;
    public final ConstraintLayout clMessage;
    public final ImageView ivCheck;
    public final ImageView ivIcon;
    public final ConstraintLayout layoutNoShowing;
    public final CustomTextView tvAboutCustomerReg;
    public final CustomTextView tvChangedUserInfo;
    public final CustomTextView tvExpiryMessage;
    public final CustomTextView tvMessage;
    public final CustomTextView tvTitle;

    /**
     * Stores the views as given, without null checks; only bind proves the children are present,
     * so a direct caller must supply real views itself.
     */
    public ActivityCddExistingBinding(ConstraintLayout root,
            CustomTextView btnCancel,
            CustomTextView btnRegist,
            ConstraintLayout clAboutCustomerReg,
            ConstraintLayout clChangedUserInfo,
            ConstraintLayout clInfoBtnArea,
            ConstraintLayout clMessage,
            ImageView ivCheck,
            ImageView ivIcon,
            ConstraintLayout layoutNoShowing,
            CustomTextView tvAboutCustomerReg,
            CustomTextView tvChangedUserInfo,
            CustomTextView tvExpiryMessage,
            CustomTextView tvMessage,
            CustomTextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnRegist = btnRegist;
        this.clAboutCustomerReg = clAboutCustomerReg;
        this.clChangedUserInfo = clChangedUserInfo;
        this.clInfoBtnArea = clInfoBtnArea;
        this.clMessage = clMessage;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.layoutNoShowing = layoutNoShowing;
        this.tvAboutCustomerReg = tvAboutCustomerReg;
        this.tvChangedUserInfo = tvChangedUserInfo;
        this.tvExpiryMessage = tvExpiryMessage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the instance stored at construction, the same object on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parent-less form: with no container the root gets no layout params from a parent and is
     * attached nowhere until the caller adds it.
     */
    public static ActivityCddExistingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root still gets layout params generated by
     * parent, then adds it by hand only when attachToParent is true. Passing true with a null
     * parent fails with a NullPointerException at addView.
     */
    public static ActivityCddExistingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cdd_existing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child beneath rootView in declaration order and builds the binding only when
     * all fourteen are found; otherwise it reports the first one that is missing.
     */
    public static ActivityCddExistingBinding bind(View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
        
        // id is written before each lookup, so after a break it still holds the failed one; with
        // btnCancel and btnRegist found but clAboutCustomerReg absent, id is
        // R.id.clAboutCustomerReg when control leaves the block.
        id = R.id.btnCancel;
        // The declared local type acts as the cast for the generic lookup, so a view with this id
        // but of another class raises ClassCastException here instead of taking the missing-view
        // path.
        CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }
        
        id = R.id.btnRegist;
        CustomTextView btnRegist = ViewBindings.findChildViewById(rootView, id);
        if (btnRegist == null) {
            break missingId;
        }
        
        id = R.id.clAboutCustomerReg;
        ConstraintLayout clAboutCustomerReg = ViewBindings.findChildViewById(rootView, id);
        if (clAboutCustomerReg == null) {
            break missingId;
        }
        
        id = R.id.clChangedUserInfo;
        ConstraintLayout clChangedUserInfo = ViewBindings.findChildViewById(rootView, id);
        if (clChangedUserInfo == null) {
            break missingId;
        }
        
        id = R.id.clInfoBtnArea;
        ConstraintLayout clInfoBtnArea = ViewBindings.findChildViewById(rootView, id);
        if (clInfoBtnArea == null) {
            break missingId;
        }
        
        id = R.id.clMessage;
        ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
        if (clMessage == null) {
            break missingId;
        }
        
        id = R.id.ivCheck;
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck == null) {
            break missingId;
        }
        
        id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            break missingId;
        }
        
        id = R.id.layoutNoShowing;
        ConstraintLayout layoutNoShowing = ViewBindings.findChildViewById(rootView, id);
        if (layoutNoShowing == null) {
            break missingId;
        }
        
        id = R.id.tvAboutCustomerReg;
        CustomTextView tvAboutCustomerReg = ViewBindings.findChildViewById(rootView, id);
        if (tvAboutCustomerReg == null) {
            break missingId;
        }
        
        id = R.id.tvChangedUserInfo;
        CustomTextView tvChangedUserInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvChangedUserInfo == null) {
            break missingId;
        }
        
        id = R.id.tvExpiryMessage;
        CustomTextView tvExpiryMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvExpiryMessage == null) {
            break missingId;
        }
        
        id = R.id.tvMessage;
        CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            break missingId;
        }
        
        id = R.id.tvTitle;
        CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }
        
        // Arguments are positional and several share a type, so their order must match the
        // constructor's parameters; swapping two CustomTextViews would still compile but would
        // wire the wrong views.
        return new ActivityCddExistingBinding((ConstraintLayout) rootView, btnCancel, btnRegist, clAboutCustomerReg, clChangedUserInfo, clInfoBtnArea, clMessage, ivCheck, ivIcon, layoutNoShowing, tvAboutCustomerReg, tvChangedUserInfo, tvExpiryMessage, tvMessage, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:id/entry name. The local may share the label's name because Java keeps labels in
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
