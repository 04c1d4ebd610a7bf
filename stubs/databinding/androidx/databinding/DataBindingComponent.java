/*
 * Stand-in for the DataBindingComponent interface that the androidx data-binding compiler writes
 * (not available here). The app's binding adapters are all static, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
