/*
 * Binds a yearly total item layout of 14 required children: two images, four ConstraintLayout
 * groups and eight TextViews, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_delivery_my_year_total and forwards it to bind. bind checks the children one by
 * one in declaration order and returns a binding only if every one is found; otherwise it throws
 * naming the first missing id. Callers read or change the views through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMyYearTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLine;

  /**
   * layout1, layout2 and layout3 are separate ids, each looked up and checked on its own; none is
   * derived from another.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layoutMonthBenefit;

  /**
   * The three tvInfoText fields are independent TextViews found by their own ids, not children of
   * one shared group in this class.
   */
  @NonNull
  public final TextView tvInfoText1;

  @NonNull
  public final TextView tvInfoText2;

  @NonNull
  public final TextView tvInfoText3;

  @NonNull
  public final TextView tvMaxBenefit;

  @NonNull
  public final TextView tvMyBenefit;

  @NonNull
  public final TextView tvToBenefit;

  @NonNull
  public final TextView tvUserAvg;

  @NonNull
  public final TextView tvYearBenefitAmt;

  /**
   * Arguments must follow this order, root first and then the 14 children as bind finds them; the
   * constructor stores them without checks, so any caller other than bind must pass non-null
   * views.
   */
  public DeliveryMyYearTotalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLine, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull ConstraintLayout layoutMonthBenefit, @NonNull TextView tvInfoText1,
      @NonNull TextView tvInfoText2, @NonNull TextView tvInfoText3, @NonNull TextView tvMaxBenefit,
      @NonNull TextView tvMyBenefit, @NonNull TextView tvToBenefit, @NonNull TextView tvUserAvg,
      @NonNull TextView tvYearBenefitAmt) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivLine = ivLine;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutMonthBenefit = layoutMonthBenefit;
    this.tvInfoText1 = tvInfoText1;
    this.tvInfoText2 = tvInfoText2;
    this.tvInfoText3 = tvInfoText3;
    this.tvMaxBenefit = tvMaxBenefit;
    this.tvMyBenefit = tvMyBenefit;
    this.tvToBenefit = tvToBenefit;
    this.tvUserAvg = tvUserAvg;
    this.tvYearBenefitAmt = tvYearBenefitAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMyYearTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned and bound; parent only
    // shapes the layout parameters here.
    View root = inflater.inflate(R.layout.item_delivery_my_year_total, parent, false);
    // Adding here, after inflation with false, gives the same tree as attaching during inflation,
    // but keeps root pointing at the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMyYearTotalBinding bind(@NonNull View rootView) {
    int id;
    // All 14 lookups share this one labeled block, so any break jumps straight to the error path
    // with id set to the view being looked for at that moment.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layout1;
      // findChildViewById returns a generic type, so assigning the result to ConstraintLayout
      // casts it; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutMonthBenefit;
      ConstraintLayout layoutMonthBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthBenefit == null) {
        break missingId;
      }

      // From here on, the eight TextView lookups run in the order the fields are declared, so the
      // error names the earliest missing one in that order.
      id = R.id.tvInfoText1;
      TextView tvInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText1 == null) {
        break missingId;
      }

      id = R.id.tvInfoText2;
      TextView tvInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText2 == null) {
        break missingId;
      }

      id = R.id.tvInfoText3;
      TextView tvInfoText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText3 == null) {
        break missingId;
      }

      id = R.id.tvMaxBenefit;
      TextView tvMaxBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBenefit == null) {
        break missingId;
      }

      id = R.id.tvMyBenefit;
      TextView tvMyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBenefit == null) {
        break missingId;
      }

      id = R.id.tvToBenefit;
      TextView tvToBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvToBenefit == null) {
        break missingId;
      }

      id = R.id.tvUserAvg;
      TextView tvUserAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvg == null) {
        break missingId;
      }

      id = R.id.tvYearBenefitAmt;
      TextView tvYearBenefitAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvYearBenefitAmt == null) {
        break missingId;
      }

      // Passes the views in constructor order; swapping two arguments of the same type, such as
      // two TextViews, would compile but leave fields pointing at the wrong views.
      return new DeliveryMyYearTotalBinding((ConstraintLayout) rootView, ivInfo, ivLine, layout1,
          layout2, layout3, layoutMonthBenefit, tvInfoText1, tvInfoText2, tvInfoText3, tvMaxBenefit,
          tvMyBenefit, tvToBenefit, tvUserAvg, tvYearBenefitAmt);
    }
    // The message holds the resource name for the id that failed, which makes the missing view
    // identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
