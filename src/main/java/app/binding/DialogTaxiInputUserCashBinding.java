/*
 * Binds the taxi cash-input dialog layout, exposing sixteen required children: a close image, a
 * CustomAmtEditText, a ConstraintLayout Group, a delete image, four inner layouts and eight text
 * views. inflate creates the tree without attaching it, adds it to the parent on request, and then
 * calls bind, which resolves the children one by one in declaration order. The instance is created
 * only when every lookup succeeds. Otherwise bind throws, naming the first absent id, so no
 * partially bound object is ever created.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;

public final class DialogTaxiInputUserCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The declared type comes from the generic return of findChildViewById. If the layout held a
   * view of another class under this id, bind would fail with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CustomAmtEditText etUsePoint;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id and required
   * like the others. Its visibility settings apply to the views it references.
   */
  @NonNull
  public final Group groupUsePoint;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUsePoint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyUsePoint;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointAmountTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseAll;

  @NonNull
  public final TextView tvUsePoint;

  @NonNull
  public final TextView tvUsePointNotice;

  /**
   * Takes seventeen parameters, eight of them TextView and five ConstraintLayout counting the
   * root. The order must match the call in bind exactly, since swapped same-typed arguments
   * compile and bind the wrong views.
   */
  public DialogTaxiInputUserCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CustomAmtEditText etUsePoint,
      @NonNull Group groupUsePoint, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout layoutAll, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutUsePoint,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmptyUsePoint,
      @NonNull TextView tvPointAmount, @NonNull TextView tvPointAmountTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUseAll, @NonNull TextView tvUsePoint,
      @NonNull TextView tvUsePointNotice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etUsePoint = etUsePoint;
    this.groupUsePoint = groupUsePoint;
    this.ivDelete = ivDelete;
    this.layoutAll = layoutAll;
    this.layoutAmount = layoutAmount;
    this.layoutTitle = layoutTitle;
    this.layoutUsePoint = layoutUsePoint;
    this.tvConfirm = tvConfirm;
    this.tvEmptyUsePoint = tvEmptyUsePoint;
    this.tvPointAmount = tvPointAmount;
    this.tvPointAmountTitle = tvPointAmountTitle;
    this.tvTitle = tvTitle;
    this.tvUseAll = tvUseAll;
    this.tvUsePoint = tvUsePoint;
    this.tvUsePointNotice = tvUsePointNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiInputUserCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiInputUserCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind expects. With true the
    // inflater would return the parent, and bind would search that instead. Passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_input_user_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiInputUserCashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // Sixteen checks run from btnClose to tvUsePointNotice, and when several children are absent
    // only the earliest in this order is reported. Example: without ivDelete and tvUseAll, the
    // fourth check breaks with id set to R.id.ivDelete, and tvUseAll is never tested.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etUsePoint;
      CustomAmtEditText etUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (etUsePoint == null) {
        break missingId;
      }

      id = R.id.groupUsePoint;
      Group groupUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (groupUsePoint == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutUsePoint;
      ConstraintLayout layoutUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsePoint == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmptyUsePoint;
      TextView tvEmptyUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyUsePoint == null) {
        break missingId;
      }

      id = R.id.tvPointAmount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointAmountTitle;
      TextView tvPointAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseAll;
      TextView tvUseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAll == null) {
        break missingId;
      }

      id = R.id.tvUsePoint;
      TextView tvUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePoint == null) {
        break missingId;
      }

      id = R.id.tvUsePointNotice;
      TextView tvUsePointNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePointNotice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The root cast needs a
      // ConstraintLayout root.
      return new DialogTaxiInputUserCashBinding((ConstraintLayout) rootView, btnClose, etUsePoint,
          groupUsePoint, ivDelete, layoutAll, layoutAmount, layoutTitle, layoutUsePoint, tvConfirm,
          tvEmptyUsePoint, tvPointAmount, tvPointAmountTitle, tvTitle, tvUseAll, tvUsePoint,
          tvUsePointNotice);
    }
    // Converts the failing id into its package:id/entry resource name. In the example above, the
    // message ends in id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
