// Stand-in of androidx.recyclerview.selection (not served by Maven Central), written from its callers: StorageStrategy.
package androidx.recyclerview.selection;

/**
 * Names the key type of a selection. Only Long keys are used by the callers.
 */
public final class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public Class<K> getType() {
        return type;
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>(Long.class);
    }
}
