/*
 * Binds a tier-benefit screen whose root is a ConstraintLayout, exposing nineteen required
 * children: text views, images, nested layouts and a RecyclerView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. Only when every lookup returns a view
 * does it construct the binding. The first id that finds nothing stops the lookups and becomes the
 * subject of the thrown exception, so a constructed instance never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryTierBenefitBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final ImageView ivCouponBook;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivTierIcon;

  @NonNull
  public final ConstraintLayout layoutInfoBox;

  /**
   * Exposed only as a view; adapter and layout manager setup are left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as CustomTextView, unlike the plain TextView fields, so bind requires the view under
   * this id to be that class.
   */
  @NonNull
  public final CustomTextView tvMaxBenefit;

  @NonNull
  public final CustomTextView tvMonthCount;

  @NonNull
  public final TextView tvMonthOrderCount;

  @NonNull
  public final TextView tvMonthTier;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextMonthTier;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvThresholdAmount;

  /**
   * Assigns all twenty references without checking them; bind is the path that guarantees each
   * comes from the same root and is non-null.
   */
  public DeliveryTierBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView infoText1,
      @NonNull TextView infoText2, @NonNull TextView infoText3, @NonNull TextView infoText4,
      @NonNull TextView infoText5, @NonNull ImageView ivCouponBook,
      @NonNull ImageView ivDottedLine, @NonNull ImageView ivTierIcon,
      @NonNull ConstraintLayout layoutInfoBox, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvMaxBenefit, @NonNull CustomTextView tvMonthCount,
      @NonNull TextView tvMonthOrderCount, @NonNull TextView tvMonthTier, @NonNull TextView tvName,
      @NonNull TextView tvNextMonthTier, @NonNull TextView tvText1,
      @NonNull TextView tvThresholdAmount) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.ivCouponBook = ivCouponBook;
    this.ivDottedLine = ivDottedLine;
    this.ivTierIcon = ivTierIcon;
    this.layoutInfoBox = layoutInfoBox;
    this.recyclerView = recyclerView;
    this.tvMaxBenefit = tvMaxBenefit;
    this.tvMonthCount = tvMonthCount;
    this.tvMonthOrderCount = tvMonthOrderCount;
    this.tvMonthTier = tvMonthTier;
    this.tvName = tvName;
    this.tvNextMonthTier = tvNextMonthTier;
    this.tvText1 = tvText1;
    this.tvThresholdAmount = tvThresholdAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must place getRoot() in a
   * container itself.
   */
  @NonNull
  public static DeliveryTierBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTierBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params for the root; attaching is handled by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_delivery_tier_benefit, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTierBenefitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // The labeled block works as a single exit for failure: each break jumps past the return to
    // the throw, with id still holding the id that found nothing. Lookups run in the order
    // written, so if both infoText3 and tvName are missing only infoText3 is reported, because it
    // is checked first.
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById is generic and takes its type from the local variable, so a view of
      // another class under this id throws ClassCastException at the assignment rather than
      // returning null.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.infoText1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.infoText4;
      TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = R.id.infoText5;
      TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = R.id.ivCouponBook;
      ImageView ivCouponBook = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBook == null) {
        break missingId;
      }

      id = R.id.ivDottedLine;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivTierIcon;
      ImageView ivTierIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTierIcon == null) {
        break missingId;
      }

      id = R.id.layoutInfoBox;
      ConstraintLayout layoutInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id must be a RecyclerView or a subclass for the assignment to succeed.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMaxBenefit;
      // The same id lookup with the narrower CustomTextView type; a plain TextView under
      // tvMaxBenefit would fail the cast here.
      CustomTextView tvMaxBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBenefit == null) {
        break missingId;
      }

      id = R.id.tvMonthCount;
      CustomTextView tvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tvMonthOrderCount;
      TextView tvMonthOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrderCount == null) {
        break missingId;
      }

      id = R.id.tvMonthTier;
      TextView tvMonthTier = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTier == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextMonthTier;
      TextView tvNextMonthTier = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonthTier == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvThresholdAmount;
      TextView tvThresholdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdAmount == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout root to be one; the cast runs
      // only after all nineteen children were found.
      return new DeliveryTierBenefitBinding((ConstraintLayout) rootView, emptyLayout, infoText1,
          infoText2, infoText3, infoText4, infoText5, ivCouponBook, ivDottedLine, ivTierIcon,
          layoutInfoBox, recyclerView, tvMaxBenefit, tvMonthCount, tvMonthOrderCount, tvMonthTier,
          tvName, tvNextMonthTier, tvText1, tvThresholdAmount);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
