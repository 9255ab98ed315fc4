/*
 * Gives typed access to the views of the activity_card_extend_select layout: a back container, two
 * text controls, title and list containers, and a RecyclerView. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child by id in a fixed order, then either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set once in the constructor, so an instance keeps pointing at
 * the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CardExtendSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind casts the incoming view to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnListConfirm;

  @NonNull
  public final ConstraintLayout layoutList;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public CardExtendSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull TextView btnInfo,
      @NonNull TextView btnListConfirm, @NonNull ConstraintLayout layoutList,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnListConfirm = btnListConfirm;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardExtendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardExtendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent, while the actual attach is left to the check below.
    View root = inflater.inflate(R.layout.activity_card_extend_select, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardExtendSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still holding the id that failed. For example, if btnInfo is absent, id is
    // R.id.btnInfo when the break runs, and the message names btnInfo.
    missingId: {
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnListConfirm;
      TextView btnListConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnListConfirm == null) {
        break missingId;
      }

      id = R.id.layoutList;
      ConstraintLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CardExtendSelectBinding((ConstraintLayout) rootView, btnBack, btnInfo,
          btnListConfirm, layoutList, layoutTitle, recyclerView);
    }
    // getResourceName turns the integer id into its package:id/entry name, so the message
    // identifies the missing view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
