/*
 * Holds typed references to the views of a search screen whose root is a ConstraintLayout, so
 * callers can reach each child without their own findViewById calls. The file offers only bind, so
 * the caller must supply a root that is already inflated. bind resolves every child by resource
 * id, and the constructor stores the results in final fields that never change afterwards. The
 * root fills two fields, rootView and clLayout, which therefore refer to the same
 * ConstraintLayout. If an expected child is absent, bind throws rather than returning a partly
 * filled object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRenewalSearchView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitSearchBinding implements ViewBinding {
  /**
   * getRoot returns this. When the binding is built through bind, it is the same object as
   * clLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefit;

  /**
   * bind does not look this one up as a child. It fills it with the root itself, so anything done
   * through clLayout acts on rootView.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clLocale;

  @NonNull
  public final ConstraintLayout clMenuLayout;

  @NonNull
  public final CustomRenewalSearchView drawSearchView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivMenuClose;

  @NonNull
  public final NestedScrollView nsSearchScrollView;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final CustomTextView tvCoupon;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final TextView tvEupMyeonDong;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvMerchantTitle;

  @NonNull
  public final CustomTextView tvMileage;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSiGunGu;

  @NonNull
  public final CustomTextView tvStamp;

  @NonNull
  public final View vBackTouchArea;

  @NonNull
  public final View vDummyBG;

  public BenefitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBenefit, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clLocale, @NonNull ConstraintLayout clMenuLayout,
      @NonNull CustomRenewalSearchView drawSearchView, @NonNull Flow flow,
      @NonNull ImageView ivMenuClose, @NonNull NestedScrollView nsSearchScrollView,
      @NonNull TextView tvBenefit, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryTitle, @NonNull CustomTextView tvCoupon,
      @NonNull CustomTextView tvDiscount, @NonNull TextView tvEupMyeonDong, @NonNull TextView tvKa,
      @NonNull TextView tvLocale, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvMerchantTitle, @NonNull CustomTextView tvMileage,
      @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvSiGunGu,
      @NonNull CustomTextView tvStamp, @NonNull View vBackTouchArea, @NonNull View vDummyBG) {
    this.rootView = rootView;
    this.clBenefit = clBenefit;
    this.clLayout = clLayout;
    this.clLocale = clLocale;
    this.clMenuLayout = clMenuLayout;
    this.drawSearchView = drawSearchView;
    this.flow = flow;
    this.ivMenuClose = ivMenuClose;
    this.nsSearchScrollView = nsSearchScrollView;
    this.tvBenefit = tvBenefit;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvEupMyeonDong = tvEupMyeonDong;
    this.tvKa = tvKa;
    this.tvLocale = tvLocale;
    this.tvMenuTitle = tvMenuTitle;
    this.tvMerchantTitle = tvMerchantTitle;
    this.tvMileage = tvMileage;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSiGunGu = tvSiGunGu;
    this.tvStamp = tvStamp;
    this.vBackTouchArea = vBackTouchArea;
    this.vDummyBG = vDummyBG;
  }

  /**
   * Satisfies ViewBinding, so code written against that interface can get the top view without
   * knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each child id in the order written. It returns a fully filled binding or throws a
   * NullPointerException naming the first id it could not find. Nothing is inflated here, so
   * rootView must already contain the layout.
   */
  @NonNull
  public static BenefitSearchBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still set to the id just tried,
    // and the code after the block turns that id into the error message. Reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.clBenefit;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the variable's type, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      ConstraintLayout clBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit == null) {
        break missingId;
      }

      // The root is taken directly because child lookups never return rootView. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, once the clBenefit lookup has
      // succeeded.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.clLocale;
      ConstraintLayout clLocale = ViewBindings.findChildViewById(rootView, id);
      if (clLocale == null) {
        break missingId;
      }

      id = R.id.clMenuLayout;
      ConstraintLayout clMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMenuLayout == null) {
        break missingId;
      }

      id = R.id.drawSearchView;
      CustomRenewalSearchView drawSearchView = ViewBindings.findChildViewById(rootView, id);
      if (drawSearchView == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivMenuClose;
      ImageView ivMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuClose == null) {
        break missingId;
      }

      id = R.id.nsSearchScrollView;
      NestedScrollView nsSearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsSearchScrollView == null) {
        break missingId;
      }

      id = R.id.tvBenefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      CustomTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvEupMyeonDong;
      TextView tvEupMyeonDong = ViewBindings.findChildViewById(rootView, id);
      if (tvEupMyeonDong == null) {
        break missingId;
      }

      id = R.id.tvKa;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      TextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvMerchantTitle;
      TextView tvMerchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTitle == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      CustomTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSiGunGu;
      TextView tvSiGunGu = ViewBindings.findChildViewById(rootView, id);
      if (tvSiGunGu == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      CustomTextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.vBackTouchArea;
      View vBackTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (vBackTouchArea == null) {
        break missingId;
      }

      id = R.id.vDummyBG;
      View vDummyBG = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBG == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and clLayout end up as the
      // same object.
      return new BenefitSearchBinding((ConstraintLayout) rootView, clBenefit, clLayout, clLocale,
          clMenuLayout, drawSearchView, flow, ivMenuClose, nsSearchScrollView, tvBenefit,
          tvCategory, tvCategoryTitle, tvCoupon, tvDiscount, tvEupMyeonDong, tvKa, tvLocale,
          tvMenuTitle, tvMerchantTitle, tvMileage, tvReset, tvSearch, tvSiGunGu, tvStamp,
          vBackTouchArea, vDummyBG);
    }
    // Reached only through a break, so id holds the failing lookup's id. For example, if tvSearch
    // is missing, every lookup before it succeeds, id stays R.id.tvSearch, and the name ends in
    // id/tvSearch. getResourceName itself throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. The message names only
    // one id even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
