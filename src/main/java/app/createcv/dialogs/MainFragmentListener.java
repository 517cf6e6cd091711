package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.MainFragment;

/**
 * Callback that receives a MainFragment through onMainFragmentReady.
 */
public interface MainFragmentListener {
    void onMainFragmentReady(MainFragment mainFragment);
}
