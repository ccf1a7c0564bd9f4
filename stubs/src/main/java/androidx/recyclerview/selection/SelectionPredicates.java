// Stand-in of androidx.recyclerview.selection (not served by Maven Central), written from its callers: SelectionPredicates.
package androidx.recyclerview.selection;

/**
 * Ready-made selection predicates.
 */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Any item may be selected, but only one at a time. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectSingleAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return false;
            }
        };
    }
}
