/*
 * Binds one item_reissue_card_select row. The row has two ImageViews, an inner card
 * ConstraintLayout, a spacer view and three TextViews for card name, card number and a dash, all
 * under a ConstraintLayout root that is also exposed as container. inflate builds the row and
 * passes it to bind. bind checks each child by ID and throws on the first one missing, and
 * otherwise passes all the views to the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ReissueCardSelectBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView zalbeNixIcon;

  /**
   * An ImageView, which keeps no checked state of its own. Any selected look comes only from
   * whatever image is set on it.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView checkBox;

  /**
   * Found by layoutCard. It is a child view, distinct from container, which bind sets to the root.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Typed as plain View, so any view class at layoutTopSpace passes the assignment in bind.
   */
  @androidx.annotation.NonNull
  public final android.view.View topSpace;

  @androidx.annotation.NonNull
  public final android.widget.TextView cardName;

  @androidx.annotation.NonNull
  public final android.widget.TextView cardNumber;

  @androidx.annotation.NonNull
  public final android.widget.TextView dash;

  /**
   * Two ImageViews lead, two ConstraintLayouts follow, and three TextViews come last. Within each
   * same-typed group a swapped argument compiles, but it would bind views to the wrong fields.
   */
  public ReissueCardSelectBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView zalbeNixIcon,
      @androidx.annotation.NonNull android.widget.ImageView checkBox,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @androidx.annotation.NonNull android.view.View topSpace,
      @androidx.annotation.NonNull android.widget.TextView cardName,
      @androidx.annotation.NonNull android.widget.TextView cardNumber,
      @androidx.annotation.NonNull android.widget.TextView dash) {
    this.rootView = rootView;
    this.zalbeNixIcon = zalbeNixIcon;
    this.checkBox = checkBox;
    this.cardLayout = cardLayout;
    this.container = container;
    this.topSpace = topSpace;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.dash = dash;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ReissueCardSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true requires a non-null parent
    // because addView is called on it.
    android.view.View root = inflater.inflate(R.layout.item_reissue_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ReissueCardSelectBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivZalbeNix;
      android.widget.ImageView zalbeNixIcon = ViewBindings.findChildViewById(rootView, id);
      if (zalbeNixIcon == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      android.widget.ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      androidx.constraintlayout.widget.ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The root is cast after three lookups. With a root of the wrong type, ClassCastException is
      // thrown before layoutTopSpace and the three text views are checked.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.layoutTopSpace;
      android.view.View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      android.widget.TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      android.widget.TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.tvDash;
      android.widget.TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      return new ReissueCardSelectBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, zalbeNixIcon,
          checkBox, cardLayout, container, topSpace, cardName, cardNumber, dash);
    }
    // For example, if only layoutTopSpace is absent, ivZalbeNix, ivCheckBox and layoutCard are
    // found, the root cast succeeds, and the message names layoutTopSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
