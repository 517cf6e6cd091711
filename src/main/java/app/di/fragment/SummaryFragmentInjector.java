/*
 * Declares the injection entry point that HiltSummaryFragment casts its generated component to.
 */
package app.di.fragment;

import com.cylazo.Activities.UI.createcvscreen.fragments.addsummary.SummaryFragment;

public interface SummaryFragmentInjector {
    void injectSummaryFragment(SummaryFragment fragment);
}
