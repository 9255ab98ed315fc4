/*
 * Gives typed, final references to the thirteen id'd views of the charge-complete layout and its
 * root, so callers can set text or drive the animation without their own lookups. An inflate
 * method builds the view tree and passes its root to bind, or bind is called on a tree that
 * already exists. bind resolves the children by id in a fixed order and builds the object only
 * when all are found; on the first miss it throws an exception naming that id. Every field is
 * final and set once, so one instance stays tied to the single tree it was bound to.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

// Binding class for R.layout.activity_zalbenix_charge_complete.
public final class ActivityZalbenixChargeCompleteBinding implements ViewBinding {
  /**
   * The layout's top view, the same object handed to bind, cast to ConstraintLayout; getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CustomInfoContentsView cicvCaution00;

  @NonNull
  public final CustomInfoContentsView cicvCaution01;

  @NonNull
  public final CustomInfoContentsView cicvCaution02;

  @NonNull
  public final ConstraintLayout clCaution;

  @NonNull
  public final View innerLine;

  @NonNull
  public final ImageView ivCautionDivider;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final TextView tvAfterCharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final CustomTextView tvCautionTitle;

  @NonNull
  public final TextView tvChargeAmount;

  @NonNull
  public final TextView tvHeader;

  public ActivityZalbenixChargeCompleteBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnOk, @NonNull CustomInfoContentsView cicvCaution00,
      @NonNull CustomInfoContentsView cicvCaution01, @NonNull CustomInfoContentsView cicvCaution02,
      @NonNull ConstraintLayout clCaution, @NonNull View innerLine,
      @NonNull ImageView ivCautionDivider, @NonNull LottieAnimationView ivIcon,
      @NonNull TextView tvAfterCharge, @NonNull TextView tvBalance,
      @NonNull CustomTextView tvCautionTitle, @NonNull TextView tvChargeAmount,
      @NonNull TextView tvHeader) {
    this.rootLayout = rootLayout;
    this.btnOk = btnOk;
    this.cicvCaution00 = cicvCaution00;
    this.cicvCaution01 = cicvCaution01;
    this.cicvCaution02 = cicvCaution02;
    this.clCaution = clCaution;
    this.innerLine = innerLine;
    this.ivCautionDivider = ivCautionDivider;
    this.ivIcon = ivIcon;
    this.tvAfterCharge = tvAfterCharge;
    this.tvBalance = tvBalance;
    this.tvCautionTitle = tvCautionTitle;
    this.tvChargeAmount = tvChargeAmount;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityZalbenixChargeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not turned into layout params until the caller adds getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalbenixChargeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the new root
    // rather than the parent; passing parent still lets it build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_zalbenix_charge_complete, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalbenixChargeCompleteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early exit from the block, it still holds the id
    // that was not found.
    int id;
    // Any break jumps past the constructor call straight to the throw below; reaching the return
    // means all thirteen views exist.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches only the views under rootView, never rootView itself, and
      // returns null if the id is absent or rootView is not a ViewGroup.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cicvCaution00;
      CustomInfoContentsView cicvCaution00 = ViewBindings.findChildViewById(rootView, id);
      if (cicvCaution00 == null) {
        break missingId;
      }

      id = R.id.cicvCaution01;
      CustomInfoContentsView cicvCaution01 = ViewBindings.findChildViewById(rootView, id);
      if (cicvCaution01 == null) {
        break missingId;
      }

      id = R.id.cicvCaution02;
      CustomInfoContentsView cicvCaution02 = ViewBindings.findChildViewById(rootView, id);
      if (cicvCaution02 == null) {
        break missingId;
      }

      id = R.id.clCaution;
      ConstraintLayout clCaution = ViewBindings.findChildViewById(rootView, id);
      if (clCaution == null) {
        break missingId;
      }

      id = R.id.innerLine;
      View innerLine = ViewBindings.findChildViewById(rootView, id);
      if (innerLine == null) {
        break missingId;
      }

      id = R.id.ivCautionDivider;
      ImageView ivCautionDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivCautionDivider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAfterCharge;
      TextView tvAfterCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCharge == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCautionTitle;
      CustomTextView tvCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCautionTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeAmount;
      TextView tvChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAmount == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-id error.
      return new ActivityZalbenixChargeCompleteBinding((ConstraintLayout) rootView, btnOk,
          cicvCaution00, cicvCaution01, cicvCaution02, clCaution, innerLine, ivCautionDivider,
          ivIcon, tvAfterCharge, tvBalance, tvCautionTitle, tvChargeAmount, tvHeader);
    }
    // Example: with tvBalance absent, the nine lookups before it succeed, id is R.id.tvBalance,
    // and getResourceName yields a name of the form package:id/tvBalance for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later ids are never checked; fixing one may
    // expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
