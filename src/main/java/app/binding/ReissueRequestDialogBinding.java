/*
 * Holds typed references to the children of the dialog_reissue_request layout: two CheckBox views,
 * several CustomInfoContentsView views, and plain text, image and layout views. Callers use these
 * fields instead of id lookups. inflate builds the tree, optionally adds it to a parent and hands
 * it to bind, which can also be called on an existing tree. bind resolves each child by id in
 * field order, throws on the first absent one, and otherwise constructs the binding with every
 * view in that same order. The fields reference the live views, so reading a CheckBox field gives
 * its current checked state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueRequestDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding keeps no copy of either box's checked state; it must be read from or set on these
   * views.
   */
  @NonNull
  public final CheckBox checkBankPolicy;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clBankArrow;

  @NonNull
  public final ConstraintLayout clBankPolicy;

  @NonNull
  public final ImageView ivBankArrow;

  /**
   * Typed TextView, so the view with this id must be a TextView or a subclass; any other class
   * fails the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBankingPolicy;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final LinearLayout llBankPolicy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBankPolicy;

  /**
   * tvContents1 to tvContents5 and tvContentsAf all require views of class CustomInfoContentsView,
   * or a subclass of it, for bind to succeed.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final CustomInfoContentsView tvContents5;

  @NonNull
  public final CustomInfoContentsView tvContentsAf;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view unchanged; bind has already rejected nulls before calling. Parameters of the
   * same type, such as the six CustomInfoContentsView ones, can be swapped silently in the
   * positional call, so keep the parameter and argument orders matched.
   */
  public ReissueRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBankPolicy, @NonNull CheckBox checkPolicy,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clBankArrow,
      @NonNull ConstraintLayout clBankPolicy, @NonNull ImageView ivBankArrow,
      @NonNull TextView ivIcon, @NonNull ConstraintLayout layoutBankingPolicy,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPolicy,
      @NonNull LinearLayout llBankPolicy, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvBankPolicy,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull CustomInfoContentsView tvContents5, @NonNull CustomInfoContentsView tvContentsAf,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBankPolicy = checkBankPolicy;
    this.checkPolicy = checkPolicy;
    this.clAddressInfo = clAddressInfo;
    this.clBankArrow = clBankArrow;
    this.clBankPolicy = clBankPolicy;
    this.ivBankArrow = ivBankArrow;
    this.ivIcon = ivIcon;
    this.layoutBankingPolicy = layoutBankingPolicy;
    this.layoutInfo = layoutInfo;
    this.layoutPolicy = layoutPolicy;
    this.llBankPolicy = llBankPolicy;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankPolicy = tvBankPolicy;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContents5 = tvContents5;
    this.tvContentsAf = tvContentsAf;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root comes back detached and without layout
   * parameters built from a container.
   */
  @NonNull
  public static ReissueRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the inflated root rather than
    // the parent, while the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_reissue_request, parent, false);
    // addView is called on the parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueRequestDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If checkBankPolicy and checkPolicy resolve but clAddressInfo does not, break leaves with id
    // equal to clAddressInfo's id. The exception then names that entry, and the remaining views
    // are never looked up.
    missingId: {
      id = R.id.checkBankPolicy;
      CheckBox checkBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkBankPolicy == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.clAddressInfo;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.clBankArrow;
      ConstraintLayout clBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (clBankArrow == null) {
        break missingId;
      }

      id = R.id.clBankPolicy;
      ConstraintLayout clBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clBankPolicy == null) {
        break missingId;
      }

      id = R.id.ivBankArrow;
      ImageView ivBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBankArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBankingPolicy;
      ConstraintLayout layoutBankingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankingPolicy == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.llBankPolicy;
      LinearLayout llBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llBankPolicy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvBankPolicy;
      TextView tvBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPolicy == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvContents5;
      CustomInfoContentsView tvContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents5 == null) {
        break missingId;
      }

      id = R.id.tvContentsAf;
      CustomInfoContentsView tvContentsAf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAf == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, and a root of another class throws ClassCastException even with every
      // child present.
      return new ReissueRequestDialogBinding((ConstraintLayout) rootView, checkBankPolicy,
          checkPolicy, clAddressInfo, clBankArrow, clBankPolicy, ivBankArrow, ivIcon,
          layoutBankingPolicy, layoutInfo, layoutPolicy, llBankPolicy, tvAddress, tvAddressTitle,
          tvBankPolicy, tvContents1, tvContents2, tvContents3, tvContents4, tvContents5,
          tvContentsAf, tvNegative, tvPositive, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
