// Stand-in of androidx.recyclerview.selection (not served by Maven Central), written from its callers: ItemDetailsLookup.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * Tells the selection tracker which item, if any, lies under a touch.
 */
public abstract class ItemDetailsLookup<K> {

    /** The item under the event, or null when the event is outside every item. */
    @Nullable
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /**
     * Position and selection key of one item.
     */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
