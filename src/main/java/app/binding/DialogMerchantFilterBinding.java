/*
 * Binds the dialog_merchant_filter layout: a ConstraintLayout root plus seven children, including
 * a Guideline, a NestedScrollView and a LinearLayout. inflate creates the views and passes the
 * root to bind. bind resolves each child in declaration order and then either constructs the
 * binding or throws an exception naming the first missing id. Because all fields are final, one
 * binding always points at the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogMerchantFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContents;

  /**
   * A Guideline is a View subclass of ConstraintLayout that draws nothing, yet it is looked up and
   * required like every other child.
   */
  @NonNull
  public final Guideline guidelineMaxHeight;

  @NonNull
  public final ImageView ivClose;

  /**
   * llContents and nsContents are held as separate fields; this class adds no children to either.
   */
  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final NestedScrollView nsContents;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * No validation happens here; bind passes only views it has already found non-null, in the same
   * order as these parameters.
   */
  public DialogMerchantFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContents, @NonNull Guideline guidelineMaxHeight,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContents,
      @NonNull NestedScrollView nsContents, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContents = clContents;
    this.guidelineMaxHeight = guidelineMaxHeight;
    this.ivClose = ivClose;
    this.llContents = llContents;
    this.nsContents = nsContents;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root bind needs, and parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_merchant_filter, parent, false);
    // parent.addView dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the missing view.
    int id;
    // Order decides only which id gets reported. If both ivClose and tvTitle are missing, the
    // break happens at ivClose after clContents and guidelineMaxHeight resolve, and tvTitle is
    // never searched.
    missingId: {
      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.guidelineMaxHeight;
      Guideline guidelineMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMaxHeight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The lookup result is cast to ImageView at this assignment, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.nsContents;
      NestedScrollView nsContents = ViewBindings.findChildViewById(rootView, id);
      if (nsContents == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new DialogMerchantFilterBinding((ConstraintLayout) rootView, clContents,
          guidelineMaxHeight, ivClose, llContents, nsContents, tvClose, tvTitle);
    }
    // id is the last value assigned before the break, which is the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
