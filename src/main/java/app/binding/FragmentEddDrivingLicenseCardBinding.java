/*
 * Binds the views of the fragment_edd_driving_license_card layout to thirty-four final fields plus
 * the root. These include text inputs of two custom types, custom text labels, plain View
 * separators and a nested binding for an included sub-layout. The single inflate method creates
 * the tree and passes its root to bind. bind then checks every required child one by one, in a
 * fixed order. When all are present, it hands them to the constructor in the same order. At the
 * first absent id, it stops and throws a NullPointerException naming that id. Callers read the
 * public fields afterwards; the object has no further behaviour or mutable state.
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
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCddClearEditText;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.aml.edd.custom.CustomEddSecurityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance wraps exactly one inflated tree. Since all fields are final, re-inflating the
 * layout needs a new call to inflate or bind.
 */
public final class FragmentEddDrivingLicenseCardBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout. It is not one of the seven cl containers,
     * which are all looked up below it by id.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clContents;
    @NonNull
    public final ConstraintLayout clInputArea;
    @NonNull
    public final ConstraintLayout clLicense;
    @NonNull
    public final ConstraintLayout clLicenseLocation;
    @NonNull
    public final ConstraintLayout clSSN;
    @NonNull
    public final ConstraintLayout clSerialTitle;
    /**
     * The et input fields use two different types. etLicenseSerialInput, etNameInput and
     * etSSNFirstInput are CustomCddClearEditText; the other four are CustomEddSecurityView. The
     * layout must use the matching class under each id, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomEddSecurityView etLicenseFirstInput;
    @NonNull
    public final CustomEddSecurityView etLicenseSecondInput;
    @NonNull
    public final CustomCddClearEditText etLicenseSerialInput;
    @NonNull
    public final CustomEddSecurityView etLicenseThirdInput;
    @NonNull
    public final CustomCddClearEditText etNameInput;
    @NonNull
    public final CustomCddClearEditText etSSNFirstInput;
    @NonNull
    public final CustomEddSecurityView etSSNSecondInput;
    @NonNull
    public final ImageView ivAlert;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivEddImage;
    @NonNull
    public final ImageView ivQuestion;
    /**
     * Holds a binding object for a sub-layout, not a view. bind finds it under the id nf_num_view,
     * which differs from this field's name.
     */
    @NonNull
    public final NfNumViewBinding numView;
    @NonNull
    public final NestedScrollView nsvContents;
    /**
     * The eight tv fields are typed CustomTextView, not TextView, so the layout must declare that
     * class, or a subclass, under each of these ids.
     */
    @NonNull
    public final CustomTextView tvEddIdCardGuide;
    @NonNull
    public final CustomTextView tvHelp;
    @NonNull
    public final CustomTextView tvLicenseLocation;
    @NonNull
    public final CustomTextView tvLicenseSerialTitle;
    @NonNull
    public final CustomTextView tvLicenseTitle;
    @NonNull
    public final CustomTextView tvNameTitle;
    @NonNull
    public final CustomTextView tvSSNTitle;
    @NonNull
    public final CustomTextView tvTop;
    /**
     * The four v fields are plain Views. bind checks only that each exists and does not cast it,
     * so any view type under these ids is accepted.
     */
    @NonNull
    public final View vDotLine;
    @NonNull
    public final View vLicenseDash;
    @NonNull
    public final View vLicenseDashSecond;
    @NonNull
    public final View vSSNDash;

    /**
     * Takes thirty-five arguments by position: the root, two TextViews, seven ConstraintLayouts,
     * seven inputs, four ImageViews, the nested binding, a NestedScrollView, eight CustomTextViews
     * and four Views. Many share a type, so a misordered call still compiles. The order here, the
     * field list and bind's final call must stay aligned.
     */
    public FragmentEddDrivingLicenseCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
            @NonNull TextView btnRetry, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContents,
            @NonNull ConstraintLayout clInputArea, @NonNull ConstraintLayout clLicense,
            @NonNull ConstraintLayout clLicenseLocation, @NonNull ConstraintLayout clSSN,
            @NonNull ConstraintLayout clSerialTitle, @NonNull CustomEddSecurityView etLicenseFirstInput,
            @NonNull CustomEddSecurityView etLicenseSecondInput,
            @NonNull CustomCddClearEditText etLicenseSerialInput,
            @NonNull CustomEddSecurityView etLicenseThirdInput,
            @NonNull CustomCddClearEditText etNameInput,
            @NonNull CustomCddClearEditText etSSNFirstInput,
            @NonNull CustomEddSecurityView etSSNSecondInput, @NonNull ImageView ivAlert,
            @NonNull ImageView ivArrow, @NonNull ImageView ivEddImage, @NonNull ImageView ivQuestion,
            @NonNull NfNumViewBinding numView, @NonNull NestedScrollView nsvContents,
            @NonNull CustomTextView tvEddIdCardGuide, @NonNull CustomTextView tvHelp,
            @NonNull CustomTextView tvLicenseLocation, @NonNull CustomTextView tvLicenseSerialTitle,
            @NonNull CustomTextView tvLicenseTitle, @NonNull CustomTextView tvNameTitle,
            @NonNull CustomTextView tvSSNTitle, @NonNull CustomTextView tvTop, @NonNull View vDotLine,
            @NonNull View vLicenseDash, @NonNull View vLicenseDashSecond, @NonNull View vSSNDash) {
        // No null checks are done here. The guarantee that each argument is non-null comes only
        // from bind's checks; a direct caller of this public constructor bypasses them.
        this.root = rootView;
        this.btnNext = btnNext;
        this.btnRetry = btnRetry;
        this.clBottom = clBottom;
        this.clContents = clContents;
        this.clInputArea = clInputArea;
        this.clLicense = clLicense;
        this.clLicenseLocation = clLicenseLocation;
        this.clSSN = clSSN;
        this.clSerialTitle = clSerialTitle;
        this.etLicenseFirstInput = etLicenseFirstInput;
        this.etLicenseSecondInput = etLicenseSecondInput;
        this.etLicenseSerialInput = etLicenseSerialInput;
        this.etLicenseThirdInput = etLicenseThirdInput;
        this.etNameInput = etNameInput;
        this.etSSNFirstInput = etSSNFirstInput;
        this.etSSNSecondInput = etSSNSecondInput;
        this.ivAlert = ivAlert;
        this.ivArrow = ivArrow;
        this.ivEddImage = ivEddImage;
        this.ivQuestion = ivQuestion;
        // Stores the nested binding as produced by its own bind. The view it wraps is the one
        // found under nf_num_view.
        this.numView = numView;
        this.nsvContents = nsvContents;
        this.tvEddIdCardGuide = tvEddIdCardGuide;
        this.tvHelp = tvHelp;
        this.tvLicenseLocation = tvLicenseLocation;
        this.tvLicenseSerialTitle = tvLicenseSerialTitle;
        this.tvLicenseTitle = tvLicenseTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvSSNTitle = tvSSNTitle;
        this.tvTop = tvTop;
        this.vDotLine = vDotLine;
        this.vLicenseDash = vLicenseDash;
        this.vLicenseDashSecond = vLicenseDashSecond;
        this.vSSNDash = vSSNDash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Unlike some bindings, there is no one-argument overload here. Callers without a container
     * pass null and false explicitly.
     */
    @NonNull
    public static FragmentEddDrivingLicenseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater build matching layout params. attachToRoot
        // stays false, so the view is not added during inflation.
        View root = inflater.inflate(R.layout.fragment_edd_driving_license_card, parent, false);
        // Attaching is done manually. A true flag with a null parent throws, because addView is
        // called on the parent directly.
        if (attachToParent) parent.addView(root);
        // bind runs on the same root whether or not it was attached, so the returned binding
        // reflects the tree now inside the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentEddDrivingLicenseCardBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so when the chain stops, id still holds the failing
        // view's id for the message at the end. For example, if clBottom is absent, btnNext and
        // btnRetry pass, and the message names clBottom.
        int id = R.id.btnNext;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself. If rootView is not a ViewGroup, it returns null at once, so the error names
        // btnNext.
        TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.btnRetry;
            TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry != null) {
                id = R.id.clBottom;
                // The seven cl containers are checked back to back, in the same order as the
                // constructor's ConstraintLayout parameters.
                ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clBottom != null) {
                    id = R.id.clContents;
                    ConstraintLayout clContents = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clContents != null) {
                        id = R.id.clInputArea;
                        ConstraintLayout clInputArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clInputArea != null) {
                            id = R.id.clLicense;
                            ConstraintLayout clLicense = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clLicense != null) {
                                id = R.id.clLicenseLocation;
                                ConstraintLayout clLicenseLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (clLicenseLocation != null) {
                                    id = R.id.clSSN;
                                    ConstraintLayout clSSN = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (clSSN != null) {
                                        id = R.id.clSerialTitle;
                                        ConstraintLayout clSerialTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (clSerialTitle != null) {
                                            id = R.id.etLicenseFirstInput;
                                            // The cast must match the widget declared in the
                                            // layout. A CustomCddClearEditText placed under this
                                            // id would throw ClassCastException here rather than
                                            // produce the missing-view error.
                                            CustomEddSecurityView etLicenseFirstInput = (CustomEddSecurityView) ViewBindings.findChildViewById(rootView, id);
                                            if (etLicenseFirstInput != null) {
                                                id = R.id.etLicenseSecondInput;
                                                CustomEddSecurityView etLicenseSecondInput = (CustomEddSecurityView) ViewBindings.findChildViewById(rootView, id);
                                                if (etLicenseSecondInput != null) {
                                                    id = R.id.etLicenseSerialInput;
                                                    // The lookups switch between the two input types:
                                                    // serial, name and first SSN inputs use
                                                    // CustomCddClearEditText, while the rest use
                                                    // CustomEddSecurityView. Changing a widget type in
                                                    // the layout means changing it here, in the field
                                                    // and in the constructor.
                                                    CustomCddClearEditText etLicenseSerialInput = (CustomCddClearEditText) ViewBindings.findChildViewById(rootView, id);
                                                    if (etLicenseSerialInput != null) {
                                                        id = R.id.etLicenseThirdInput;
                                                        CustomEddSecurityView etLicenseThirdInput = (CustomEddSecurityView) ViewBindings.findChildViewById(rootView, id);
                                                        if (etLicenseThirdInput != null) {
                                                            id = R.id.etNameInput;
                                                            CustomCddClearEditText etNameInput = (CustomCddClearEditText) ViewBindings.findChildViewById(rootView, id);
                                                            if (etNameInput != null) {
                                                                id = R.id.etSSNFirstInput;
                                                                CustomCddClearEditText etSSNFirstInput = (CustomCddClearEditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (etSSNFirstInput != null) {
                                                                    id = R.id.etSSNSecondInput;
                                                                    CustomEddSecurityView etSSNSecondInput = (CustomEddSecurityView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (etSSNSecondInput != null) {
                                                                        id = R.id.ivAlert;
                                                                        // The four ImageViews are cast to ImageView, which
                                                                        // accepts ImageView subclasses as well.
                                                                        ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivAlert != null) {
                                                                            id = R.id.ivArrow;
                                                                            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivArrow != null) {
                                                                                id = R.id.ivEddImage;
                                                                                ImageView ivEddImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivEddImage != null) {
                                                                                    id = R.id.ivQuestion;
                                                                                    ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivQuestion != null) {
                                                                                        id = R.id.nf_num_view;
                                                                                        // The included view is fetched as a plain View with
                                                                                        // no cast. Only the nested binding needs its
                                                                                        // concrete contents.
                                                                                        View nf_num_view = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (nf_num_view != null) {
                                                                                            // The nested bind runs before nsvContents and the
                                                                                            // later ids are checked. Any exception it throws
                                                                                            // leaves this method at once, before those later
                                                                                            // lookups run.
                                                                                            NfNumViewBinding numView = NfNumViewBinding.bind(nf_num_view);
                                                                                            id = R.id.nsvContents;
                                                                                            // If two children of rootView contain the same id,
                                                                                            // the first match found in child order is bound. The
                                                                                            // same holds for every lookup in this chain.
                                                                                            NestedScrollView nsvContents = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (nsvContents != null) {
                                                                                                id = R.id.tvEddIdCardGuide;
                                                                                                // All eight label lookups cast to CustomTextView, in
                                                                                                // the same order as the constructor parameters from
                                                                                                // tvEddIdCardGuide to tvTop.
                                                                                                CustomTextView tvEddIdCardGuide = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvEddIdCardGuide != null) {
                                                                                                    id = R.id.tvHelp;
                                                                                                    CustomTextView tvHelp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvHelp != null) {
                                                                                                        id = R.id.tvLicenseLocation;
                                                                                                        CustomTextView tvLicenseLocation = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvLicenseLocation != null) {
                                                                                                            id = R.id.tvLicenseSerialTitle;
                                                                                                            CustomTextView tvLicenseSerialTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvLicenseSerialTitle != null) {
                                                                                                                id = R.id.tvLicenseTitle;
                                                                                                                CustomTextView tvLicenseTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvLicenseTitle != null) {
                                                                                                                    id = R.id.tvNameTitle;
                                                                                                                    CustomTextView tvNameTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvNameTitle != null) {
                                                                                                                        id = R.id.tvSSNTitle;
                                                                                                                        CustomTextView tvSSNTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvSSNTitle != null) {
                                                                                                                            id = R.id.tvTop;
                                                                                                                            CustomTextView tvTop = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvTop != null) {
                                                                                                                                id = R.id.vDotLine;
                                                                                                                                // The four separators need no cast. A null result is
                                                                                                                                // still a failure and stops the chain like any other
                                                                                                                                // lookup.
                                                                                                                                View vDotLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (vDotLine != null) {
                                                                                                                                    id = R.id.vLicenseDash;
                                                                                                                                    View vLicenseDash = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (vLicenseDash != null) {
                                                                                                                                        id = R.id.vLicenseDashSecond;
                                                                                                                                        View vLicenseDashSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (vLicenseDashSecond != null) {
                                                                                                                                            id = R.id.vSSNDash;
                                                                                                                                            View vSSNDash = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (vSSNDash != null) {
                                                                                                                                                // Reached only when all thirty-four lookups
                                                                                                                                                // succeeded. The root is cast last, so a root of the
                                                                                                                                                // wrong type throws ClassCastException only once
                                                                                                                                                // every child has been found.
                                                                                                                                                return new FragmentEddDrivingLicenseCardBinding((ConstraintLayout) rootView, btnNext, btnRetry,
                                                                                                                                                        clBottom, clContents, clInputArea,
                                                                                                                                                        clLicense, clLicenseLocation, clSSN,
                                                                                                                                                        clSerialTitle, etLicenseFirstInput, etLicenseSecondInput,
                                                                                                                                                        etLicenseSerialInput, etLicenseThirdInput, etNameInput, etSSNFirstInput,
                                                                                                                                                        etSSNSecondInput, ivAlert, ivArrow, ivEddImage,
                                                                                                                                                        ivQuestion, numView, nsvContents,
                                                                                                                                                        tvEddIdCardGuide, tvHelp, tvLicenseLocation,
                                                                                                                                                        tvLicenseSerialTitle, tvLicenseTitle, tvNameTitle,
                                                                                                                                                        tvSSNTitle, tvTop, vDotLine,
                                                                                                                                                        vLicenseDash, vLicenseDashSecond, vSSNDash);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName converts the stored id to its full
        // resource name. For example, if the included sub-layout lacks the id nf_num_view, the
        // message names nf_num_view, not numView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
