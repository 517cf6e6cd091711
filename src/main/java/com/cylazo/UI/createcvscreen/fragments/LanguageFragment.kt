/*
 * Shows the languages in the activity-shared view model's languageItems and adds new ones through
 * LanguageDialogFragment, which receives this fragment as its LanguageDialogListener.
 * onLanguageAdded appends a language only if no equal one is listed, then saves it in the
 * background. No stored languages are loaded here and no count limit applies, so the list starts
 * from what the view model already holds.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.createcv.SaveLanguageCoroutine
import app.createcv.dialogs.LanguageDialogFragment
import app.createcv.dialogs.LanguageDialogListener
import app.createcv.dialogs.LanguageListAction
import app.resume.model.Language
import app.createcv.dialogs.HiltLanguageFragment
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.items.LanguageItemViewHolder

@AndroidEntryPoint
class LanguageFragment:HiltLanguageFragment(R.layout.fragment_language),LanguageDialogListener {

    /**
     * Activity-scoped, so languageItems survives this fragment's view being recreated and is shared
     * with the activity's other fragments.
     */
    val viewModel : CreateCvViewModel by activityViewModels()


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * A language equal to one already listed is ignored, so it is neither shown twice nor saved
     * twice. Otherwise the row appears first and the save follows on the IO dispatcher.
     */
    override fun onLanguageAdded(language: Language) {
            if (!viewModel.languageItems.contains(language)) {
                viewModel.languageItems.add(language)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveLanguageCoroutine(viewModel, language))
            }
    }

    /**
     * The cast to CreateCvActivity throws ClassCastException under any other host. The title is
     * reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as CreateCvActivity).supportActionBar?.title = "Add Languages"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnAddLanguage).setOnClickListener {
            LanguageDialogFragment(this).show(parentFragmentManager, null)
        }

        // The adapter reads languageItems directly. The empty view shows while the list has no
        // items.
        requireView().findViewById<RecyclerView>(R.id.rvLanguages).setup {
            withDataSource(viewModel.languageItems)
            withItem<Language, LanguageItemViewHolder>(R.layout.single_language_item, LanguageListAction(this@LanguageFragment))
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_languages))
        }

    }
}
