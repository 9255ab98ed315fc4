/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * dialog_cash_month_exp layout: a LinearLayout, a NestedScrollView and four text views. Both
 * inflate overloads funnel into bind, which can also be called on a root inflated elsewhere. bind
 * looks the children up by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first null lookup aborts the rest, and its id is turned into the exception
 * message.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogCashMonthExpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCash;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleWon;

  @NonNull
  public final TextView tvTitle;

  public DialogCashMonthExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutCash, @NonNull NestedScrollView nsFilterList,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitleWon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearLayoutCash = linearLayoutCash;
    this.nsFilterList = nsFilterList;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleWon = tvSubTitleWon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashMonthExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashMonthExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the parent's layout
    // params for the root. It also means inflate returns the root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_cash_month_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashMonthExpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.linearLayoutCash;
      LinearLayout linearLayoutCash = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCash == null) {
        break missingId;
      }

      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitleWon;
      TextView tvSubTitleWon = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleWon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogCashMonthExpBinding((ConstraintLayout) rootView, linearLayoutCash,
          nsFilterList, tvConfirm, tvSubTitle, tvSubTitleWon, tvTitle);
    }
    // Example: if linearLayoutCash and nsFilterList are found but tvConfirm is not, id holds
    // R.id.tvConfirm. The message then ends with a name of the form package:id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
