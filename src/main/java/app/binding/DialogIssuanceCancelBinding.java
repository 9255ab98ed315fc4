/*
 * Collects references to the views of the dialog_issuance_cancel layout: a ConstraintLayout root,
 * a content container, four TextViews and one CustomTextView. inflate turns the layout into views
 * and hands the root to bind. bind looks up each child by id in declaration order, then either
 * builds the binding with all six or throws a NullPointerException naming the first id that is
 * absent. The object holds no state beyond these final references.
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
import com.dorletec.konamoney.custom.CustomTextView;

// 카드발급 취소
public final class DialogIssuanceCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCardCancel;

  @NonNull
  public final TextView tvNegative;

  /**
   * Declared as CustomTextView, so bind requires the view under this id to be that class; a plain
   * TextView there fails at the assignment with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvSwitchDialogContents;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  @NonNull
  public final TextView tvSwitchDialogTitle2;

  /**
   * Assigns each argument to its field unchanged; bind calls it only after all six lookups
   * succeed, and in this parameter order.
   */
  public DialogIssuanceCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvCardCancel,
      @NonNull TextView tvNegative, @NonNull CustomTextView tvSwitchDialogContents,
      @NonNull TextView tvSwitchDialogTitle, @NonNull TextView tvSwitchDialogTitle2) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvCardCancel = tvCardCancel;
    this.tvNegative = tvNegative;
    this.tvSwitchDialogContents = tvSwitchDialogContents;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
    this.tvSwitchDialogTitle2 = tvSwitchDialogTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIssuanceCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIssuanceCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams for the root; attaching happens on the
    // next line, so the value handed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_issuance_cancel, parent, false);
    // addView on a null parent throws NullPointerException, so passing true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIssuanceCancelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Any null lookup breaks to the error path after this block, leaving id on the view that
    // failed. For example, if tvNegative is missing, layoutContent and tvCardCancel have resolved,
    // id equals R.id.tvNegative, and the three later views are not searched.
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCardCancel;
      TextView tvCardCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCancel == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents;
      CustomTextView tvSwitchDialogContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle2;
      TextView tvSwitchDialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle2 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogIssuanceCancelBinding((ConstraintLayout) rootView, layoutContent,
          tvCardCancel, tvNegative, tvSwitchDialogContents, tvSwitchDialogTitle,
          tvSwitchDialogTitle2);
    }
    // getResourceName expands the int id into its full resource name, so the exception says which
    // view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
