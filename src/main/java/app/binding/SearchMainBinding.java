/*
 * Binds the views of the R.layout.activity_search_main tree, whose root is a RelativeLayout. Both
 * inflate overloads pass the inflated root to bind, which looks up nine views by ID and casts the
 * root to RelativeLayout. It returns an instance with no null field, or throws a
 * NullPointerException naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.CustomEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchMainBinding implements ViewBinding {
    public final ImageButton backImageButton;
    public final ImageButton deleteImageButton;
    public final CustomEmptyView emptyView;
    /**
     * Returned by getRoot as a RelativeLayout. The cast in bind fails with ClassCastException if
     * the layout's top element is of another class.
     */
    public final RelativeLayout rootView;
    public final RecyclerView recentSearchesRecyclerView;
    public final FrameLayout searchContainerLayout;
    public final CustomEditText searchEditText;
    public final ImageButton searchImageButton;
    public final TextView searchMainTitleTextView;
    /**
     * Holds a LinearLayout: bind casts the view found for R.id.toolbar_relativeLayout to
     * LinearLayout, so that is the class the layout must declare under this ID.
     */
    public final LinearLayout toolbarRelativeLayout;

    /**
     * Stores references unchecked. backImageButton, deleteImageButton and searchImageButton share
     * the ImageButton type, so swapping them compiles silently.
     */
    public SearchMainBinding(
            RelativeLayout rootView,
            ImageButton backImageButton,
            ImageButton deleteImageButton,
            CustomEmptyView emptyView,
            RecyclerView recentSearchesRecyclerView,
            FrameLayout searchContainerLayout,
            CustomEditText searchEditText,
            ImageButton searchImageButton,
            TextView searchMainTitleTextView,
            LinearLayout toolbarRelativeLayout
    ) {
        this.rootView = rootView;
        this.backImageButton = backImageButton;
        this.deleteImageButton = deleteImageButton;
        this.emptyView = emptyView;
        this.recentSearchesRecyclerView = recentSearchesRecyclerView;
        this.searchContainerLayout = searchContainerLayout;
        this.searchEditText = searchEditText;
        this.searchImageButton = searchImageButton;
        this.searchMainTitleTextView = searchMainTitleTextView;
        this.toolbarRelativeLayout = toolbarRelativeLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SearchMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for LayoutParams. attachToRoot stays false so the inflater
        // returns the layout root that bind expects; attaching is left to addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resource IDs use underscores while fields are camelCase, e.g. R.id.back_imageButton fills
     * backImageButton, so an ID renamed in the layout must be renamed here too. Lookups run in a
     * fixed order and stop at the first null.
     */
    public static SearchMainBinding bind(View rootView) {
        int id;
        id = R.id.back_imageButton;
        ImageButton backImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (backImageButton != null) {
            id = R.id.delete_imageButton;
            ImageButton deleteImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteImageButton != null) {
                id = R.id.emptyView;
                CustomEmptyView emptyView = (CustomEmptyView) ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.recentSearches_recyclerView;
                    // A view with this ID that is not a RecyclerView makes the cast throw
                    // ClassCastException before any later lookup runs.
                    RecyclerView recentSearchesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recentSearchesRecyclerView != null) {
                        id = R.id.searchContainer_layout;
                        FrameLayout searchContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (searchContainerLayout != null) {
                            id = R.id.search_editText;
                            CustomEditText searchEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
                            if (searchEditText != null) {
                                id = R.id.search_imageButton;
                                ImageButton searchImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                if (searchImageButton != null) {
                                    id = R.id.searchMainTitle_textView;
                                    TextView searchMainTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (searchMainTitleTextView != null) {
                                        id = R.id.toolbar_relativeLayout;
                                        LinearLayout toolbarRelativeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarRelativeLayout != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // root cast to RelativeLayout happens last.
                                            return new SearchMainBinding(
                                                    (RelativeLayout) rootView,
                                                    backImageButton,
                                                    deleteImageButton,
                                                    emptyView,
                                                    recentSearchesRecyclerView,
                                                    searchContainerLayout,
                                                    searchEditText,
                                                    searchImageButton,
                                                    searchMainTitleTextView,
                                                    toolbarRelativeLayout
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks R.id.search_editText, the five earlier lookups succeed and
        // id still holds that ID. getResourceName then turns it into the package:type/entry name
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
