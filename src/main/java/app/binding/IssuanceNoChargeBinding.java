/*
 * Binds the four required child views of the dialog_issuance_no_charge layout, plus its root, into
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks each id up
 * in turn and either constructs the binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class IssuanceNoChargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvPositive;

  /**
   * The only CustomTextView in this binding. bind assigns its lookup to a CustomTextView local, so
   * a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvSwitchDialogContents;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  public IssuanceNoChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvPositive,
      @NonNull CustomTextView tvSwitchDialogContents, @NonNull TextView tvSwitchDialogTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogContents = tvSwitchDialogContents;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuanceNoChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static IssuanceNoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_issuance_no_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuanceNoChargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookup order is layoutContent, tvPositive, tvSwitchDialogContents, tvSwitchDialogTitle. If
    // the first two were both absent, the message would name only layoutContent.
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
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

      // rootView must itself be a ConstraintLayout. This cast is the only check of its type, and
      // it runs after all four lookups succeed.
      return new IssuanceNoChargeBinding((ConstraintLayout) rootView, layoutContent, tvPositive,
          tvSwitchDialogContents, tvSwitchDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
