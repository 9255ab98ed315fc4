/*
 * Binds the dialog_search_detail layout, a ConstraintLayout root with nineteen children. These are
 * one ConstraintLayout named clBenefit, three Spinners, a Flow helper, a close ImageView, six
 * TextViews, five CustomTextViews and two plain border Views. The inflate overloads build the
 * layout and pass its root to bind. bind checks the children in the order the fields are declared
 * and fails on the first absent id, reporting its resource name. A returned instance exposes each
 * child as a final field, so callers reach them without searching the view tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SearchDetailBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBenefit;

  /**
   * Despite the cl prefix, clCategorySpinner, clEupMyunDong and clSiGunGu are Spinners; only
   * clBenefit is a ConstraintLayout. The prefix does not tell the type.
   */
  @NonNull
  public final Spinner clCategorySpinner;

  @NonNull
  public final Spinner clEupMyunDong;

  @NonNull
  public final Spinner clSiGunGu;

  /**
   * Flow is a ConstraintLayout virtual layout that positions the views it references by id. Those
   * views are bound through their own fields, not through flow.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvAll, tvCoupon, tvDiscount, tvMileage and tvStamp are the five CustomTextView children. The
   * remaining tv fields are plain TextViews, so methods specific to CustomTextView are available
   * only on these five.
   */
  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final CustomTextView tvCoupon;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final TextView tvInit;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final CustomTextView tvMileage;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CustomTextView tvStamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View borders, so any widget under vBenefitBorder or vCategoryBorder satisfies the
   * lookup.
   */
  @NonNull
  public final View vBenefitBorder;

  @NonNull
  public final View vCategoryBorder;

  public SearchDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBenefit, @NonNull Spinner clCategorySpinner,
      @NonNull Spinner clEupMyunDong, @NonNull Spinner clSiGunGu, @NonNull Flow flow,
      @NonNull ImageView ivClose, @NonNull CustomTextView tvAll, @NonNull TextView tvBenefit,
      @NonNull TextView tvCategory, @NonNull CustomTextView tvCoupon,
      @NonNull CustomTextView tvDiscount, @NonNull TextView tvInit, @NonNull TextView tvLocale,
      @NonNull CustomTextView tvMileage, @NonNull TextView tvSearch,
      @NonNull CustomTextView tvStamp, @NonNull TextView tvTitle, @NonNull View vBenefitBorder,
      @NonNull View vCategoryBorder) {
    this.rootView = rootView;
    this.clBenefit = clBenefit;
    this.clCategorySpinner = clCategorySpinner;
    this.clEupMyunDong = clEupMyunDong;
    this.clSiGunGu = clSiGunGu;
    this.flow = flow;
    this.ivClose = ivClose;
    this.tvAll = tvAll;
    this.tvBenefit = tvBenefit;
    this.tvCategory = tvCategory;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvInit = tvInit;
    this.tvLocale = tvLocale;
    this.tvMileage = tvMileage;
    this.tvSearch = tvSearch;
    this.tvStamp = tvStamp;
    this.tvTitle = tvTitle;
    this.vBenefitBorder = vBenefitBorder;
    this.vCategoryBorder = vCategoryBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching below needs a
    // non-null parent whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDetailBinding2 bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // A child found under the right id but with another class still passes its null check. For
    // example, a plain TextView under tvAll fails with ClassCastException at its assignment,
    // because the generic result is cast to the local's CustomTextView type.
    missingId: {
      id = R.id.clBenefit;
      ConstraintLayout clBenefit = ViewBindings.findChildViewById(rootView, id);
      if (clBenefit == null) {
        break missingId;
      }

      // The Spinner lookups run back to back. A layout lacking both clSiGunGu and flow reports
      // clSiGunGu, since it is checked first.
      id = R.id.clCategorySpinner;
      Spinner clCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (clCategorySpinner == null) {
        break missingId;
      }

      id = R.id.clEupMyunDong;
      Spinner clEupMyunDong = ViewBindings.findChildViewById(rootView, id);
      if (clEupMyunDong == null) {
        break missingId;
      }

      id = R.id.clSiGunGu;
      Spinner clSiGunGu = ViewBindings.findChildViewById(rootView, id);
      if (clSiGunGu == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAll;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tvInit;
      TextView tvInit = ViewBindings.findChildViewById(rootView, id);
      if (tvInit == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      TextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      CustomTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      CustomTextView tvStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two border Views are the last lookups. Reaching them means the seventeen earlier
      // children were found.
      id = R.id.vBenefitBorder;
      View vBenefitBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBenefitBorder == null) {
        break missingId;
      }

      id = R.id.vCategoryBorder;
      View vCategoryBorder = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryBorder == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. The lookups never check
      // the root's type, so a wrong root fails only here, with ClassCastException.
      return new SearchDetailBinding2((ConstraintLayout) rootView, clBenefit, clCategorySpinner,
          clEupMyunDong, clSiGunGu, flow, ivClose, tvAll, tvBenefit, tvCategory, tvCoupon,
          tvDiscount, tvInit, tvLocale, tvMileage, tvSearch, tvStamp, tvTitle, vBenefitBorder,
          vCategoryBorder);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message names the
    // layout id that is absent, such as vCategoryBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
