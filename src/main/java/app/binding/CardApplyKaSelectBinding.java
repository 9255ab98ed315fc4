/*
 * Binds a layout that has a ConstraintLayout root and three child views: a list and two text
 * fields. The inflate overloads inflate the layout and then pass the tree to bind. bind resolves
 * each child by id in order and returns a binding only when all three are present. If any is
 * absent, it throws an exception that names the first missing id.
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

public final class CardApplyKaSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewKaList;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public CardApplyKaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewKaList, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewKaList = recyclerViewKaList;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplyKaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and never attaches, so the root's own layout params are
    // not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyKaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Passing parent here only supplies layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_cardapply_ka_select, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails inside addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApplyKaSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewKaList;
      RecyclerView recyclerViewKaList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKaList == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. For example, if tvTitle was
      // absent, the code breaks out before this point and never reaches the cast.
      return new CardApplyKaSelectBinding((ConstraintLayout) rootView, recyclerViewKaList,
          tvSubTitle, tvTitle);
    }
    // At this point id still holds the lookup that failed, so the message names that view and not
    // one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
