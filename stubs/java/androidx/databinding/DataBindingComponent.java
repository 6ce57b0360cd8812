/*
 * Stand-in for androidx.databinding:databinding-runtime (not served by the registries here).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
