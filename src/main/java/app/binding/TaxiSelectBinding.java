/*
 * Binds the activity_taxi_select screen layout: seventeen child views plus the root. One child is
 * an included layout wrapped in its own TaxiCarChangeSnackbarBinding. Inflate creates the view
 * tree and passes its root to bind, which looks up the children in declaration order. The
 * constructor is called only when every lookup succeeded. The nested binding is built inside bind,
 * so callers reach the included layout's views through includeCarSelect rather than by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCall;

  /**
   * Not a View but the binding of the included layout. Its root is the view found under
   * R.id.includeCarSelect.
   */
  @NonNull
  public final TaxiCarChangeSnackbarBinding includeCarSelect;

  @NonNull
  public final ImageView ivAddressLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletTooltip;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBack;

  /**
   * A CoordinatorLayout nested inside the ConstraintLayout root. Bind requires that exact type at
   * this id.
   */
  @NonNull
  public final CoordinatorLayout layoutBottomSheet;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCoachMark;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutWallet;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvWallet;

  /**
   * Assigns fields in parameter order without checks. Many neighbouring parameters share a type,
   * such as the four ImageViews and the ConstraintLayouts, so any caller other than bind must keep
   * this order exactly.
   */
  public TaxiSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCall,
      @NonNull TaxiCarChangeSnackbarBinding includeCarSelect, @NonNull ImageView ivAddressLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivWallet, @NonNull ImageView ivWalletTooltip,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutBack,
      @NonNull CoordinatorLayout layoutBottomSheet, @NonNull LinearLayout layoutButton,
      @NonNull ConstraintLayout layoutCoachMark, @NonNull LinearLayout layoutMap,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutWallet,
      @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.includeCarSelect = includeCarSelect;
    this.ivAddressLine = ivAddressLine;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.ivWalletTooltip = ivWalletTooltip;
    this.layoutAddress = layoutAddress;
    this.layoutBack = layoutBack;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutButton = layoutButton;
    this.layoutCoachMark = layoutCoachMark;
    this.layoutMap = layoutMap;
    this.layoutTop = layoutTop;
    this.layoutWallet = layoutWallet;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root with its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static TaxiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout parameters while still
    // returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_taxi_select, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes id first, so a break leaves id naming the first absent view, and no
    // later view is searched.
    missingId: {
      id = R.id.btnCall;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.includeCarSelect;
      // Looked up as a plain View because only its presence matters here. The typed views inside
      // it are resolved by the nested bind call.
      View includeCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (includeCarSelect == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a later view is missing, this method throws and the
      // nested binding is simply discarded with the other locals.
      TaxiCarChangeSnackbarBinding binding_includeCarSelect = TaxiCarChangeSnackbarBinding.bind(includeCarSelect);

      id = R.id.ivAddressLine;
      ImageView ivAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLine == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ivWalletTooltip;
      ImageView ivWalletTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletTooltip == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      CoordinatorLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      // Two fields, layoutButton and layoutMap, are LinearLayouts. A different class at these ids
      // fails at the assignment with ClassCastException.
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCoachMark;
      ConstraintLayout layoutCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoachMark == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutWallet;
      ConstraintLayout layoutWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Passes binding_includeCarSelect, not the raw included View, to the constructor.
      return new TaxiSelectBinding((ConstraintLayout) rootView, btnCall, binding_includeCarSelect,
          ivAddressLine, ivBack, ivWallet, ivWalletTooltip, layoutAddress, layoutBack,
          layoutBottomSheet, layoutButton, layoutCoachMark, layoutMap, layoutTop, layoutWallet,
          tvEndAddress, tvStartAddress, tvWallet);
    }
    // The message carries the full resource name of the id left in id, the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
