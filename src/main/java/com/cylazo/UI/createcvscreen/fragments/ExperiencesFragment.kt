/*
 * Shows the CV's work experiences in a list that reads experienceItems from the activity-shared
 * view model, and adds new ones through a dialog. When the view is created, it observes the stored
 * experiences from experienceDao and replaces experienceItems with them whenever that list is
 * non-empty. The dialog is given this fragment as its listener. onExperienceSaved appends an entry
 * only if it is not already listed, then starts a background save.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.createcv.SaveExperienceCoroutine
import app.createcv.dialogs.ExperienceDialogFragment
import app.createcv.dialogs.ExperienceListAction
import app.createcv.dialogs.ExperienceDialogListener
import app.pdf.AppState
import app.resume.model.Experience
import app.createcv.dialogs.HiltExperiencesFragment
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ExperienceItemViewHolder

@AndroidEntryPoint
class ExperiencesFragment : HiltExperiencesFragment(R.layout.fragment_experiences),
    ExperienceDialogListener {


    /**
     * Scoped to the host activity, so the list kept here outlives this view.
     */
    val viewModel : CreateCvViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. An empty
        // stored list leaves experienceItems untouched.
        viewModel.experienceDao.getExperiences().observe(viewLifecycleOwner){ cachedList ->

            if (cachedList.isNotEmpty()){
                // Clearing first leaves the list holding exactly the stored rows, so repeated
                // emissions do not pile up entries.
                viewModel.experienceItems.clear()
                viewModel.experienceItems.set(cachedList!!)
            }

        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onExperienceSaved(experience: Experience) {
        // Equal experiences are skipped, so there is no duplicate row and no second save. The row
        // shows at once, while the save runs on the IO dispatcher in viewModelScope.
        if (!viewModel.experienceItems.contains(experience)){
            viewModel.experienceItems.add(experience)
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveExperienceCoroutine(viewModel, experience))
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as CreateCvActivity).supportActionBar?.title = "Add Experiences"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnAddExperience).setOnClickListener {
            // The dialog opens only while the size is below 3: with 2 items it opens, and with 3
            // the toast shows instead.
            if (viewModel.experienceItems.size() < 3) {
                AppState.ready = false
                ExperienceDialogFragment(this).show(parentFragmentManager, null)
            } else Toast.makeText(requireContext(), "You Can't add more than 3 Experiences", Toast.LENGTH_SHORT).show()
        }

        // The adapter reads experienceItems directly, so the add in onExperienceSaved appears here.
        // The empty view shows while the list has no items.
        requireView().findViewById<RecyclerView>(R.id.rvExperiences).setup {
            withDataSource(viewModel.experienceItems)

            withItem<Experience, ExperienceItemViewHolder>(R.layout.single_experience_item, ExperienceListAction(this@ExperiencesFragment))

            // Manage Empty Layout
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_experiences))
        }
    }
}
