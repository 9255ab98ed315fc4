/*
 * Binds the dialog_delivery_merchant_policy layout to a holder of typed view references. These are
 * a top layout with a title, a ScrollView, a contents layout, a middle title, contents text and a
 * positive action text. inflate builds the view tree from the resource and passes its root to
 * bind. bind resolves the seven children by id in a fixed order and either returns the holder or
 * throws with the resource name of the first absent one.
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

public final class DeliveryMerchantPolicyDialogBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind and returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; no text, listeners or scroll position are set on any of these views
   * here.
   */
  public DeliveryMerchantPolicyDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutContents, @NonNull ConstraintLayout layoutTop,
      @NonNull ScrollView scrollView, @NonNull TextView tvContents,
      @NonNull TextView tvMiddleTitle, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.root = root;
    this.layoutContents = layoutContents;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvContents = tvContents;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryMerchantPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be generated, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMerchantPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so attaching happens explicitly below; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_delivery_merchant_policy, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMerchantPolicyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // After a break, id holds the failed lookup; for example, if layoutTop exists but scrollView
    // does not, the message names scrollView, and tvContents through tvTitle are never looked up.
    missingId: {
      id = R.id.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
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

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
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

      // All seven children were found; the cast throws ClassCastException if the root is any other
      // view type.
      return new DeliveryMerchantPolicyDialogBinding((ConstraintLayout) rootView, layoutContents,
          layoutTop, scrollView, tvContents, tvMiddleTitle, tvPositive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
