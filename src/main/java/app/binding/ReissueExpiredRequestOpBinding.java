/*
 * Binds the dialog_reissue_expired_request_op layout to 26 required child views plus its
 * ConstraintLayout root. The views span checkboxes, constraint and linear layouts, an image, text
 * views and four CustomInfoContentsView instances. inflate builds the tree and always finishes in
 * bind, which can also be called on an existing root. bind resolves every child in a fixed order
 * and either returns a binding with all fields set or throws a NullPointerException naming the
 * first child it could not find. The binding keeps no state beyond these final references.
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

/**
 * Each public field is final and set once in the constructor, so a binding never points at a
 * different view later; rebinding means calling bind again.
 */
public final class ReissueExpiredRequestOpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBankPolicy;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clAddressInfoOp;

  @NonNull
  public final ConstraintLayout clBankArrow;

  @NonNull
  public final ConstraintLayout clBankPolicy;

  @NonNull
  public final ImageView ivBankArrow;

  /**
   * Bound from R.id.ivIcon, not from an id matching the field name, and typed as TextView. The
   * view under ivIcon in this layout must therefore be a TextView or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final ConstraintLayout layoutBankingPolicy;

  @NonNull
  public final ConstraintLayout layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final LinearLayout llBankPolicy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressOp;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBankPolicy;

  /**
   * The type comes from the app's custom package; bind casts the view under tvContents1 to it, so
   * the layout must declare that class or a subclass of it. The same holds for tvContents3,
   * tvContents4 and tvContentsAf.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final CustomInfoContentsView tvContentsAf;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvShippingMethod;

  /**
   * Bound from R.id.tvTitle; code that refers to this view by its id and code that uses this field
   * are reaching the same TextView.
   */
  @NonNull
  public final TextView title;

  /**
   * The 26 view parameters follow the field order and must line up with the argument list in bind.
   * Adding or removing a view means editing the field, this signature, the assignments and bind
   * together, or the references end up in the wrong fields. No checks run here, so callers
   * bypassing bind must supply matching non-null views.
   */
  public ReissueExpiredRequestOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBankPolicy, @NonNull CheckBox checkPolicy,
      @NonNull ConstraintLayout clAddressInfo, @NonNull ConstraintLayout clAddressInfoOp,
      @NonNull ConstraintLayout clBankArrow, @NonNull ConstraintLayout clBankPolicy,
      @NonNull ImageView ivBankArrow, @NonNull TextView icon,
      @NonNull ConstraintLayout layoutBankingPolicy, @NonNull ConstraintLayout layoutDeliveryInfo,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPolicy,
      @NonNull LinearLayout llBankPolicy, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressOp, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBankPolicy, @NonNull CustomInfoContentsView tvContents1,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull CustomInfoContentsView tvContentsAf, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvShippingMethod, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBankPolicy = checkBankPolicy;
    this.checkPolicy = checkPolicy;
    this.clAddressInfo = clAddressInfo;
    this.clAddressInfoOp = clAddressInfoOp;
    this.clBankArrow = clBankArrow;
    this.clBankPolicy = clBankPolicy;
    this.ivBankArrow = ivBankArrow;
    this.icon = icon;
    this.layoutBankingPolicy = layoutBankingPolicy;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutInfo = layoutInfo;
    this.layoutPolicy = layoutPolicy;
    this.llBankPolicy = llBankPolicy;
    this.tvAddress = tvAddress;
    this.tvAddressOp = tvAddressOp;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankPolicy = tvBankPolicy;
    this.tvContents1 = tvContents1;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvContentsAf = tvContentsAf;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvShippingMethod = tvShippingMethod;
    this.title = title;
  }

  /**
   * Returns the exact view passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueExpiredRequestOpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueExpiredRequestOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; with attachToRoot fixed to false it
    // returns the layout root itself, which is what bind needs. Attaching is handled below.
    View root = inflater.inflate(R.layout.dialog_reissue_expired_request_op, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, and the root stays
      // attached even if the bind that follows throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueExpiredRequestOpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these 26 lookups decides which id is reported when several are absent. For
      // example, with both checkPolicy and tvShippingMethod missing, the loop stops at checkPolicy
      // and never reaches the other.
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

      id = R.id.clAddressInfoOp;
      ConstraintLayout clAddressInfoOp = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfoOp == null) {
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
      // The id and the local name differ here: the lookup uses ivIcon, and the result is cast to
      // TextView on assignment, so an ImageView under that id throws ClassCastException.
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutBankingPolicy;
      ConstraintLayout layoutBankingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankingPolicy == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfo;
      ConstraintLayout layoutDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfo == null) {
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
      // The cast to LinearLayout happens at this assignment; a view of another layout class under
      // llBankPolicy throws ClassCastException rather than triggering the missing-view path.
      LinearLayout llBankPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llBankPolicy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressOp;
      TextView tvAddressOp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOp == null) {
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
      // The generic lookup casts to the custom view class here; null means the id is absent, while
      // a view of another type throws before the null check.
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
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

      id = R.id.tvContentsAf;
      CustomInfoContentsView tvContentsAf = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsAf == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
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

      id = R.id.tvShippingMethod;
      TextView tvShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup uses tvTitle and stores the result as title, which becomes the last constructor
      // argument.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout. The argument
      // order matches the constructor's parameter order exactly.
      return new ReissueExpiredRequestOpBinding((ConstraintLayout) rootView, checkBankPolicy,
          checkPolicy, clAddressInfo, clAddressInfoOp, clBankArrow, clBankPolicy, ivBankArrow, icon,
          layoutBankingPolicy, layoutDeliveryInfo, layoutInfo, layoutPolicy, llBankPolicy,
          tvAddress, tvAddressOp, tvAddressTitle, tvBankPolicy, tvContents1, tvContents3,
          tvContents4, tvContentsAf, tvInfoTitle, tvNegative, tvPositive, tvShippingMethod, title);
    }
    // id still holds the first lookup that returned null, because every break leaves it unchanged.
    // getResourceName gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
