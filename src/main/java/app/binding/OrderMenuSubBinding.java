/*
 * Holds typed references for an item layout with a ConstraintLayout root. The root contains an
 * inner ConstraintLayout, a radio button and three text views. inflate creates the tree
 * unattached, adds it to the parent only on request, then hands the root to bind. bind fetches the
 * five children in order and throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class OrderMenuSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvMenuAmount;

  /**
   * Filled from the view with id tvMenuName.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Parameter and field names differ: amountText goes into tvMenuAmount and soldOutText into
   * tvSoldOut. Three parameters are TextView, so a reordered call compiles but binds fields to the
   * wrong views.
   */
  public OrderMenuSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RadioButton radioButton,
      @NonNull TextView amountText, @NonNull TextView nameText, @NonNull TextView soldOutText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.radioButton = radioButton;
    this.tvMenuAmount = amountText;
    this.nameText = nameText;
    this.tvSoldOut = soldOutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_menu_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMenuSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps to the throw, with id still set to the child that failed.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvMenuAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView soldOutText = ViewBindings.findChildViewById(rootView, id);
      if (soldOutText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so the view found under tvMenuAmount becomes
      // tvMenuAmount and the one under tvSoldOut becomes tvSoldOut.
      return new OrderMenuSubBinding((ConstraintLayout) rootView, contentLayout, radioButton,
          amountText, nameText, soldOutText);
    }
    // getResourceName maps the failed numeric id back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
