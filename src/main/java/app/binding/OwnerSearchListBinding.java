/*
 * Holds typed references to one row layout's root ConstraintLayout and eleven views inside it: a
 * nested ConstraintLayout, eight TextViews and two CustomTextViews. inflate creates the tree from
 * the layout resource and hands its root to bind. bind resolves every child by id in declaration
 * order, leaving at the first one absent with a NullPointerException that names it. The fields are
 * final, so each binding stays tied to the single tree it was built from, and a list row needs a
 * new binding per inflated view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class OwnerSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, and bind assigns its lookup result to that type, so the view
   * with this id must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivArrow;

  @NonNull
  public final TextView tvCancelTag;

  /**
   * Declared with the project's CustomTextView type, so the layout's view with this id must be
   * that class for bind to succeed.
   */
  @NonNull
  public final CustomTextView tvDeliveryTag;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderAddr;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSearchTag;

  @NonNull
  public final TextView tvTag;

  /**
   * Also a CustomTextView, unlike the other tags here, which are plain TextViews; it is looked up
   * last.
   */
  @NonNull
  public final CustomTextView tvTypeTag;

  /**
   * Stores twelve views positionally with no checks; since most parameters are TextView, a swapped
   * pair compiles and binds the wrong text views.
   */
  public OwnerSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivArrow, @NonNull TextView tvCancelTag,
      @NonNull CustomTextView tvDeliveryTag, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOrderAddr, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvSearchTag, @NonNull TextView tvTag,
      @NonNull CustomTextView tvTypeTag) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCancelTag = tvCancelTag;
    this.tvDeliveryTag = tvDeliveryTag;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderAddr = tvOrderAddr;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvSearchTag = tvSearchTag;
    this.tvTag = tvTag;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row root rather than parent, while parent still
    // gives it layout parameters.
    View root = inflater.inflate(R.layout.item_merchant_owner_search_list, parent, false);
    // The direct addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerSearchListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing view's id; if both
    // tvOrderNum and tvTag are absent, tvOrderNum is reported because it is tried first.
    missingId: {
      id = R.id.ivArrow;
      ConstraintLayout ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCancelTag;
      TextView tvCancelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTag == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTag;
      CustomTextView tvDeliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTag == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderAddr;
      TextView tvOrderAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddr == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvSearchTag;
      TextView tvSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      CustomTextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new OwnerSearchListBinding((ConstraintLayout) rootView, ivArrow, tvCancelTag,
          tvDeliveryTag, tvMerchantName, tvOrderAddr, tvOrderName, tvOrderNum, tvOrderTime,
          tvSearchTag, tvTag, tvTypeTag);
    }
    // getResourceName renders the failing id as package:id/name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
