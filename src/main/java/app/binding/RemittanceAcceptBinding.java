/*
 * Binds the activity_remittance_accept layout, whose ConstraintLayout root contains twelve child
 * views looked up by snake_case ids: ten TextViews, one RelativeLayout and one Button. The
 * one-argument inflate uses a null parent. The three-argument form inflates against the parent
 * without attaching and adds the root itself when asked. Both hand the root to bind, which checks
 * the ids in a fixed order and throws a NullPointerException naming the first one missing, so a
 * returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RemittanceAcceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * acceptButton and cancelButton are typed as TextView, while changeCardButton is a Button, so
   * only TextView methods are available on the first two without a cast.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  /**
   * Found under the id change_card_tv even though it is a Button, so an id's _tv suffix does not
   * tell the view's class here.
   */
  @NonNull
  public final Button changeCardButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the field order. Many adjacent parameters are TextViews, so
   * swapping two still compiles, and the call in bind must keep this exact order.
   */
  public RemittanceAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptButton, @NonNull TextView amountLabel, @NonNull TextView amountText,
      @NonNull TextView cancelButton, @NonNull RelativeLayout cardInfoLayout,
      @NonNull TextView cardLabel, @NonNull TextView cardNameText,
      @NonNull TextView cardNumberText, @NonNull Button changeCardButton,
      @NonNull TextView nameText, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.cancelButton = cancelButton;
    this.cardInfoLayout = cardInfoLayout;
    this.cardLabel = cardLabel;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.changeCardButton = changeCardButton;
    this.nameText = nameText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemittanceAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent stays false, since the three-argument form calls
    // parent.addView when it is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root instead of the parent, which still supplies
    // LayoutParams when non-null.
    View root = inflater.inflate(R.layout.activity_remittance_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The ids are checked in this order and stop at the first miss. For example, a layout
      // lacking both accept_btn and title_textView reports accept_btn.
      id = R.id.accept_btn;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.amount_label_tv;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // card_info_layout must be a RelativeLayout in the layout; another class throws
      // ClassCastException at this assignment, not the missing-id exception.
      id = R.id.card_info_layout;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.card_label_tv;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_name_tv;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.change_card_tv;
      // If change_card_tv were declared as a plain TextView, this assignment would throw
      // ClassCastException: Button extends TextView, not the other way round.
      Button changeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCardButton == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remittance_ka_message_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and runs only after all twelve lookups succeed.
      return new RemittanceAcceptBinding((ConstraintLayout) rootView, acceptButton, amountLabel,
          amountText, cancelButton, cardInfoLayout, cardLabel, cardNameText, cardNumberText,
          changeCardButton, nameText, messageText, titleText);
    }
    // id still holds the constant that failed; for example, a missing amount_tv gives a message
    // ending in :id/amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
