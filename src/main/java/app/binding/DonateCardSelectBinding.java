/*
 * Typed view holder for a card selection item, with two images and three text views under a
 * LinearLayout root; inflate builds the tree, and bind finds each child by id before the
 * constructor stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DonateCardSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  public DonateCardSelectBinding(@NonNull LinearLayout root, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbeNix, @NonNull TextView tvBalance, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
    this.root = root;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DonateCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the single manual addView below is the only attach; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_viewpager_donate_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateCardSelectBinding bind(@NonNull View rootView) {
    // Every required child view must be found; the first missing one is reported by name.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it names the first absent child in the
      // order ivCard, ivZalbeNix, tvBalance, tvCardName, tvCardNumber.
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after all children were found.
      return new DonateCardSelectBinding((LinearLayout) rootView, ivCard, ivZalbeNix, tvBalance,
          tvCardName, tvCardNumber);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
