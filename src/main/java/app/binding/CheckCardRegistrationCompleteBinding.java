/*
 * Exposes typed handles to the twenty required child views of the
 * activity_check_card_registration_complete layout and to its ConstraintLayout root. Code gets an
 * instance by inflating through either inflate overload, or by passing an existing view to bind,
 * and every inflation finishes in bind. bind resolves the children one at a time in field order
 * and calls the constructor only once all twenty are found, so no half-filled binding escapes.
 * When a child is missing, the lookup stops at it and throws with that id's resource name, and
 * later ids are never checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * The constructor is public and stores its arguments unchecked, so the non-null guarantee on the
 * fields holds only for instances built through bind.
 */
public final class CheckCardRegistrationCompleteBinding implements ViewBinding {
  /**
   * getRoot returns this view, and inflate with attachToParent true adds exactly this view to the
   * parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The children span four kinds: one HorizontalScrollView, three ImageViews, eight layouts (six
   * ConstraintLayouts and two LinearLayouts) and eight TextViews. Each field's type must match the
   * view class declared for that id in the layout, or bind fails.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivCheckCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRechargeAmountToolTip;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCardView;

  @NonNull
  public final LinearLayout layoutCash;

  @NonNull
  public final LinearLayout layoutConnectCard;

  @NonNull
  public final ConstraintLayout layoutConnectView;

  @NonNull
  public final ConstraintLayout layoutDepositAmount;

  @NonNull
  public final ConstraintLayout layoutRechargeAmount;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvCheckCardTitle;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositAmountTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeAmountTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public CheckCardRegistrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivCheckCard,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRechargeAmountToolTip,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCardView,
      @NonNull LinearLayout layoutCash, @NonNull LinearLayout layoutConnectCard,
      @NonNull ConstraintLayout layoutConnectView, @NonNull ConstraintLayout layoutDepositAmount,
      @NonNull ConstraintLayout layoutRechargeAmount, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvCheckCardTitle, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositAmountTitle, @NonNull TextView tvPositive,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeAmountTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivCheckCard = ivCheckCard;
    this.ivLogo = ivLogo;
    this.ivRechargeAmountToolTip = ivRechargeAmountToolTip;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCardView = layoutCardView;
    this.layoutCash = layoutCash;
    this.layoutConnectCard = layoutConnectCard;
    this.layoutConnectView = layoutConnectView;
    this.layoutDepositAmount = layoutDepositAmount;
    this.layoutRechargeAmount = layoutRechargeAmount;
    this.layoutTitle = layoutTitle;
    this.tvCheckCardTitle = tvCheckCardTitle;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountTitle = tvDepositAmountTitle;
    this.tvPositive = tvPositive;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountTitle = tvRechargeAmountTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckCardRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never touches a container, so the root's layout
    // params are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckCardRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false makes LayoutInflater return the layout's
    // root instead of the parent while still building layout params from the parent, so bind
    // receives the right view either way.
    View root = inflater.inflate(R.layout.activity_check_card_registration_complete, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCardRegistrationCompleteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      // findChildViewById searches beneath rootView and yields null for an absent id. Its generic
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ivCheckCard;
      ImageView ivCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCard == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRechargeAmountToolTip;
      ImageView ivRechargeAmountToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeAmountToolTip == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCardView;
      ConstraintLayout layoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardView == null) {
        break missingId;
      }

      id = R.id.layoutCash;
      LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layoutConnectCard;
      LinearLayout layoutConnectCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectCard == null) {
        break missingId;
      }

      id = R.id.layoutConnectView;
      ConstraintLayout layoutConnectView = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectView == null) {
        break missingId;
      }

      id = R.id.layoutDepositAmount;
      ConstraintLayout layoutDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositAmount == null) {
        break missingId;
      }

      id = R.id.layoutRechargeAmount;
      ConstraintLayout layoutRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeAmount == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckCardTitle;
      TextView tvCheckCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositAmountTitle;
      TextView tvDepositAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmountTitle;
      TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the cast of rootView assumes the
      // layout's root element is a ConstraintLayout.
      return new CheckCardRegistrationCompleteBinding((ConstraintLayout) rootView,
          horizontalScrollView, ivCheckCard, ivLogo, ivRechargeAmountToolTip, layoutCardInfo,
          layoutCardView, layoutCash, layoutConnectCard, layoutConnectView, layoutDepositAmount,
          layoutRechargeAmount, layoutTitle, tvCheckCardTitle, tvDepositAmount,
          tvDepositAmountTitle, tvPositive, tvRechargeAmount, tvRechargeAmountTitle, tvSubTitle,
          tvTitle);
    }
    // Each step assigns id before searching, so after a break id is the one that failed. If the
    // first eleven children exist and layoutTitle does not, id is R.id.layoutTitle and the message
    // names that resource, while the eight TextViews after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
