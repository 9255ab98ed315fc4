// Stand-in for androidx recyclerview-selection (not served by any registry here): only the members this app calls.
package androidx.recyclerview.selection;

/** The key type a selection holds. */
public final class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
