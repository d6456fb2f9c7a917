/*
 * Drop-in for R8's merged ViewModelKt / LifecycleOwnerKt as the files call them: j(viewModel) =
 * viewModelScope, h(owner) = lifecycleScope. Hands on to the real library.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class v_2 {
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    private v_2() {
    }
}
