/*
 * Gives typed access to the item_biz_card_info_list layout: a ConstraintLayout root and eight
 * child views, each held in a final field. inflate builds the view tree and passes it to bind.
 * bind finds each child by ID and either returns a complete instance or throws on the first child
 * it cannot find. The constructor only stores what it is given, so its non-null guarantee comes
 * from going through bind.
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

public final class ItemBizCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names here do not match the layout IDs that bind looks up: cardImage is ivCard,
   * cardLineView is ivLine, cardNameLayout is layoutCardName, cardNameText is tvCardName,
   * cardNumText is tvCardNum, contentStartDateText is tvContentStartDate and startDateText is
   * tvStartDate; only viewLine matches its ID.
   */
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final View cardLineView;

  @NonNull
  public final ConstraintLayout cardNameLayout;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumText;

  @NonNull
  public final TextView contentStartDateText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final View viewLine;

  public ItemBizCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImage,
      @NonNull View cardLineView, @NonNull ConstraintLayout cardNameLayout,
      @NonNull TextView cardNameText, @NonNull TextView cardNumText,
      @NonNull TextView contentStartDateText, @NonNull TextView startDateText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardLineView = cardLineView;
    this.cardNameLayout = cardNameLayout;
    this.cardNameText = cardNameText;
    this.cardNumText = cardNumText;
    this.contentStartDateText = contentStartDateText;
    this.startDateText = startDateText;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBizCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while a non-null
    // parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_biz_card_info_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBizCardInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCard;
      // Each lookup searches beneath rootView. A break leaves id holding the ID that failed: with
      // ivCard present and ivLine absent, the error names ivLine and no later view is searched.
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View cardLineView = ViewBindings.findChildViewById(rootView, id);
      if (cardLineView == null) {
        break missingId;
      }

      id = R.id.layoutCardName;
      ConstraintLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLayout == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView cardNumText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumText == null) {
        break missingId;
      }

      id = R.id.tvContentStartDate;
      TextView contentStartDateText = ViewBindings.findChildViewById(rootView, id);
      if (contentStartDateText == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemBizCardInfoBinding((ConstraintLayout) rootView, cardImage, cardLineView,
          cardNameLayout, cardNameText, cardNumText, contentStartDateText, startDateText, viewLine);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/ivLine, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
