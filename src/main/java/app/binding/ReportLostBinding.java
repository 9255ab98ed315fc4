/*
 * Binds the six required children of the activity_report_lost layout, among them a RecyclerView, a
 * CustomRefreshLayout and a CustomEmptyView, plus its ConstraintLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the children in field order, then either
 * returns a binding holding all of them or throws, naming the first id it missed. The fields are
 * final and set only by the constructor.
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
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class ReportLostBinding implements ViewBinding {
      @NonNull
      public final ConstraintLayout rootView;

      /**
       * bind only finds this view by id and does not touch its visibility, so showing it against
       * the list is up to callers.
       */
      @NonNull
      public final CustomEmptyView emptyView;

      @NonNull
      public final ConstraintLayout layoutCount;

      @NonNull
      public final RecyclerView recyclerView;

      @NonNull
      public final CustomRefreshLayout refreshLayout;

      @NonNull
      public final TextView tvCount;

      @NonNull
      public final TextView tvCountLabel;

      public ReportLostBinding(@NonNull ConstraintLayout rootView,
          @NonNull CustomEmptyView emptyView, @NonNull ConstraintLayout layoutCount,
          @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
          @NonNull TextView tvCount, @NonNull TextView tvCountLabel) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.layoutCount = layoutCount;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCount = tvCount;
        this.tvCountLabel = tvCountLabel;
      }

      @Override
      @NonNull
      public ConstraintLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ReportLostBinding inflate(@NonNull LayoutInflater inflater) {
          // Null parent and no attach: the root gets no container layout params and is returned
          // standalone.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ReportLostBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
          // Passing false makes inflate return the new root rather than the parent; attaching is
          // done below and needs a non-null parent.
          View root = inflater.inflate(R.layout.activity_report_lost, parent, false);
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ReportLostBinding bind(@NonNull View rootView) {
          // A missing child breaks out with its id for the error below.
          int id;
          missingId: {
              id = R.id.emptyView;
              CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
              if (emptyView == null) {
                  break missingId;
              }

              id = R.id.layoutCount;
              ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
              if (layoutCount == null) {
                  break missingId;
              }

              // findChildViewById searches each child's whole subtree under rootView, so
              // recyclerView is found even if it sits inside another child such as refreshLayout.
              id = R.id.recyclerView;
              RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
              if (recyclerView == null) {
                  break missingId;
              }

              id = R.id.refreshLayout;
              CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
              if (refreshLayout == null) {
                  break missingId;
              }

              id = R.id.tvCount;
              TextView tvCount = ViewBindings.findChildViewById(rootView, id);
              if (tvCount == null) {
                  break missingId;
              }

              id = R.id.tvCountLabel;
              TextView tvCountLabel = ViewBindings.findChildViewById(rootView, id);
              if (tvCountLabel == null) {
                  break missingId;
              }

              // Reached only when all six were found; rootView must be a ConstraintLayout for the
              // cast.
              return new ReportLostBinding((ConstraintLayout) rootView, emptyView, layoutCount,
                  recyclerView, refreshLayout, tvCount, tvCountLabel);
          }
          // With emptyView present but layoutCount absent, id is R.id.layoutCount here and the
          // message carries its resource name.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
