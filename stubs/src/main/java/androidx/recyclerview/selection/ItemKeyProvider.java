// Stand-in of androidx.recyclerview.selection (not served by Maven Central), written from its callers: ItemKeyProvider.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

/**
 * Maps adapter positions to selection keys and back.
 */
public abstract class ItemKeyProvider<K> {
    /** Keys can be looked up for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys can be looked up only for items that are laid out. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    @Nullable
    public abstract K getKey(int position);

    /** Returns RecyclerView.NO_POSITION (-1) when the key has no position. */
    public abstract int getPosition(K key);
}
