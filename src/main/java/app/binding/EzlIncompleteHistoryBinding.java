/*
 * Binds a history row layout whose four required children are all AppCompatTextView, under a
 * ConstraintLayout root. inflate creates the tree from R.layout.item_ezl_incomplete_history and
 * calls bind, which finds btnIncompleteChecker, tvDateAndTime, tvPaymentAmount and tvPaymentMethod
 * in that order. If any is absent, bind throws a NullPointerException naming the first missing id;
 * otherwise it returns a binding over that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EzlIncompleteHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView like the other three children, so only text view methods are
   * available through this field.
   */
  @NonNull
  public final AppCompatTextView btnIncompleteChecker;

  @NonNull
  public final AppCompatTextView tvDateAndTime;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * Stores the references without checks; bind is the path that guarantees each one is non-null.
   */
  public EzlIncompleteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnIncompleteChecker, @NonNull AppCompatTextView tvDateAndTime,
      @NonNull AppCompatTextView tvPaymentAmount, @NonNull AppCompatTextView tvPaymentMethod) {
    this.rootView = rootView;
    this.btnIncompleteChecker = btnIncompleteChecker;
    this.tvDateAndTime = tvDateAndTime;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzlIncompleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the row itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ezl_incomplete_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzlIncompleteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the missing view. Example: if only
    // tvPaymentAmount is absent, the first two lookups succeed and the error names
    // tvPaymentAmount.
    missingId: {
      id = R.id.btnIncompleteChecker;
      // The generic lookup result is cast on assignment, so a view under this id that is not an
      // AppCompatTextView throws ClassCastException before the null check.
      AppCompatTextView btnIncompleteChecker = ViewBindings.findChildViewById(rootView, id);
      if (btnIncompleteChecker == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      AppCompatTextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root itself must be a ConstraintLayout
      // for the cast to succeed.
      return new EzlIncompleteHistoryBinding((ConstraintLayout) rootView, btnIncompleteChecker,
          tvDateAndTime, tvPaymentAmount, tvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
