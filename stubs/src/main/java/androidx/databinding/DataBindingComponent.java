// Stand-in of the androidx.databinding runtime, written from its callers: DataBindingComponent.
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. The app declares none, so it has no members; the
 * generated classes only pass it along.
 */
public interface DataBindingComponent {
}
