/*
 * Component interface that HiltLanguageFragment.inject casts the component to, so it can inject a
 * LanguageFragment.
 */
package app.createcv.dialogs;

import com.cylazo.UI.createcvscreen.fragments.LanguageFragment;

public interface LanguageEntryPoint {
    void inject(LanguageFragment languageFragment);
}
