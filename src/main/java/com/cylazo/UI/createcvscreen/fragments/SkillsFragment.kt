/*
 * Lists the CV's skills and adds new ones through a dialog. The add button opens
 * SkillDialogFragment with this fragment as its listener while fewer than 18 skills exist, and
 * shows a toast otherwise. onSkillAdded takes the skill the dialog reports and appends it to the
 * view model's skillItems. It then saves the skill with addSkill on an IO coroutine.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.resume.model.Skill
import app.createcv.dialogs.SkillListAction
import app.createcv.dialogs.HiltSkillsFragment
import app.createcv.dialogs.SkillDialogFragment
import app.createcv.dialogs.SkillDialogListener
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import app.createcv.dialogs.SkillViewHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SkillsFragment : HiltSkillsFragment(R.layout.fragment_skills),
    SkillDialogListener {
    val viewModel by activityViewModels<CreateCvViewModel>()

    override fun onSkillAdded(skill: Skill) {
        // contains compares by equality, so a skill equal to one already in the list is dropped
        // without being saved.
        if (!viewModel.skillItems.contains(skill)) {
            viewModel.skillItems.add(skill)
            // Launching in viewModelScope lets the save outlive this fragment's view, and
            // Dispatchers.IO keeps the database call off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.addSkill(skill) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        requireView().findViewById<Button>(R.id.btnAddSkill).setOnClickListener(View.OnClickListener {
            // The limit of 18 is checked only here, before the dialog opens. onSkillAdded does
            // not check it again.
            if (viewModel.skillItems.size() < 18) {
                // childFragmentManager ties the dialog to this fragment's lifecycle.
                SkillDialogFragment(this@SkillsFragment).show(childFragmentManager, null)
            } else {
                Toast.makeText(requireContext(), "You Can't add more than 18 Skills", Toast.LENGTH_SHORT).show()
            }
        })

        // Initialize the RecyclerView
        val skillsRecycler = requireView().findViewById<RecyclerView>(R.id.rvSkills)
        // The adapter uses skillItems directly, so skills added in onSkillAdded appear in it.
        // The empty view shows while the list has no items.
        skillsRecycler.setup {
            withDataSource(viewModel.skillItems)
            // Each row inflates single_skill_item into a SkillViewHolder, and a SkillListAction
            // built with this fragment is passed for every item.
            withItem<Skill, SkillViewHolder>(R.layout.single_skill_item, SkillListAction(this@SkillsFragment))
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_skills))
        }

    }


    override fun onResume() {
        super.onResume()

        (activity as CreateCvActivity).supportActionBar?.title = "Add Skills"
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
