// Stand-in for androidx recyclerview-selection (not served by any registry here): only the members this app calls.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the selected keys, asks the predicate before each change, tells the observers and
 * refreshes the changed rows (position from the key provider).
 */
public class SelectionTracker<K> {
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final Set<K> selection = new LinkedHashSet<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    /** Selects the key; false when it already was or the predicate refuses. */
    public boolean select(K key) {
        if (key == null || selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        selection.add(key);
        changed(key, true);
        notifySelectionChanged();
        return true;
    }

    /** Clears the selection; false when there was none. */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        List<K> old = new ArrayList<>(selection);
        selection.clear();
        for (K key : old) {
            changed(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    private void changed(K key, boolean selected) {
        for (SelectionObserver<K> o : observers) {
            o.onItemStateChanged(key, selected);
        }
        int position = keyProvider.getPosition(key);
        if (position != RecyclerView.NO_POSITION && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> o : observers) {
            o.onSelectionChanged();
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * In this stub, selectionId, detailsLookup and storage are ignored, and build() attaches
         * no touch handling to the RecyclerView, so a selection changes only through select and
         * clearSelection. The library's builder uses these to wire gesture and long-press
         * selection and to save the selection with the instance state.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, predicate);
        }
    }
}
