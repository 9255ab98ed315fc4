/*
 * Binds the remote point view item layout, exposing its buttons, spacer views, a notice icon and
 * the point name and amount texts. inflate builds the tree and passes it to bind. bind finds the
 * ten children in order and stops at the first absent id, throwing with its resource name. The
 * ConstraintLayout root is kept in both rootView and clRoot. The binding fills no text and sets no
 * listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemotePointViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; a differently typed view with this id fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout btnDelPointUsed;

  @NonNull
  public final ConstraintLayout btnNotice;

  /**
   * An AppCompatTextView, so the layout must inflate an AppCompat text view here; a plain TextView
   * fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView btnUse;

  /**
   * Never looked up: bind fills it with the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Plain View, so any view class carrying this id binds.
   */
  @NonNull
  public final View dotLine1;

  @NonNull
  public final View endMargin;

  @NonNull
  public final AppCompatImageView ivPaymentCardAmountNotice;

  @NonNull
  public final ConstraintLayout llBtnUse;

  @NonNull
  public final AppCompatTextView tvPointAmount;

  @NonNull
  public final AppCompatTextView tvPointName;

  /**
   * Assigns the views as given with no checks; the NonNull annotations are not enforced at run
   * time, so direct callers must keep this parameter order and pass non-null views.
   */
  public RemotePointViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnDelPointUsed, @NonNull ConstraintLayout btnNotice,
      @NonNull AppCompatTextView btnUse, @NonNull ConstraintLayout clRoot, @NonNull View dotLine1,
      @NonNull View endMargin, @NonNull AppCompatImageView ivPaymentCardAmountNotice,
      @NonNull ConstraintLayout llBtnUse, @NonNull AppCompatTextView tvPointAmount,
      @NonNull AppCompatTextView tvPointName) {
    this.rootView = rootView;
    this.btnDelPointUsed = btnDelPointUsed;
    this.btnNotice = btnNotice;
    this.btnUse = btnUse;
    this.clRoot = clRoot;
    this.dotLine1 = dotLine1;
    this.endMargin = endMargin;
    this.ivPaymentCardAmountNotice = ivPaymentCardAmountNotice;
    this.llBtnUse = llBtnUse;
    this.tvPointAmount = tvPointAmount;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent. Otherwise addView throws before bind can
   * report anything.
   */
  @NonNull
  public static RemotePointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for binding, while a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_remote_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children with findChildViewById in a fixed order. Any miss breaks out of the
   * labelled block, leaving id set to that view for the error below.
   */
  @NonNull
  public static RemotePointViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Order decides the report: with btnDelPointUsed and tvPointName both absent, only
      // btnDelPointUsed is named.
      id = R.id.btnDelPointUsed;
      ConstraintLayout btnDelPointUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnDelPointUsed == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      ConstraintLayout btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnUse;
      AppCompatTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // Placed after three lookups, so the cast's ClassCastException can surface only once
      // btnDelPointUsed, btnNotice and btnUse have all been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dotLine1;
      View dotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine1 == null) {
        break missingId;
      }

      id = R.id.endMargin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      // The generic result is cast to AppCompatImageView on assignment, so a plain ImageView with
      // this id throws here instead of returning null.
      id = R.id.ivPaymentCardAmountNotice;
      AppCompatImageView ivPaymentCardAmountNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCardAmountNotice == null) {
        break missingId;
      }

      // Despite the prefix, this field is declared as a ConstraintLayout; the layout's view for
      // this id must match, or the cast fails.
      id = R.id.llBtnUse;
      ConstraintLayout llBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (llBtnUse == null) {
        break missingId;
      }

      id = R.id.tvPointAmount;
      AppCompatTextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Every lookup returned a view, so all eleven fields are non-null.
      return new RemotePointViewBinding((ConstraintLayout) rootView, btnDelPointUsed, btnNotice,
          btnUse, clRoot, dotLine1, endMargin, ivPaymentCardAmountNotice, llBtnUse, tvPointAmount,
          tvPointName);
    }
    // id names the first view that was not found; getResourceName turns it into the full resource
    // name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
