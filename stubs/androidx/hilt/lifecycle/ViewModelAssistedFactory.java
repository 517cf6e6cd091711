// Replacement for androidx.hilt:hilt-lifecycle-viewmodel (not served): a factory that makes one
// kind of view model from its saved state.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
