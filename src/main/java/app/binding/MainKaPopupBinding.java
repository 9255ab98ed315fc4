/*
 * Binds the root and twenty-four child views of the activity_main_ka_popup layout, including a
 * CustomDAView, to public final fields. Both inflate overloads route through bind, which walks a
 * fixed sequence of id lookups inside a labeled block. It either builds the instance or throws a
 * NullPointerException naming the first id it could not find. Partway through, bind also casts the
 * root itself to ConstraintLayout and stores it twice, as rootLayout and rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * 설명: activity_main_ka_popup 레이아웃의 ViewBinding 이다.
 */
public final class MainKaPopupBinding implements ViewBinding {

    /**
     * rootLayout and rootContainer are the same ConstraintLayout: bind passes rootView cast twice,
     * once as the first constructor argument and once through the rootContainer local.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout btnControl;
    @NonNull public final ConstraintLayout btnExtraService1;
    @NonNull public final ConstraintLayout btnExtraService2;
    /**
     * btnNegative and btnPositive are TextViews, while btnControl, btnExtraService1,
     * btnExtraService2 and btnOutSide are ConstraintLayouts; bind's typed lookups require exactly
     * these types.
     */
    @NonNull public final TextView btnNegative;
    @NonNull public final ConstraintLayout btnOutSide;
    @NonNull public final TextView btnPositive;
    @NonNull public final CardView cardView;
    /**
     * bind's lookup casts to CustomDAView, so the layout must declare this class or a subclass
     * under the cdvMainPopup id.
     */
    @NonNull public final CustomDAView cdvMainPopup;
    @NonNull public final ImageView ivControl;
    @NonNull public final ImageView ivControlLine;
    @NonNull public final ImageView ivExtraService1Icon;
    @NonNull public final ImageView ivExtraService1IconBg;
    @NonNull public final ImageView ivExtraService2Icon;
    @NonNull public final ImageView ivExtraService2IconBg;
    /**
     * Not looked up by id; it is the root view itself, held under a second name.
     */
    @NonNull public final ConstraintLayout rootContainer;
    @NonNull public final ConstraintLayout layoutBtn;
    @NonNull public final ConstraintLayout layoutCenter;
    @NonNull public final ConstraintLayout layoutContents;
    @NonNull public final ConstraintLayout layoutExtraService;
    @NonNull public final ConstraintLayout layoutNavigation;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvCountMax;
    @NonNull public final TextView tvExtraService1Name;
    @NonNull public final TextView tvExtraService2Name;
    @NonNull public final TextView tvSlash;
    
