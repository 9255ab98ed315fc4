/*
 * Wraps the dialog_donate_complete layout so callers reach six of its child views through final
 * fields instead of repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a tree built elsewhere. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, so a returned instance holds no null
 * view. The root passed to bind must be a ConstraintLayout, because bind casts it.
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogDonateCompleteBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; it is the same view that was passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutUserCount;

  @NonNull
  public final LottieAnimationView ltDonate;

  @NonNull
  public final CustomTextView positiveTextView;

  @NonNull
  public final CustomTextView tvContents;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Stores the views exactly as given and checks none of them; only bind ensures each one is
   * present.
   */
  public DialogDonateCompleteBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutUserCount, @NonNull LottieAnimationView ltDonate,
      @NonNull CustomTextView positiveTextView, @NonNull CustomTextView tvContents,
      @NonNull TextView tvUserCount, @NonNull TextView tvUserTitle) {
    this.root = root;
    this.layoutUserCount = layoutUserCount;
    this.ltDonate = ltDonate;
    this.positiveTextView = positiveTextView;
    this.tvContents = tvContents;
    this.tvUserCount = tvUserCount;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDonateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is built without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // the addView below does the attaching; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_donate_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonateCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Each step sets id before its lookup, so on failure id names the absent view; for example, if
    // ltDonate is missing, id is still R.id.ltDonate when the block is left.
    missingId: {
      id = R.id.layoutUserCount;
      ConstraintLayout layoutUserCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCount == null) {
        break missingId;
      }

      id = R.id.ltDonate;
      LottieAnimationView ltDonate = ViewBindings.findChildViewById(rootView, id);
      if (ltDonate == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      CustomTextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.tvContents;
      CustomTextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogDonateCompleteBinding((ConstraintLayout) rootView, layoutUserCount, ltDonate,
          positiveTextView, tvContents, tvUserCount, tvUserTitle);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
