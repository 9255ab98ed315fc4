/*
 * Wraps the views of the item_tss_amount layout as typed final fields. inflate builds the tree and
 * passes its root to bind, and a caller holding an existing tree can call bind directly. bind
 * looks up each of ten required children by id and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id. getRoot returns the ConstraintLayout that bind
 * was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TssAmountBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout for this field, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutAmountView;

  @NonNull
  public final LinearLayout layoutCardCash;

  @NonNull
  public final ConstraintLayout layoutRechargeAmount;

  @NonNull
  public final ConstraintLayout layoutTotalAmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeAmountTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * Held as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewAmountDottedLineCaseA;

  public TssAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAmount, @NonNull ConstraintLayout layoutAmountView,
      @NonNull LinearLayout layoutCardCash, @NonNull ConstraintLayout layoutRechargeAmount,
      @NonNull ConstraintLayout layoutTotalAmount, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeAmountTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle, @NonNull View viewAmountDottedLineCaseA) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.layoutAmountView = layoutAmountView;
    this.layoutCardCash = layoutCardCash;
    this.layoutRechargeAmount = layoutRechargeAmount;
    this.layoutTotalAmount = layoutTotalAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeAmountTitle = tvRechargeAmountTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.viewAmountDottedLineCaseA = viewAmountDottedLineCaseA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; a caller with no parent passes null and false.
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static TssAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; a non-null parent still
    // supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.item_tss_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a missing view leaves it attached when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static TssAmountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A failed lookup breaks to the error path after this block, and success returns from inside
    // it. Checks run in declaration order and stop at the first miss: with layoutCardCash and
    // tvTotalAmount both absent, the message names layoutCardCash.
    missingId: {
      id = R.id.layoutAmount;
      // An id that matches a view of another type throws ClassCastException at this assignment
      // rather than breaking out.
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutAmountView;
      ConstraintLayout layoutAmountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountView == null) {
        break missingId;
      }

      id = R.id.layoutCardCash;
      LinearLayout layoutCardCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCash == null) {
        break missingId;
      }

      id = R.id.layoutRechargeAmount;
      ConstraintLayout layoutRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeAmount == null) {
        break missingId;
      }

      id = R.id.layoutTotalAmount;
      ConstraintLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmountTitle;
      TextView tvRechargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.viewAmountDottedLineCaseA;
      View viewAmountDottedLineCaseA = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountDottedLineCaseA == null) {
        break missingId;
      }

      // Several arguments share ConstraintLayout or TextView, so a swapped pair still compiles but
      // fills the wrong fields.
      return new TssAmountBinding((ConstraintLayout) rootView, layoutAmount, layoutAmountView,
          layoutCardCash, layoutRechargeAmount, layoutTotalAmount, tvRechargeAmount,
          tvRechargeAmountTitle, tvTotalAmount, tvTotalAmountTitle, viewAmountDottedLineCaseA);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
