/*
 * Holds the views of one item layout. inflate creates the tree and passes it to bind, which
 * fetches five children by id and throws at the first one not found. Otherwise bind hands them to
 * the constructor together with the root LinearLayout that getRoot returns. The fields are final
 * and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class RefundHistoryKonaItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * amountTextView, approvalDateTextView and refundResultTextView are CustomTextView. bind
   * requires the views with those ids to be that class or a subclass.
   */
  @NonNull
  public final CustomTextView amountTextView;

  @NonNull
  public final CustomTextView approvalDateTextView;

  @NonNull
  public final LinearLayout bodyLinearLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final CustomTextView refundResultTextView;

  public RefundHistoryKonaItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView amountTextView, @NonNull CustomTextView approvalDateTextView,
      @NonNull LinearLayout bodyLinearLayout, @NonNull ImageView iconImageView,
      @NonNull CustomTextView refundResultTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.approvalDateTextView = approvalDateTextView;
    this.bodyLinearLayout = bodyLinearLayout;
    this.iconImageView = iconImageView;
    this.refundResultTextView = refundResultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundHistoryKonaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToRoot is false so the item's own
    // root comes back. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_refund_history_kona_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundHistoryKonaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount_textView;
      // The search covers the root's descendants but not the root itself. The result is cast to
      // CustomTextView at this assignment.
      CustomTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.approvalDate_textView;
      CustomTextView approvalDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (approvalDateTextView == null) {
        break missingId;
      }

      id = R.id.body_linearLayout;
      LinearLayout bodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLinearLayout == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.refundResult_textView;
      CustomTextView refundResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundResultTextView == null) {
        break missingId;
      }

      // Casting the root here assumes a LinearLayout at the top of the layout. The three
      // CustomTextView arguments share a type, so their order must match the constructor.
      return new RefundHistoryKonaItemBinding((LinearLayout) rootView, amountTextView,
          approvalDateTextView, bodyLinearLayout, iconImageView, refundResultTextView);
    }
    // For example, with only icon_imageView absent, the first three lookups pass and id is
    // R.id.icon_imageView at the break. The message then ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
