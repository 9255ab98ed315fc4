/*
 * Binds the dialog_transfer_check_basic layout to seven typed fields: an ImageView, a
 * ConstraintLayout container, two CustomInfoContentsView entries and three TextViews. inflate
 * builds the tree and passes its root to bind. bind looks each child up in order and builds the
 * binding only when all are present, and otherwise throws with the name of the first missing id.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class TransferCheckBasicDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Must be a CustomInfoContentsView or a subclass in the layout; any other view type under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvContent1;

  @NonNull
  public final CustomInfoContentsView tvContent2;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  public TransferCheckBasicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutContent,
      @NonNull CustomInfoContentsView tvContent1, @NonNull CustomInfoContentsView tvContent2,
      @NonNull TextView tvContentTitle, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContentTitle = tvContentTitle;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent or attachment.
   */
  @NonNull
  public static TransferCheckBasicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCheckBasicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own root rather than the parent; the parent
    // only supplies layout params, and attaching follows through addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_transfer_check_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCheckBasicDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each id is stored before its lookup so the throw below reports the right one; if
    // layoutContent is missing, ivClose was already found and the five later ids are skipped.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      CustomInfoContentsView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      CustomInfoContentsView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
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

      // Reached only when all seven lookups succeed; the root cast here fails if the layout root
      // is not a ConstraintLayout.
      return new TransferCheckBasicDialogBinding((ConstraintLayout) rootView, ivClose,
          layoutContent, tvContent1, tvContent2, tvContentTitle, tvPositive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
