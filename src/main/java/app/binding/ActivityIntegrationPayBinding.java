/*
 * Binds a payment screen layout rooted in a ConstraintLayout, exposing twenty-three typed child
 * references: layouts, a card view, a custom deposit amount view, a container frame, a guideline,
 * image views, text views and two plain views. The no-parent inflate overload delegates to the
 * three-argument one, which inflates and then calls bind. bind looks up each child in a fixed
 * order, casts the root, and builds the instance through the constructor. If any lookup returns
 * null, the walk stops at once and an exception names that id. A caller therefore either gets a
 * binding with every field set or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDepositAmountView;

public final class ActivityIntegrationPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardInfoArea;

  @NonNull
  public final ConstraintLayout clCnvgTag;

  @NonNull
  public final ConstraintLayout clTabArea;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvAutoRechargeNotice;

  @NonNull
  public final CustomDepositAmountView depositAmountView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivZalbenix;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivCnvgArrow;

  @NonNull
  public final AppCompatImageView ivCnvgTag;

  @NonNull
  public final AppCompatImageView ivHolding;

  @NonNull
  public final AppCompatTextView tvCardAmt;

  @NonNull
  public final AppCompatTextView tvCardAmtUnit;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCnvgTag;

  @NonNull
  public final AppCompatTextView tvTabBarcode;

  @NonNull
  public final AppCompatTextView tvTabQr;

  @NonNull
  public final AppCompatTextView tvTabRemote;

  @NonNull
  public final View viewGuideBottom;

  @NonNull
  public final View viewGuideTop;

  /**
   * Stores the references exactly as given, without checking them. Callers that skip bind must
   * supply matching views themselves, since the annotations do not enforce non-null at run time.
   */
  public ActivityIntegrationPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardInfoArea, @NonNull ConstraintLayout clCnvgTag,
      @NonNull ConstraintLayout clTabArea, @NonNull ConstraintLayout clToolbar,
      @NonNull CardView cvAutoRechargeNotice,
      @NonNull CustomDepositAmountView depositAmountView, @NonNull FrameLayout flContainer,
      @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivZalbenix, @NonNull AppCompatImageView ivCloseBtn,
      @NonNull AppCompatImageView ivCnvgArrow, @NonNull AppCompatImageView ivCnvgTag,
      @NonNull AppCompatImageView ivHolding, @NonNull AppCompatTextView tvCardAmt,
      @NonNull AppCompatTextView tvCardAmtUnit, @NonNull AppCompatTextView tvCardName,
      @NonNull AppCompatTextView tvCnvgTag, @NonNull AppCompatTextView tvTabBarcode,
      @NonNull AppCompatTextView tvTabQr, @NonNull AppCompatTextView tvTabRemote,
      @NonNull View viewGuideBottom, @NonNull View viewGuideTop) {
    this.rootView = rootView;
    this.clCardInfoArea = clCardInfoArea;
    this.clCnvgTag = clCnvgTag;
    this.clTabArea = clTabArea;
    this.clToolbar = clToolbar;
    this.cvAutoRechargeNotice = cvAutoRechargeNotice;
    this.depositAmountView = depositAmountView;
    this.flContainer = flContainer;
    this.guidelineEnd = guidelineEnd;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCnvgArrow = ivCnvgArrow;
    this.ivCnvgTag = ivCnvgTag;
    this.ivHolding = ivHolding;
    this.tvCardAmt = tvCardAmt;
    this.tvCardAmtUnit = tvCardAmtUnit;
    this.tvCardName = tvCardName;
    this.tvCnvgTag = tvCnvgTag;
    this.tvTabBarcode = tvTabBarcode;
    this.tvTabQr = tvTabQr;
    this.tvTabRemote = tvTabRemote;
    this.viewGuideBottom = viewGuideBottom;
    this.viewGuideTop = viewGuideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegrationPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. This way
    // the parent's layout parameters are applied first and addView is called exactly once. A null
    // parent combined with attachToParent set to true fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_integration_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrationPayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. A break skips the
    // constructor call, and control falls through to the exception below with id still naming the
    // view that was missing.
    missingId: {
      // The lookup order decides which failure gets reported. For example, if both ivCard and
      // tvCardName are absent, the walk stops at ivCard, and tvCardName is never checked.
      id = R.id.clCardInfoArea;
      ConstraintLayout clCardInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfoArea == null) {
        break missingId;
      }

      id = R.id.clCnvgTag;
      ConstraintLayout clCnvgTag = ViewBindings.findChildViewById(rootView, id);
      if (clCnvgTag == null) {
        break missingId;
      }

      id = R.id.clTabArea;
      ConstraintLayout clTabArea = ViewBindings.findChildViewById(rootView, id);
      if (clTabArea == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvAutoRechargeNotice;
      CardView cvAutoRechargeNotice = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoRechargeNotice == null) {
        break missingId;
      }

      id = R.id.depositAmountView;
      // The custom view type is inferred from the assignment. A view with this id but a different
      // class causes a ClassCastException, not the missing-view error.
      CustomDepositAmountView depositAmountView = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountView == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // A Guideline is looked up like any other child, so removing it from the layout makes bind
      // throw even though it draws nothing.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      AppCompatImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivCloseBtn;
      AppCompatImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivCnvgArrow;
      AppCompatImageView ivCnvgArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCnvgArrow == null) {
        break missingId;
      }

      id = R.id.ivCnvgTag;
      AppCompatImageView ivCnvgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCnvgTag == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      AppCompatImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.tvCardAmt;
      AppCompatTextView tvCardAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmt == null) {
        break missingId;
      }

      id = R.id.tvCardAmtUnit;
      AppCompatTextView tvCardAmtUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmtUnit == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCnvgTag;
      AppCompatTextView tvCnvgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCnvgTag == null) {
        break missingId;
      }

      id = R.id.tvTabBarcode;
      AppCompatTextView tvTabBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBarcode == null) {
        break missingId;
      }

      id = R.id.tvTabQr;
      AppCompatTextView tvTabQr = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQr == null) {
        break missingId;
      }

      id = R.id.tvTabRemote;
      AppCompatTextView tvTabRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRemote == null) {
        break missingId;
      }

      id = R.id.viewGuideBottom;
      // Typed as plain View, so only presence is checked here and callers get no type-specific
      // methods.
      View viewGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideBottom == null) {
        break missingId;
      }

      id = R.id.viewGuideTop;
      View viewGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideTop == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast. A layout whose top element is not a
      // ConstraintLayout therefore throws a ClassCastException here, after all children were
      // found.
      return new ActivityIntegrationPayBinding((ConstraintLayout) rootView, clCardInfoArea, clCnvgTag,
          clTabArea, clToolbar, cvAutoRechargeNotice, depositAmountView, flContainer, guidelineEnd,
          ivCard, ivZalbenix, ivCloseBtn, ivCnvgArrow, ivCnvgTag, ivHolding, tvCardAmt,
          tvCardAmtUnit, tvCardName, tvCnvgTag, tvTabBarcode, tvTabQr, tvTabRemote,
          viewGuideBottom, viewGuideTop);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message ends
    // in something like id/ivCard rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
