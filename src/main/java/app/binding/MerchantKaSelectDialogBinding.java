/*
 * Binds the dialog_main_op2_merchant_ka_select layout: a ConstraintLayout root under which a
 * GridLayout, an ImageView, a NestedScrollView and a TextView are found by id. inflate creates the
 * tree and passes it to bind, which fetches the four views in order and throws
 * NullPointerException naming the first absent id; otherwise it returns an instance whose getRoot
 * is that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MerchantKaSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GridLayout glKaList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and four views as given; bind supplies them after checking each exists.
   */
  public MerchantKaSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout glKaList, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nsFilterList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glKaList = glKaList;
    this.ivClose = ivClose;
    this.nsFilterList = nsFilterList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantKaSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantKaSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the branch below adds the root only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_main_op2_merchant_ka_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantKaSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.glKaList;
      // Null means rootView has no descendant with this id, which sends control to the throw
      // below.
      GridLayout glKaList = ViewBindings.findChildViewById(rootView, id);
      if (glKaList == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: glKaList and ivClose found but nsFilterList absent gives a message naming
      // nsFilterList's resource, and tvTitle is never looked up.
      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires rootView to be a
      // ConstraintLayout, else ClassCastException.
      return new MerchantKaSelectDialogBinding((ConstraintLayout) rootView, glKaList, ivClose,
          nsFilterList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
