// Stand-in for androidx recyclerview-selection (not served by any registry here): only the members this app calls.
package androidx.recyclerview.selection;

/** Maps selection keys to adapter positions and back. */
public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
