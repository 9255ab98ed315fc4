/*
 * Binds the dialog_transfer_receive_none layout. inflate turns the layout into a view tree and
 * passes it to bind, and bind finds nine child views by id and stores them, with the root
 * ConstraintLayout, in public final fields. The lookups run one after another in alphabetical
 * order of id name and stop at the first that returns null. When several views are absent, the
 * error names only the earliest of them in that order. A returned binding has every field set.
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

public final class DialogTransferReceiveNoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCaution;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvNoneContent;

  @NonNull
  public final TextView tvNoneTitle;

  @NonNull
  public final TextView tvPositive;

  public DialogTransferReceiveNoneBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clCaution, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivCaution, @NonNull ImageView ivClose, @NonNull ImageView ivNone,
      @NonNull TextView tvCaution, @NonNull TextView tvNoneContent, @NonNull TextView tvNoneTitle,
      @NonNull TextView tvPositive) {
    this.root = root;
    this.clCaution = clCaution;
    this.clContent = clContent;
    this.ivCaution = ivCaution;
    this.ivClose = ivClose;
    this.ivNone = ivNone;
    this.tvCaution = tvCaution;
    this.tvNoneContent = tvNoneContent;
    this.tvNoneTitle = tvNoneTitle;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflated root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogTransferReceiveNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferReceiveNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_receive_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferReceiveNoneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier whose lookup failed.
    int id;
    missingId: {
      id = R.id.clCaution;
      // findChildViewById starts its search at rootView's children, so a child matches at any
      // depth but rootView's own id is never matched. The generic result is checked against
      // ConstraintLayout at this assignment, and a view of another class throws
      // ClassCastException.
      ConstraintLayout clCaution = ViewBindings.findChildViewById(rootView, id);
      if (clCaution == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNone;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.tvCaution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tvNoneContent;
      TextView tvNoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneContent == null) {
        break missingId;
      }

      id = R.id.tvNoneTitle;
      TextView tvNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several neighbours share a
      // type (three ImageViews, then four TextViews), so a swapped pair would still compile but
      // bind the wrong view to a field.
      return new DialogTransferReceiveNoneBinding((ConstraintLayout) rootView, clCaution, clContent,
          ivCaution, ivClose, ivNone, tvCaution, tvNoneContent, tvNoneTitle, tvPositive);
    }
    // getResourceName turns the integer id back into its package:type/entry name. For example, a
    // missing ivClose yields a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
