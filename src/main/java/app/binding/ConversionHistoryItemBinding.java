/*
 * Abstract data-binding base for an item with one image and one text view, plus a public
 * mViewHolder slot. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the two views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryListViewHolder;

public abstract class ConversionHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public WalkConversionHistoryListViewHolder mViewHolder;

    public ConversionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
