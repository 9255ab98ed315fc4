/*
 * Holds typed references to the views of the item_breakdown_list layout so callers reach sixteen
 * views without repeated lookups. Callers go through inflate, which builds the view tree and may
 * attach it, or call bind directly on an existing tree. bind finds each required child and
 * constructs the object only when all fifteen are present, after which the fields never change.
 * Any missing child ends binding with a NullPointerException naming that child's resource, so a
 * half-filled object never exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class BreakdownItemBinding implements ViewBinding {
  /**
   * The top view of the tree that every other field lies within; getRoot hands back this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clKonaCnvgContents;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  /**
   * ivDim is declared only as a View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View ivDim;

  @NonNull
  public final ConstraintLayout layoutCnvgRequest;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final CustomTextView tvCardName;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCnvgTitle;

  @NonNull
  public final View viewLine;

  public BreakdownItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clKonaCnvgContents, @NonNull ImageView ivAlert,
      @NonNull ImageView ivArr, @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
      @NonNull View ivDim, @NonNull ConstraintLayout layoutCnvgRequest,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout llCardInfo,
      @NonNull CustomTextView tvCardName, @NonNull CustomTextView tvCardNumber,
      @NonNull TextView tvCardStatus, @NonNull TextView tvCnvgTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clKonaCnvgContents = clKonaCnvgContents;
    this.ivAlert = ivAlert;
    this.ivArr = ivArr;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivDim = ivDim;
    this.layoutCnvgRequest = layoutCnvgRequest;
    this.layoutItem = layoutItem;
    this.llCardInfo = llCardInfo;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCnvgTitle = tvCnvgTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root with its type narrowed to ConstraintLayout from the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // without attaching it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_breakdown_list, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BreakdownItemBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Before each lookup id is set to that child's resource, so a break leaves it on the child
    // that came back null; lookups follow the constructor's parameter order, so if both ivArr and
    // viewLine are absent only ivArr is named.
    missingId: {
      id = R.id.checkBox;
      // If a view with this id exists but is not a CheckBox, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clKonaCnvgContents;
      ConstraintLayout clKonaCnvgContents = ViewBindings.findChildViewById(rootView, id);
      if (clKonaCnvgContents == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArr;
      ImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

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

      id = R.id.ivDim;
      View ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
        break missingId;
      }

      id = R.id.layoutCnvgRequest;
      ConstraintLayout layoutCnvgRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgRequest == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tvCnvgTitle;
      TextView tvCnvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCnvgTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the view given to bind
      // to be a ConstraintLayout.
      return new BreakdownItemBinding((ConstraintLayout) rootView, checkBox, clKonaCnvgContents,
          ivAlert, ivArr, ivCard, ivZalbeNix, ivDim, layoutCnvgRequest, layoutItem, llCardInfo,
          tvCardName, tvCardNumber, tvCardStatus, tvCnvgTitle, viewLine);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tvCardStatus
    // is reported with entry tvCardStatus under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here replaces any return, so bind ends without constructing a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
