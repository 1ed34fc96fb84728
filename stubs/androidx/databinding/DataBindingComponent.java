/*
 * Stand-in for androidx.databinding:databinding-runtime (not served here): the component that generated
 * bindings receive; this app's bindings use no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
