/*
 * Holds typed references to the text and image children of a dot-and-content layout. inflate
 * builds the view tree and passes its root to bind, which finds each child by id and either
 * returns a populated instance or throws; getRoot gives back that same root.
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

public final class CustomDotContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView contentTv;
    public final ImageView dotIv;

    public CustomDotContentBinding(ConstraintLayout rootView, TextView contentTv, ImageView dotIv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.dotIv = dotIv;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomDotContentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception below names the child that was
        // missing; e.g. if contentTv is found but dotIv is absent, id is left at R.id.dotIv.
        int id = R.id.contentTv;
        TextView contentTv = ViewBindings.findChildViewById(view, id);
        if(contentTv != null) {
            id = R.id.dotIv;
            ImageView dotIv = ViewBindings.findChildViewById(view, id);
            if(dotIv != null) {
                return new CustomDotContentBinding(((ConstraintLayout)view), contentTv, dotIv);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CustomDotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root for bind rather than the parent.
        // Attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_custom_dot_content, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return CustomDotContentBinding.bind(root);
    }
}
