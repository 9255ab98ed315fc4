/*
 * Gives typed access to the root and seven children of R.layout.dialog_taxi_auto_recharge. The
 * inflate overloads build the layout and delegate to bind. bind finds each child by id in a fixed
 * order and constructs the binding only when all are present. A missing child makes it throw
 * instead of returning.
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

public final class DialogTaxiAutoRechargeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under btnClose but typed as TextView, so that view must be a TextView or a subclass such
   * as Button; the same holds for btnConfirm.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView title;

  /**
   * Stores the given references without checks; only bind guarantees non-null children.
   */
  public DialogTaxiAutoRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull TextView confirm, @NonNull ImageView icon,
      @NonNull ConstraintLayout contentsLayout, @NonNull TextView balance, @NonNull TextView notice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.icon = icon;
    this.contentsLayout = contentsLayout;
    this.balance = balance;
    this.notice = notice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachment is refused here. addView attaches
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiAutoRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to it. Example: if btnClose and btnConfirm are
    // found but ivIcon is not, the message names ivIcon and the remaining four are skipped.
    missingId: {
      id = R.id.btnClose;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      // Found under layoutContents and must be a ConstraintLayout in this layout.
      ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root must itself be a ConstraintLayout
      // for the cast.
      return new DialogTaxiAutoRechargeBinding((ConstraintLayout) rootView, close, confirm, icon,
          contentsLayout, balance, notice, title);
    }
    // Reached via a break only; it resolves the int id to a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
