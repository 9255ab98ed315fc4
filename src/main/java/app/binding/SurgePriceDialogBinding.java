/*
 * Holds typed references to a dialog layout with twenty-five required children: buttons, icons,
 * nested ConstraintLayouts and text views. Callers can inflate with or without a parent; either
 * way the inflated root goes to bind. bind finds every child by ID in a fixed order and throws as
 * soon as one lookup fails, naming that ID. The class only keeps references and sets no text,
 * listeners or visibility on any view.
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

public final class SurgePriceDialogBinding implements ViewBinding {
  /**
   * The top-level view, taken from bind's argument by a cast rather than by ID. A root of another
   * type fails with ClassCastException only after every child lookup has passed.
   */
  public final ConstraintLayout root;

  /**
   * Typed as TextView despite its prefix. The assignment in bind casts the found view to the
   * field's type, so the view with this ID must be a TextView or a subclass, or bind fails with
   * ClassCastException.
   */
  public final TextView btnClose;

  public final TextView btnConfirm;

  /**
   * An ImageView despite its btn prefix, so it has no text of its own; only image and click
   * handling apply to it.
   */
  public final ImageView btnSnackbarClose;

  public final ImageView ivCarIcon;

  public final ImageView ivMinus;

  public final ImageView ivPlus;

  public final ImageView ivPointBubble;

  public final ImageView ivTip;

  public final ConstraintLayout layoutBottomSheet;

  public final ConstraintLayout layoutCallingFailSurgeOption;

  public final ConstraintLayout layoutCarInfo;

  public final ConstraintLayout layoutCarType;

  public final ConstraintLayout layoutCouponBubble;

  public final ConstraintLayout layoutInputPrice;

  public final ConstraintLayout layoutMinus;

  public final ConstraintLayout layoutPlus;

  public final ConstraintLayout layoutPrice;

  public final ConstraintLayout layoutRecommend;

  public final ConstraintLayout layoutSnackbar;

  public final TextView tvBubble;

  public final TextView tvPrice;

  public final TextView tvRecommend;

  public final TextView tvServiceMessage;

  public final TextView tvServiceName;

  public final TextView tvSnackbarTitle;

  /**
   * The twenty-six parameters come in the order bind passes them. Many share a type, so swapping
   * two arguments of the same type compiles without complaint; keep this order in step with bind's
   * constructor call.
   */
  public SurgePriceDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView btnClose,
      @NonNull TextView btnConfirm, @NonNull ImageView btnSnackbarClose,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull ImageView ivPointBubble, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutCallingFailSurgeOption,
      @NonNull ConstraintLayout layoutCarInfo, @NonNull ConstraintLayout layoutCarType,
      @NonNull ConstraintLayout layoutCouponBubble, @NonNull ConstraintLayout layoutInputPrice,
      @NonNull ConstraintLayout layoutMinus, @NonNull ConstraintLayout layoutPlus,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutRecommend,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull TextView tvBubble,
      @NonNull TextView tvPrice, @NonNull TextView tvRecommend,
      @NonNull TextView tvServiceMessage, @NonNull TextView tvServiceName,
      @NonNull TextView tvSnackbarTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSnackbarClose = btnSnackbarClose;
    this.ivCarIcon = ivCarIcon;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivPointBubble = ivPointBubble;
    this.ivTip = ivTip;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutCallingFailSurgeOption = layoutCallingFailSurgeOption;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutCarType = layoutCarType;
    this.layoutCouponBubble = layoutCouponBubble;
    this.layoutInputPrice = layoutInputPrice;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.layoutPrice = layoutPrice;
    this.layoutRecommend = layoutRecommend;
    this.layoutSnackbar = layoutSnackbar;
    this.tvBubble = tvBubble;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvServiceMessage = tvServiceMessage;
    this.tvServiceName = tvServiceName;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * A convenience form that uses a null parent and no attaching. Layout attributes on the root
   * that need a parent are then not turned into layout parameters.
   */
  @NonNull
  public static SurgePriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurgePriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog root instead of parent, which bind
    // requires. Attaching is then done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_select_surge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurgePriceDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the fields, and the first null ends the block without checking
    // later IDs. Only one missing view is reported per call: with ivPlus and tvPrice both absent,
    // the message names ivPlus.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.ivCarIcon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivPointBubble;
      ImageView ivPointBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBubble == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutCallingFailSurgeOption;
      ConstraintLayout layoutCallingFailSurgeOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallingFailSurgeOption == null) {
        break missingId;
      }

      id = R.id.layoutCarInfo;
      ConstraintLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.layoutCarType;
      ConstraintLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.layoutCouponBubble;
      ConstraintLayout layoutCouponBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponBubble == null) {
        break missingId;
      }

      id = R.id.layoutInputPrice;
      ConstraintLayout layoutInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPrice == null) {
        break missingId;
      }

      id = R.id.layoutMinus;
      ConstraintLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layoutPlus;
      ConstraintLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutRecommend;
      ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvServiceMessage;
      TextView tvServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMessage == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The root is cast at this point, so a
      // root of the wrong type is detected last.
      return new SurgePriceDialogBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          btnSnackbarClose, ivCarIcon, ivMinus, ivPlus, ivPointBubble, ivTip, layoutBottomSheet,
          layoutCallingFailSurgeOption, layoutCarInfo, layoutCarType, layoutCouponBubble,
          layoutInputPrice, layoutMinus, layoutPlus, layoutPrice, layoutRecommend, layoutSnackbar,
          tvBubble, tvPrice, tvRecommend, tvServiceMessage, tvServiceName, tvSnackbarTitle);
    }
    // Reached only through a break, so id is the ID that failed. getResourceName gives its full
    // package, type and entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, never returned as null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
