/*
 * Holds typed references to the views of the dialog_affiliate_transfer_success layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. Bind looks up all twelve child views by id and passes them, with the root, to
 * the constructor. Every field is final and set once, so a binding always refers to the tree it
 * was built from. If any child is missing, no binding is returned and bind throws instead.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class AffiliateTransferSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Animated icon view. Its declared type is LottieAnimationView, so the view bind finds under
   * R.id.ivIcon must be of that type or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvAffiliateNameTitle;

  @NonNull
  public final TextView tvAffiliatePoint;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferAmount;

  @NonNull
  public final TextView tvTransferAmountTitle;

  public AffiliateTransferSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivIcon, @NonNull ImageView ivLine,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView tvAffiliateNameTitle, @NonNull TextView tvAffiliatePoint,
      @NonNull TextView tvCardName, @NonNull TextView tvComplete, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle, @NonNull TextView tvTransferAmount,
      @NonNull TextView tvTransferAmountTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.layoutBtn = layoutBtn;
    this.layoutInfo = layoutInfo;
    this.tvAffiliateNameTitle = tvAffiliateNameTitle;
    this.tvAffiliatePoint = tvAffiliatePoint;
    this.tvCardName = tvCardName;
    this.tvComplete = tvComplete;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.tvTransferAmount = tvTransferAmount;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed in as rootView, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static AffiliateTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters have no parent to be
    // resolved against and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root. Parent is still passed so the root gets
    // layout parameters that fit it.
    View root = inflater.inflate(R.layout.dialog_affiliate_transfer_success, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateTransferSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. Example: if ivIcon and ivLine exist but layoutBtn does not, the
    // third break exits with id equal to R.id.layoutBtn, and the later lookups never run.
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type at assignment.
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvAffiliateNameTitle;
      TextView tvAffiliateNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliateNameTitle == null) {
        break missingId;
      }

      id = R.id.tvAffiliatePoint;
      TextView tvAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatePoint == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      id = R.id.tvTransferAmount;
      TextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferAmountTitle;
      TextView tvTransferAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmountTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails if the inflated root is not
      // a ConstraintLayout.
      return new AffiliateTransferSuccessBinding((ConstraintLayout) rootView, ivIcon, ivLine,
          layoutBtn, layoutInfo, tvAffiliateNameTitle, tvAffiliatePoint, tvCardName, tvComplete,
          tvPositive, tvTitle, tvTransferAmount, tvTransferAmountTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
