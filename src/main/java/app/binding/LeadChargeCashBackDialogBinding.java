/*
 * Binds the dialog_lead_charge_cash_back layout: the view tree is inflated, then bind looks up
 * eleven required children under the root and passes them, with the root, to the constructor.
 * Callers use the public final fields, including a LottieAnimationView and a
 * CustomInfoContentsView, instead of searching by id. Every lookup must succeed: the first absent
 * id stops bind with a NullPointerException that names it, so a partly filled binding is never
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class LeadChargeCashBackDialogBinding implements ViewBinding {
  /**
   * The top-level view, cast from the argument given to bind; getRoot hands out this reference, so
   * a host attaches this one view to show the whole dialog.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutInfos;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final CustomInfoContentsView tvInfo1;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  public LeadChargeCashBackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutInfos,
      @NonNull TextView tvContents, @NonNull CustomInfoContentsView tvInfo1,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvRate,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.layoutBtn = layoutBtn;
    this.layoutContents = layoutContents;
    this.layoutInfos = layoutInfos;
    this.tvContents = tvContents;
    this.tvInfo1 = tvInfo1;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRate = tvRate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadChargeCashBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's own
    // layout_width and layout_height are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadChargeCashBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but without attaching, because an attached
    // inflate returns the parent; the root is added by hand below so bind still gets the inflated
    // root.
    View root = inflater.inflate(R.layout.dialog_lead_charge_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadChargeCashBackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in constructor parameter order; that order only decides which id is reported
    // when several views are missing.
    missingId: {
      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutInfos;
      ConstraintLayout layoutInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfos == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      // The lookup casts to the declared type, so if the view under this id is not a
      // CustomInfoContentsView, this line throws ClassCastException instead of taking the
      // missing-id path.
      CustomInfoContentsView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every local is non-null here; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new LeadChargeCashBackDialogBinding((ConstraintLayout) rootView, ivLottie, layoutBtn,
          layoutContents, layoutInfos, tvContents, tvInfo1, tvNegative, tvPositive, tvRate, tvTitle1,
          tvTitle2);
    }
    // If only tvRate is missing, the eight lookups before it pass and the break leaves id as
    // R.id.tvRate, which getResourceName turns into its package:id/tvRate name. An id the
    // resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
