/*
 * Binds the dialog_transfer_card_select layout to an image view, a RecyclerView and a text view,
 * plus the ConstraintLayout root. Both inflate overloads end in bind. bind builds the object only
 * when all three children are found and otherwise throws a NullPointerException naming the missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TransferCardSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelectAble;

  @NonNull
  public final TextView tvTitle;

  public TransferCardSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSelectAble, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSelectAble = rvSelectAble;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and the addView
    // branch never runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCardSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_transfer_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCardSelectDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSelectAble;
      // Any RecyclerView subclass under this id passes the inserted cast. Another widget class
      // throws ClassCastException instead of the missing-view message.
      RecyclerView rvSelectAble = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAble == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TransferCardSelectDialogBinding((ConstraintLayout) rootView, ivClose,
          rvSelectAble, tvTitle);
    }
    // With only three lookups, the reported id is whichever of ivClose, rvSelectAble or tvTitle
    // failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
