/*
 * Holds typed references to the fifteen child views of the item_my_gov_money_list layout plus its
 * root ConstraintLayout. The views fall into two parallel groups, a layoutPoint group and a
 * layoutPointZero group, each with its own title, value and arrow. They sit alongside extra views
 * such as ivPointExpiredInfo, ivPointNewIcon, tvPointExpired and tvPointInfo. Only the
 * three-argument inflate is offered, so each caller states a parent and an attach mode; inflate
 * then hands the root to bind, which looks up every child and builds the binding. bind insists on
 * both groups being present, so a layout variant without one of them cannot be bound.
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

public final class JalleZaItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPointArrow;

  @NonNull
  public final ImageView ivPointExpiredInfo;

  @NonNull
  public final ImageView ivPointLine;

  @NonNull
  public final ImageView ivPointNewIcon;

  @NonNull
  public final ImageView ivPointZeroArrow;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutPointValue;

  @NonNull
  public final ConstraintLayout layoutPointZero;

  @NonNull
  public final ConstraintLayout layoutPointZeroValue;

  @NonNull
  public final TextView tvPointExpired;

  @NonNull
  public final TextView tvPointInfo;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPointValue;

  @NonNull
  public final TextView tvPointZeroTitle;

  @NonNull
  public final TextView tvPointZeroValue;

  public JalleZaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPointArrow, @NonNull ImageView ivPointExpiredInfo,
      @NonNull ImageView ivPointLine, @NonNull ImageView ivPointNewIcon,
      @NonNull ImageView ivPointZeroArrow, @NonNull ConstraintLayout layoutPoint,
      @NonNull ConstraintLayout layoutPointValue, @NonNull ConstraintLayout layoutPointZero,
      @NonNull ConstraintLayout layoutPointZeroValue, @NonNull TextView tvPointExpired,
      @NonNull TextView tvPointInfo, @NonNull TextView tvPointTitle, @NonNull TextView tvPointValue,
      @NonNull TextView tvPointZeroTitle, @NonNull TextView tvPointZeroValue) {
    this.rootView = rootView;
    this.ivPointArrow = ivPointArrow;
    this.ivPointExpiredInfo = ivPointExpiredInfo;
    this.ivPointLine = ivPointLine;
    this.ivPointNewIcon = ivPointNewIcon;
    this.ivPointZeroArrow = ivPointZeroArrow;
    this.layoutPoint = layoutPoint;
    this.layoutPointValue = layoutPointValue;
    this.layoutPointZero = layoutPointZero;
    this.layoutPointZeroValue = layoutPointZeroValue;
    this.tvPointExpired = tvPointExpired;
    this.tvPointInfo = tvPointInfo;
    this.tvPointTitle = tvPointTitle;
    this.tvPointValue = tvPointValue;
    this.tvPointZeroTitle = tvPointZeroTitle;
    this.tvPointZeroValue = tvPointZeroValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which bind has already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static JalleZaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the item's own root, not parent.
    // When parent is non-null, it still provides the layout parameters for that root.
    View root = inflater.inflate(R.layout.item_my_gov_money_list, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws a
    // NullPointerException at addView. Passing false leaves the row detached, so whatever hosts it
    // can add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleZaItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      // Each step first writes its ID into id and then looks it up. When a lookup returns null,
      // the break leaves id naming exactly that view. The order matters: if ivPointLine and
      // tvPointZeroValue are both missing, only ivPointLine is reported, because the block exits
      // at the first failure.
      id = R.id.ivPointArrow;
      ImageView ivPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPointArrow == null) {
        break missingId;
      }

      id = R.id.ivPointExpiredInfo;
      ImageView ivPointExpiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPointExpiredInfo == null) {
        break missingId;
      }

      id = R.id.ivPointLine;
      ImageView ivPointLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPointLine == null) {
        break missingId;
      }

      id = R.id.ivPointNewIcon;
      ImageView ivPointNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPointNewIcon == null) {
        break missingId;
      }

      id = R.id.ivPointZeroArrow;
      ImageView ivPointZeroArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPointZeroArrow == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layoutPointValue;
      ConstraintLayout layoutPointValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointValue == null) {
        break missingId;
      }

      id = R.id.layoutPointZero;
      ConstraintLayout layoutPointZero = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointZero == null) {
        break missingId;
      }

      id = R.id.layoutPointZeroValue;
      ConstraintLayout layoutPointZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointZeroValue == null) {
        break missingId;
      }

      id = R.id.tvPointExpired;
      TextView tvPointExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExpired == null) {
        break missingId;
      }

      id = R.id.tvPointInfo;
      TextView tvPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointInfo == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tvPointValue;
      TextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.tvPointZeroTitle;
      TextView tvPointZeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointZeroTitle == null) {
        break missingId;
      }

      id = R.id.tvPointZeroValue;
      TextView tvPointZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointZeroValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast requires the item's root to
      // be a ConstraintLayout, and any other root type throws ClassCastException here rather than
      // the missing-view error below.
      return new JalleZaItemBinding((ConstraintLayout) rootView, ivPointArrow,
          ivPointExpiredInfo, ivPointLine, ivPointNewIcon, ivPointZeroArrow, layoutPoint,
          layoutPointValue, layoutPointZero, layoutPointZeroValue, tvPointExpired, tvPointInfo,
          tvPointTitle, tvPointValue, tvPointZeroTitle, tvPointZeroValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
