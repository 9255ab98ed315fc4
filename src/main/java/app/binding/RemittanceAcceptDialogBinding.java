/*
 * Binds the remittance-accept dialog layout, keeping its root and ten child views: labels, amount
 * and card-name text views, a LinearLayout and a confirm view typed as TextView. inflate creates
 * the tree and passes its root to bind; bind can also wrap a tree inflated elsewhere. bind
 * resolves each child by id in declaration order and throws on the first missing one, so an
 * instance exists only when all ten are present. The layout ids use underscores while the fields
 * are camelCase, so a renamed id must be changed in both bind and the field it feeds.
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

public final class RemittanceAcceptDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beforeAmountLabelTv;

  @NonNull
  public final TextView beforeAmountTv;

  @NonNull
  public final LinearLayout cardNameLayout;

  @NonNull
  public final TextView cardNameTv;

  /**
   * Although it acts as the confirm control, it is typed as TextView, so the layout element with
   * this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView remittanceAmountLabelTv;

  @NonNull
  public final TextView remittanceAmountTv;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalAmountLabelTv;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Takes the views in the same order bind finds them; it does not check them, so bind is the path
   * that ensures none is null.
   */
  public RemittanceAcceptDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beforeAmountLabelTv, @NonNull TextView beforeAmountTv,
      @NonNull LinearLayout cardNameLayout, @NonNull TextView cardNameTv,
      @NonNull TextView confirmBtn, @NonNull TextView remittanceAmountLabelTv,
      @NonNull TextView remittanceAmountTv, @NonNull TextView titleTextView,
      @NonNull TextView totalAmountLabelTv, @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.beforeAmountLabelTv = beforeAmountLabelTv;
    this.beforeAmountTv = beforeAmountTv;
    this.cardNameLayout = cardNameLayout;
    this.cardNameTv = cardNameTv;
    this.confirmBtn = confirmBtn;
    this.remittanceAmountLabelTv = remittanceAmountLabelTv;
    this.remittanceAmountTv = remittanceAmountTv;
    this.titleTextView = titleTextView;
    this.totalAmountLabelTv = totalAmountLabelTv;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceAcceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: suited to a dialog, which sets its own content from the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceAcceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; with
    // a parent given, its layout params still apply to the root.
    View root = inflater.inflate(R.layout.dialog_remittance_accept, parent, false);
    if (attachToParent) {
      // Only when asked to attach; parent must then be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceAcceptDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break from any of the ten checks skips the constructor call and lands on the exception
    // below.
    missingId: {
      // The resource id is snake_case while the variable is camelCase, so before_amount_label_tv
      // feeds beforeAmountLabelTv; setting id first keeps it available for the error message if
      // the lookup returns null.
      id = R.id.before_amount_label_tv;
      TextView beforeAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.before_amount_tv;
      TextView beforeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeAmountTv == null) {
        break missingId;
      }

      id = R.id.card_name_layout;
      LinearLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.card_name_tv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.remittance_amount_label_tv;
      TextView remittanceAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.remittance_amount_tv;
      TextView remittanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (remittanceAmountTv == null) {
        break missingId;
      }

      // The id here mixes an underscore with a capital letter, title_textView, and still maps to
      // the field titleTextView; a change to either side must be matched in the other.
      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.total_amount_label_tv;
      TextView totalAmountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another type of top element throws
      // ClassCastException here.
      return new RemittanceAcceptDialogBinding((ConstraintLayout) rootView, beforeAmountLabelTv,
          beforeAmountTv, cardNameLayout, cardNameTv, confirmBtn, remittanceAmountLabelTv,
          remittanceAmountTv, titleTextView, totalAmountLabelTv, totalAmountTv);
    }
    // For example, if confirm_btn is absent, the first four checks pass, id is left as
    // R.id.confirm_btn, and this resolves it to the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
