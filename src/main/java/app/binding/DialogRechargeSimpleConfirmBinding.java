/*
 * Gives typed access to the recharge confirmation dialog's views: two CustomResultView2 rows, a
 * title, positive and negative text views, two inner layouts and a plain View named ivLine.
 * inflate creates the tree and hands its root to bind. bind resolves all eight children in a fixed
 * order and returns a binding only when every one is present.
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
import com.dorletec.konamoney.custom.CustomResultView2;

public final class DialogRechargeSimpleConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast. bind
   * accepts whatever view class carries this id.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final CustomResultView2 resultViewCardName;

  @NonNull
  public final CustomResultView2 resultViewRechargePrice;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind. Several parameters share a type (three
   * ConstraintLayout, two CustomResultView2, three TextView), so a swapped pair would compile and
   * bind the wrong views.
   */
  public DialogRechargeSimpleConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivLine, @NonNull ConstraintLayout layoutBody,
      @NonNull ConstraintLayout layoutContents,
      @NonNull CustomResultView2 resultViewCardName,
      @NonNull CustomResultView2 resultViewRechargePrice, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.layoutBody = layoutBody;
    this.layoutContents = layoutContents;
    this.resultViewCardName = resultViewCardName;
    this.resultViewRechargePrice = resultViewRechargePrice;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachment off. When requested, addView then appends it as the
    // parent's last child.
    View root = inflater.inflate(R.layout.dialog_recharge_simple_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSimpleConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // Eight lookups run in the order ivLine through tvTitle. On failure, id keeps the value of the
    // lookup that returned null, and the throw below converts it to a name.
    missingId: {
      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutBody;
      ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.resultViewCardName;
      CustomResultView2 resultViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (resultViewCardName == null) {
        break missingId;
      }

      id = R.id.resultViewRechargePrice;
      CustomResultView2 resultViewRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (resultViewRechargePrice == null) {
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

      // The root cast requires a ConstraintLayout root. Otherwise this fails with
      // ClassCastException after all eight children were found.
      return new DialogRechargeSimpleConfirmBinding((ConstraintLayout) rootView, ivLine, layoutBody,
          layoutContents, resultViewCardName, resultViewRechargePrice, tvNegative, tvPositive,
          tvTitle);
    }
    // Failure surfaces as an unchecked NullPointerException naming the resource. For example, the
    // message is "Missing required view with ID: package:id/resultViewCardName" when that row is
    // absent. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
