/*
 * Binds the dialog_taxi_penalty_fee_info layout to six required child views and its
 * ConstraintLayout root. The inflate methods build the view tree and end in bind, which checks
 * each id in a fixed order and throws for the first missing one. Every field of a returned binding
 * therefore refers to a view that bind found.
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

import com.dorletec.konamoney.R;

public final class DialogTaxiPenaltyFeeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * btnConfirm is typed as a plain TextView, as are the four tv fields; only the layoutButton
   * container is a different type.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPenaltyFee;

  @NonNull
  public final TextView tvPenaltyFeeContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the seven parameters are TextView, so arguments passed in the wrong order still
   * compile but bind the wrong views.
   */
  public DialogTaxiPenaltyFeeInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout layoutButton,
      @NonNull TextView tvMessage, @NonNull TextView tvPenaltyFee,
      @NonNull TextView tvPenaltyFeeContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.layoutButton = layoutButton;
    this.tvMessage = tvMessage;
    this.tvPenaltyFee = tvPenaltyFee;
    this.tvPenaltyFeeContent = tvPenaltyFeeContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTaxiPenaltyFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiPenaltyFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; a non-null parent gives layout params, and addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_taxi_penalty_fee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiPenaltyFeeInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Order of checks is btnConfirm, layoutButton, tvMessage, tvPenaltyFee, tvPenaltyFeeContent,
    // tvTitle; if tvMessage and tvTitle are both missing, tvMessage is reported.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPenaltyFee;
      TextView tvPenaltyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyFee == null) {
        break missingId;
      }

      id = R.id.tvPenaltyFeeContent;
      TextView tvPenaltyFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyFeeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new DialogTaxiPenaltyFeeInfoBinding((ConstraintLayout) rootView, btnConfirm,
          layoutButton, tvMessage, tvPenaltyFee, tvPenaltyFeeContent, tvTitle);
    }
    // Turns the failing id into its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
