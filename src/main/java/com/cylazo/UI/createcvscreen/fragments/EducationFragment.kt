/*
 * Lists the education entries of the CV being built and adds new ones. The list,
 * viewModel.educationItems, is refilled from the database LiveData observed in onCreateView. It is
 * extended by onEducationAdded when EducationDialogFragment reports a new entry, which also starts
 * a save on the view model's scope. Each row shows the degree, the institution and the year range.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.resume.model.Education
import app.createcv.SaveEducationCoroutine
import app.createcv.dialogs.EducationAdapterConfig
import app.createcv.dialogs.EducationDialogFragment
import app.createcv.dialogs.HiltEducationFragment
import app.createcv.dialogs.EducationDialogListener
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.createcv.dialogs.EducationViewHolder

class EducationFragment : HiltEducationFragment(R.layout.fragment_education), EducationDialogListener {


    /**
     * The view model is scoped to the activity, so educationItems outlives this fragment's view.
     */
    val viewModel by activityViewModels<CreateCvViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The observer is bound to the view lifecycle, so it stops at onDestroyView, and each new
        // view registers a fresh observer.
        viewModel.educationDao.getEducations().observe(viewLifecycleOwner) {
            // An empty result from the database leaves educationItems untouched. Items added in this
            // session stay visible until rows arrive.
            if (it.isNotEmpty()) {
                // clear runs before set, so the data source is emptied before the database rows
                // are put in.
                viewModel.educationItems.clear()
                viewModel.educationItems.set(it)
            }
        }
        // The view itself comes from the superclass; this override only adds the database
        // observer.
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnAddEducation).setOnClickListener {
            // Passing this makes the dialog report back through onEducationAdded.
            EducationDialogFragment(this).show(parentFragmentManager, null)
        }
        val educationRv = requireView().findViewById<RecyclerView>(R.id.rvEducations)
        educationRv.setup {
            withDataSource(viewModel.educationItems)
            withItem<Education, EducationViewHolder>(R.layout.single_education_item) {
                // Row click opens UpdateEducation, the delete button asks first; rows are bound below.
                EducationAdapterConfig(this@EducationFragment)(this)
                // An entry with startYear 2015 and endYear 2019 shows "(2015 - 2019)" under its
                // "degree, institution" line.
                onBind(::EducationViewHolder) { _, education ->
                    setText(R.id.nameTv, "${education.degreeName}, ${education.institutionName}")
                    setText(R.id.durationTv, "(${education.startYear} - ${education.endYear})")
                }
            }
            // The empty view shows while educationItems holds no entries.
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_education))

        }
    }

    /**
     * The duplicate test uses Education equality, so an entry equal to one already listed is
     * neither shown nor saved again.
     */
    override fun onEducationAdded(education: Education) {
        if (!viewModel.educationItems.contains(
                education
            )
        ) {
            viewModel.educationItems.addAll(
                education
            )
            // The save runs on viewModelScope with the IO dispatcher. It is cancelled only when
            // the view model is cleared, not when this fragment is.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveEducationCoroutine(viewModel, education)
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The title is set on each resume because the fragments share the activity's action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as CreateCvActivity).supportActionBar?.title = "Add Education"

    }
}
