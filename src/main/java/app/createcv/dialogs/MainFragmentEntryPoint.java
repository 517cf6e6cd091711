package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

/**
 * HiltMainFragment casts its component to this type and calls inject once, on the first attach.
 */
public interface MainFragmentEntryPoint {
    void inject(MainFragment mainFragment);
}