    /**
     * Parameter order matters because many neighbors share a type: swapping two ImageView or two
     * ConstraintLayout arguments still compiles and binds the wrong views.
     */
    public MainKaPopupBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull ConstraintLayout btnControl,
                               @NonNull ConstraintLayout btnExtraService1,
                               @NonNull ConstraintLayout btnExtraService2,
                               @NonNull TextView btnNegative,
                               @NonNull ConstraintLayout btnOutSide,
                               @NonNull TextView btnPositive,
                               @NonNull CardView cardView,
                               @NonNull CustomDAView cdvMainPopup,
                               @NonNull ImageView ivControl,
                               @NonNull ImageView ivControlLine,
                               @NonNull ImageView ivExtraService1Icon,
                               @NonNull ImageView ivExtraService1IconBg,
                               @NonNull ImageView ivExtraService2Icon,
                               @NonNull ImageView ivExtraService2IconBg,
                               @NonNull ConstraintLayout rootContainer,
                               @NonNull ConstraintLayout layoutBtn,
                               @NonNull ConstraintLayout layoutCenter,
                               @NonNull ConstraintLayout layoutContents,
                               @NonNull ConstraintLayout layoutExtraService,
                               @NonNull ConstraintLayout layoutNavigation,
                               @NonNull TextView tvCount,
                               @NonNull TextView tvCountMax,
                               @NonNull TextView tvExtraService1Name,
                               @NonNull TextView tvExtraService2Name,
                               @NonNull TextView tvSlash) {
        this.rootLayout = rootLayout;
        this.btnControl = btnControl;
        this.btnExtraService1 = btnExtraService1;
        this.btnExtraService2 = btnExtraService2;
        this.btnNegative = btnNegative;
        this.btnOutSide = btnOutSide;
        this.btnPositive = btnPositive;
        this.cardView = cardView;
        this.cdvMainPopup = cdvMainPopup;
        this.ivControl = ivControl;
        this.ivControlLine = ivControlLine;
        this.ivExtraService1Icon = ivExtraService1Icon;
        this.ivExtraService1IconBg = ivExtraService1IconBg;
        this.ivExtraService2Icon = ivExtraService2Icon;
        this.ivExtraService2IconBg = ivExtraService2IconBg;
        this.rootContainer = rootContainer;
        this.layoutBtn = layoutBtn;
        this.layoutCenter = layoutCenter;
        this.layoutContents = layoutContents;
        this.layoutExtraService = layoutExtraService;
        this.layoutNavigation = layoutNavigation;
        this.tvCount = tvCount;
        this.tvCountMax = tvCountMax;
        this.tvExtraService1Name = tvExtraService1Name;
        this.tvExtraService2Name = tvExtraService2Name;
        this.tvSlash = tvSlash;
    }

    /**
     * Returns rootLayout; rootContainer holds the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * No-parent overload: inflates without parent-derived layout parameters and leaves the root
     * unattached.
     */
    @NonNull
    public static MainKaPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainKaPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // adding the root; any attachment is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_main_ka_popup, parent, false);
        // attachToParent true requires a non-null parent, because addView is invoked on it with no
        // null check.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after attachment, so if a required view is missing the exception is thrown
        // with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static MainKaPopupBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up; it is read after the block only when a lookup
        // has failed.
        int id;
        
        // Every null result breaks out of this block to the throw below, skipping the remaining
        // lookups and the constructor call.
        missingId: {
            // Order defines which id gets reported: with btnControl and tvSlash both missing, only
            // btnControl appears in the message.
            id = R.id.btnControl;
            ConstraintLayout btnControl = ViewBindings.findChildViewById(rootView, id);
            if (btnControl == null) {
                break missingId;
            }

            id = R.id.btnExtraService1;
            ConstraintLayout btnExtraService1 = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraService1 == null) {
                break missingId;
            }

            id = R.id.btnExtraService2;
            ConstraintLayout btnExtraService2 = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraService2 == null) {
                break missingId;
            }

            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnOutSide;
            ConstraintLayout btnOutSide = ViewBindings.findChildViewById(rootView, id);
            if (btnOutSide == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cardView;
            // The generic result is cast on assignment, so a different view type under this id
            // throws ClassCastException, not the missing-view exception.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cdvMainPopup;
            CustomDAView cdvMainPopup = ViewBindings.findChildViewById(rootView, id);
            if (cdvMainPopup == null) {
                break missingId;
            }

            id = R.id.ivControl;
            ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
            if (ivControl == null) {
                break missingId;
            }

            id = R.id.ivControlLine;
            ImageView ivControlLine = ViewBindings.findChildViewById(rootView, id);
            if (ivControlLine == null) {
                break missingId;
            }

            id = R.id.ivExtraService1Icon;
            ImageView ivExtraService1Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraService1Icon == null) {
                break missingId;
            }

            id = R.id.ivExtraService1IconBg;
            ImageView ivExtraService1IconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraService1IconBg == null) {
                break missingId;
            }

            id = R.id.ivExtraService2Icon;
            ImageView ivExtraService2Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraService2Icon == null) {
                break missingId;
            }

            id = R.id.ivExtraService2IconBg;
            ImageView ivExtraService2IconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraService2IconBg == null) {
                break missingId;
            }

            // The root cast sits between lookups but sets no id and has no break; if the root is
            // not a ConstraintLayout, the ClassCastException happens only once the 14 preceding
            // lookups have succeeded.
            ConstraintLayout rootContainer =
                 (ConstraintLayout) rootView;

            id = R.id.layoutBtn;
            ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutExtraService;
            ConstraintLayout layoutExtraService = ViewBindings.findChildViewById(rootView, id);
            if (layoutExtraService == null) {
                break missingId;
            }

            id = R.id.layoutNavigation;
            ConstraintLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
            if (layoutNavigation == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCountMax;
            TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
            if (tvCountMax == null) {
                break missingId;
            }

            id = R.id.tvExtraService1Name;
            TextView tvExtraService1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraService1Name == null) {
                break missingId;
            }

            id = R.id.tvExtraService2Name;
            TextView tvExtraService2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvExtraService2Name == null) {
                break missingId;
            }

            // tvSlash is the final check; reaching the return means all 24 lookups found a view.
            id = R.id.tvSlash;
            TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
            if (tvSlash == null) {
                break missingId;
            }

            // The root is cast again here for rootLayout; it is the object already held by
            // rootContainer, so this cast cannot fail once the earlier one passed.
            return new MainKaPopupBinding((ConstraintLayout) rootView,
                    btnControl,
                    btnExtraService1,
                    btnExtraService2,
                    btnNegative,
                    btnOutSide,
                    btnPositive,
                    cardView,
                    cdvMainPopup,
                    ivControl,
                    ivControlLine,
                    ivExtraService1Icon,
                    ivExtraService1IconBg,
                    ivExtraService2Icon,
                    ivExtraService2IconBg,
                    rootContainer,
                    layoutBtn,
                    layoutCenter,
                    layoutContents,
                    layoutExtraService,
                    layoutNavigation,
                    tvCount,
                    tvCountMax,
                    tvExtraService1Name,
                    tvExtraService2Name,
                    tvSlash);
        }
        // getResourceName converts the failed id to its full resource name, so the message names
        // the view, for example ending in id/layoutNavigation when that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
