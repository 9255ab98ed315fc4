/*
 * Binds the item_inquiry_footer layout: a ConstraintLayout containing two container layouts, an
 * image, five text views and a line view. inflate builds the view detached, attaches it if asked,
 * and hands it to bind, which looks up the nine children in a fixed order. Either every child is
 * found and the binding is built, or a NullPointerException names the first absent ID.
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemInquiryFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyMoreImageView;

  @NonNull
  public final ConstraintLayout layoutInquiry;

  /**
   * Set from the constructor parameter itemLayout, which bind finds under R.id.layoutItem.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final CustomTextView tvHistoryFirstDepth;

  @NonNull
  public final TextView tvHistoryQuestionDate;

  @NonNull
  public final CustomTextView tvHistoryQuestionState;

  @NonNull
  public final CustomTextView tvHistorySecondDepth;

  @NonNull
  public final TextView tvInquiryTitle;

  @NonNull
  public final View viewLine;

  /**
   * Arguments must arrive in bind's lookup order. Neighbours share types (two ConstraintLayouts,
   * three CustomTextViews, two TextViews), so a misordered call compiles and fills the wrong
   * fields.
   */
  public ItemInquiryFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyMoreImageView, @NonNull ConstraintLayout layoutInquiry,
      @NonNull ConstraintLayout itemLayout, @NonNull CustomTextView tvHistoryFirstDepth,
      @NonNull TextView tvHistoryQuestionDate, @NonNull CustomTextView tvHistoryQuestionState,
      @NonNull CustomTextView tvHistorySecondDepth, @NonNull TextView tvInquiryTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.historyMoreImageView = historyMoreImageView;
    this.layoutInquiry = layoutInquiry;
    this.layoutItem = itemLayout;
    this.tvHistoryFirstDepth = tvHistoryFirstDepth;
    this.tvHistoryQuestionDate = tvHistoryQuestionDate;
    this.tvHistoryQuestionState = tvHistoryQuestionState;
    this.tvHistorySecondDepth = tvHistorySecondDepth;
    this.tvInquiryTitle = tvInquiryTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters. The later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_inquiry_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemInquiryFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each break leaves the block with id naming the failed lookup and skips the return.
    missingId: {
      id = R.id.ivHistoryMore;
      ImageView historyMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (historyMoreImageView == null) {
        break missingId;
      }

      id = R.id.layoutInquiry;
      ConstraintLayout layoutInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiry == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvHistoryFirstDepth;
      CustomTextView tvHistoryFirstDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFirstDepth == null) {
        break missingId;
      }

      id = R.id.tvHistoryQuestionDate;
      // Typed TextView, while its neighbours are CustomTextView. The assignment throws
      // ClassCastException if the view under this ID is not a TextView.
      TextView tvHistoryQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryQuestionState;
      CustomTextView tvHistoryQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryQuestionState == null) {
        break missingId;
      }

      id = R.id.tvHistorySecondDepth;
      CustomTextView tvHistorySecondDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySecondDepth == null) {
        break missingId;
      }

      id = R.id.tvInquiryTitle;
      TextView tvInquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemInquiryFooterBinding((ConstraintLayout) rootView, historyMoreImageView,
          layoutInquiry, itemLayout, tvHistoryFirstDepth, tvHistoryQuestionDate,
          tvHistoryQuestionState, tvHistorySecondDepth, tvInquiryTitle, viewLine);
    }
    // getResourceName turns the ID into a readable package:type/entry string, for example one
    // ending in :id/viewLine when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
