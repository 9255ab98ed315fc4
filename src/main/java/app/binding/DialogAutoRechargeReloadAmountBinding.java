/*
 * Gives typed access to the views of the dialog_auto_recharge_op_reload_amount layout. inflate
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * hands them, with the root cast to ConstraintLayout, to the constructor. The result only holds
 * final references, so it always points at the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogAutoRechargeReloadAmountBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns. bind casts it to ConstraintLayout, so
   * a layout with another root class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ImageView btnInputDelete;

  /**
   * Typed as the custom CustomTextView class, so the layout must declare that class or a subclass
   * under R.id.btnNext.
   */
  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final TextView btnPlus1;

  @NonNull
  public final TextView btnPlus2;

  @NonNull
  public final TextView btnPlus3;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivNoticeIcon;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  public DialogAutoRechargeReloadAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull ImageView btnInputDelete,
      @NonNull CustomTextView btnNext, @NonNull TextView btnPlus1, @NonNull TextView btnPlus2,
      @NonNull TextView btnPlus3, @NonNull EditText etInput, @NonNull ImageView ivNoticeIcon,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutNotice,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnInputDelete = btnInputDelete;
    this.btnNext = btnNext;
    this.btnPlus1 = btnPlus1;
    this.btnPlus2 = btnPlus2;
    this.btnPlus3 = btnPlus3;
    this.etInput = etInput;
    this.ivNoticeIcon = ivNoticeIcon;
    this.layoutInput = layoutInput;
    this.layoutNotice = layoutNotice;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree gets no parent, so it takes no layout
   * parameters from a container until it is added to one.
   */
  @NonNull
  public static DialogAutoRechargeReloadAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, because an attaching inflate returns parent rather
   * than the layout root that bind needs. Attaching is then done by hand with addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogAutoRechargeReloadAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_recharge_op_reload_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoRechargeReloadAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block with its id.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if btnNext is absent, btnClose and btnInputDelete are found, id becomes
    // R.id.btnNext, and the exception names that resource. A view found under an id but of another
    // class fails on its assignment with ClassCastException instead.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnInputDelete;
      ImageView btnInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnInputDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlus1;
      TextView btnPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus1 == null) {
        break missingId;
      }

      id = R.id.btnPlus2;
      TextView btnPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus2 == null) {
        break missingId;
      }

      id = R.id.btnPlus3;
      TextView btnPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus3 == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivNoticeIcon;
      ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAutoRechargeReloadAmountBinding((ConstraintLayout) rootView, btnClose,
          btnInputDelete, btnNext, btnPlus1, btnPlus2, btnPlus3, etInput, ivNoticeIcon, layoutInput,
          layoutNotice, tvNotice, tvTitle);
    }
    // getResourceName turns the numeric id into its full name for the message. It throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
