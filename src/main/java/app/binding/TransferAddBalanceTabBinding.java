/*
 * Gives typed access to the four custom text views of the transfer add-balance tab, whose root is
 * a LinearLayout. The three-argument inflate builds the tree and hands it to bind. Bind resolves
 * underscore ids such as plus_1000_textView into camel-case locals and fields. It throws, naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferAddBalanceTabBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots elsewhere, this root is cast to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView plus10000TextView;

  @NonNull
  public final CustomTextView plus1000TextView;

  @NonNull
  public final CustomTextView plus30000TextView;

  @NonNull
  public final CustomTextView plus50000TextView;

  /**
   * Parameters follow alphabetical name order, so plus10000TextView comes before plus1000TextView;
   * passing them in numeric order would swap those two fields.
   */
  public TransferAddBalanceTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView plus10000TextView, @NonNull CustomTextView plus1000TextView,
      @NonNull CustomTextView plus30000TextView, @NonNull CustomTextView plus50000TextView) {
    this.rootView = rootView;
    this.plus10000TextView = plus10000TextView;
    this.plus1000TextView = plus1000TextView;
    this.plus30000TextView = plus30000TextView;
    this.plus50000TextView = plus50000TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAddBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag check below; when the flag is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_transfer_add_balance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAddBalanceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The 10000 view is looked up first, so it is the one reported if several views are absent.
      id = R.id.plus_10000_textView;
      CustomTextView plus10000TextView = ViewBindings.findChildViewById(rootView, id);
      if (plus10000TextView == null) {
        break missingId;
      }

      id = R.id.plus_1000_textView;
      CustomTextView plus1000TextView = ViewBindings.findChildViewById(rootView, id);
      if (plus1000TextView == null) {
        break missingId;
      }

      id = R.id.plus_30000_textView;
      CustomTextView plus30000TextView = ViewBindings.findChildViewById(rootView, id);
      if (plus30000TextView == null) {
        break missingId;
      }

      id = R.id.plus_50000_textView;
      CustomTextView plus50000TextView = ViewBindings.findChildViewById(rootView, id);
      if (plus50000TextView == null) {
        break missingId;
      }

      return new TransferAddBalanceTabBinding((LinearLayout) rootView, plus10000TextView,
          plus1000TextView, plus30000TextView, plus50000TextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
