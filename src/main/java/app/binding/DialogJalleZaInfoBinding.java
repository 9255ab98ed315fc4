/*
 * Binds the dialog_my_gov_money_info layout, not a layout named after the class, to three required
 * child views and its ConstraintLayout root. The inflate methods build the view tree and pass it
 * to bind. bind finds each child by id, throws for the first one it cannot find, and otherwise
 * returns a binding with no null fields.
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

public final class DialogJalleZaInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * LinearLayout child, the only container that bind looks up in this dialog.
   */
  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public DialogJalleZaInfoBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutContents, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.layoutContents = layoutContents;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogJalleZaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJalleZaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any change to this layout resource has to keep the three ids that bind needs, or every
    // inflate call throws.
    View root = inflater.inflate(R.layout.dialog_my_gov_money_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJalleZaInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Order of checks: layoutContents, tvConfirm, then tvTitle; the first missing id in that
    // sequence is the one reported.
    missingId: {
      id = R.id.layoutContents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new DialogJalleZaInfoBinding((ConstraintLayout) rootView, layoutContents, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
