/*
 * Gives typed access to the views of the dialog_mo_merchant_policy layout, which bind collects
 * into final fields. These are a ConstraintLayout root plus fourteen descendants: two
 * ConstraintLayouts, one LinearLayout, one ScrollView and ten TextViews. The inflate overloads
 * inflate that layout and forward the root to bind, and bind may also be handed a root inflated
 * elsewhere. Every descendant is required; bind checks them in a fixed order and throws on the
 * first one missing, so no partially filled instance is produced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantPolicyDialogBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContents;

  /**
   * Fields suffixed 1 and 2 are distinct views, each with its own id. Swapping them in a caller is
   * not caught at compile time, since all share the TextView type.
   */
  @NonNull
  public final TextView tvMiddleContents1;

  @NonNull
  public final TextView tvMiddleContents2;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvMiddleTitle1;

  @NonNull
  public final TextView tvMiddleTitle2;

  @NonNull
  public final TextView tvMiddleTitleNum1;

  @NonNull
  public final TextView tvMiddleTitleNum2;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root followed by the fourteen descendants in field order; all are stored as given.
   */
  public MerchantPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContents, @NonNull ConstraintLayout layoutMiddle,
      @NonNull ConstraintLayout layoutTop, @NonNull ScrollView scrollView,
      @NonNull TextView tvContents, @NonNull TextView tvMiddleContents1,
      @NonNull TextView tvMiddleContents2, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvMiddleTitle1, @NonNull TextView tvMiddleTitle2,
      @NonNull TextView tvMiddleTitleNum1, @NonNull TextView tvMiddleTitleNum2,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvContents = tvContents;
    this.tvMiddleContents1 = tvMiddleContents1;
    this.tvMiddleContents2 = tvMiddleContents2;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvMiddleTitle1 = tvMiddleTitle1;
    this.tvMiddleTitle2 = tvMiddleTitle2;
    this.tvMiddleTitleNum1 = tvMiddleTitleNum1;
    this.tvMiddleTitleNum2 = tvMiddleTitleNum2;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, the root is added below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mo_merchant_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in field order; the first null leaves id at that view's id and jumps
    // past the return to the throw.
    missingId: {
      id = R.id.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvMiddleContents1;
      TextView tvMiddleContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleContents1 == null) {
        break missingId;
      }

      id = R.id.tvMiddleContents2;
      TextView tvMiddleContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleContents2 == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle1;
      TextView tvMiddleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle1 == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle2;
      TextView tvMiddleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle2 == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitleNum1;
      TextView tvMiddleTitleNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitleNum1 == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitleNum2;
      TextView tvMiddleTitleNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitleNum2 == null) {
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

      // Only reachable after all fourteen lookups found their views; the cast requires the root
      // element to be a ConstraintLayout.
      return new MerchantPolicyDialogBinding((ConstraintLayout) rootView, layoutContents,
          layoutMiddle, layoutTop, scrollView, tvContents, tvMiddleContents1, tvMiddleContents2,
          tvMiddleTitle, tvMiddleTitle1, tvMiddleTitle2, tvMiddleTitleNum1, tvMiddleTitleNum2,
          tvPositive, tvTitle);
    }
    // For instance, a layout lacking tvMiddleTitleNum2 but having everything before it yields a
    // message ending in ':id/tvMiddleTitleNum2'.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
