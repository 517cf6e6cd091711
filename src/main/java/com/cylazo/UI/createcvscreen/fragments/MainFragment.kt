/*
 * Runs the main CV-building screen. onViewCreated gives each photo, section, summary and create
 * button a NavigationClickListener with its own index. It also registers observers on the view
 * model's image URI, its DAO list queries and its has-section flags, all bound to
 * viewLifecycleOwner. onResume recomputes only the Personal Details and Summary buttons from the
 * view model's strings through updateSectionButton. onActivityResult puts a picked image into the
 * view model's imageUri, which the photo observer watches, and writes it to shared preferences.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import app.createcv.dialogs.SkillsListObserver
import app.createcv.dialogs.HiltMainFragment
import app.createcv.dialogs.EducationsListObserver
import app.createcv.dialogs.HobbiesListObserver
import app.createcv.dialogs.LanguagesListObserver
import app.createcv.dialogs.ProfilePhotoObserver
import app.createcv.dialogs.ExperiencesListObserver
import app.createcv.dialogs.CoursesListObserver
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import unnamed.MainFragmentSectionToggle
import unnamed.NavigationClickListener

class MainFragment : HiltMainFragment(R.layout.fragment_main) {

    /**
     * activityViewModels shares one CreateCvViewModel between the activity and its fragments, so
     * values that PersonalDetailsFragment saves are the ones read here.
     */
    val viewModel by activityViewModels<CreateCvViewModel>()

    // Shows a section button as filled ("Edit") or empty ("Add")
    fun updateSectionButton(
        isFilled: Boolean,
        layout: LinearLayout,
        tick: ImageView,
        icon: ImageView,
        label: TextView
    ) {
        // Each branch sets all four views: background, tick visibility, icon and label. A later
        // call with the opposite flag therefore fully undoes the earlier state.
        if (isFilled) {
            layout.setBackgroundResource(R.drawable.btn_bg_gradient)
            tick.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_edit)
            label.text = "Edit"
        } else {
            layout.setBackgroundResource(R.drawable.btn_add_bg)
            // GONE, unlike INVISIBLE, also removes the tick's space from the layout.
            tick.visibility = View.GONE
            icon.setImageResource(R.drawable.ic_add_outline)
            label.text = "Add"
        }
    }

    /** Looks a view of this screen up; the Java section and photo observers reach views through it. */
    fun findViewInLayout(id: Int): View? = view?.findViewById(id)

    companion object {
        // onActivityResult acts on a result only when its request code equals this value.
        const val REQUEST_IMAGE_PICK = 12
    }

    /**
     * Runs every time the screen returns, for example after PersonalDetailsFragment navigates up,
     * so the two buttons show values saved in between.
     */
    override fun onResume() {
        super.onResume()

        (activity as CreateCvActivity).supportActionBar?.title = "Create Your CV"

        // Personal Details
        val isPersonalDetailsFilled =
            viewModel.fullName.isNotEmpty() && viewModel.email.isNotEmpty() && viewModel.phone.isNotEmpty()

        val btnAddPD: LinearLayout = requireView().findViewById(R.id.btnAddPD)
        val tickPD: ImageView = requireView().findViewById(R.id.tickPD)
        val icPD: ImageView = requireView().findViewById(R.id.icPD)
        val tvPD: TextView = requireView().findViewById(R.id.tvPd)

        // Personal Details counts as filled only when name, email and phone are all non-empty;
        // LinkedIn is not checked. For example, a set name and email with an empty phone shows
        // "Add".
        updateSectionButton(isPersonalDetailsFilled, btnAddPD, tickPD, icPD, tvPD)

        // Summary
        val isSummaryFilled = viewModel.summary.isNotEmpty()

        val btnAddSummary: LinearLayout = requireView().findViewById(R.id.btnAddSummary)
        val tickSummary: ImageView = requireView().findViewById(R.id.tickSummary)
        val icSummary: ImageView = requireView().findViewById(R.id.icSummary)
        val tvSummary: TextView = requireView().findViewById(R.id.tvSummary)

        // Summary needs only a non-empty summary string to show "Edit".
        updateSectionButton(isSummaryFilled, btnAddSummary, tickSummary, icSummary, tvSummary)

    }

    /**
     * Every observer here is tied to viewLifecycleOwner, so each is removed when the view is
     * destroyed. A recreated view registers a fresh set instead of adding duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Set click listeners for each button with onClickListener
        requireView().findViewById<ImageButton>(R.id.btnUploadPhoto)
            .setOnClickListener(NavigationClickListener(1, this))
        // The listeners differ only by their index, so each number picks the button's action.
        // Summary uses 0 and the photo and section buttons use 1 to 9, so no two buttons share an index.
        requireView().findViewById<LinearLayout>(R.id.btnAddPD)
            .setOnClickListener(NavigationClickListener(2, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddExp)
            .setOnClickListener(NavigationClickListener(3, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddEdu)
            .setOnClickListener(NavigationClickListener(4, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddLang)
            .setOnClickListener(NavigationClickListener(5, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddSkills)
            .setOnClickListener(NavigationClickListener(6, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddHobbies)
            .setOnClickListener(NavigationClickListener(7, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddCnC)
            .setOnClickListener(NavigationClickListener(8, this))
        requireView().findViewById<Button>(R.id.btnCreateCV)
            .setOnClickListener(NavigationClickListener(9, this))
        requireView().findViewById<LinearLayout>(R.id.btnAddSummary)
            .setOnClickListener(NavigationClickListener(0, this))


        // Set observers for each LiveData source
        viewModel.imageUri.observe(viewLifecycleOwner, ProfilePhotoObserver(this))
        // Each DAO query result gets its own observer, and every observer is given this fragment.
        viewModel.experienceDao.getExperiences()
            .observe(viewLifecycleOwner, ExperiencesListObserver(this))
        viewModel.educationDao.getEducations()
            .observe(viewLifecycleOwner, EducationsListObserver(this))
        viewModel.skillDao.getSkills()
            .observe(viewLifecycleOwner, SkillsListObserver(this))
        viewModel.courseDao.getCourses()
            .observe(viewLifecycleOwner, CoursesListObserver(this))
        viewModel.hobbyDao.getHobbies()
            .observe(viewLifecycleOwner, HobbiesListObserver(this))
        viewModel.languageDao.getLanguages()
            .observe(viewLifecycleOwner, LanguagesListObserver(this))

        // The toggle indexes run 0 to 5 in this order: experiences, educations, skills, hobbies,
        // courses, languages. This order differs from the click-listener indexes, where
        // experiences is 3 and languages is 5.
        viewModel.hasExperiences.observe(viewLifecycleOwner, MainFragmentSectionToggle(0, this))
        viewModel.hasEducations.observe(viewLifecycleOwner, MainFragmentSectionToggle(1, this))
        viewModel.hasSkills.observe(viewLifecycleOwner, MainFragmentSectionToggle(2, this))
        viewModel.hasHobbies.observe(viewLifecycleOwner, MainFragmentSectionToggle(3, this))
        viewModel.hasCourses.observe(viewLifecycleOwner, MainFragmentSectionToggle(4, this))
        viewModel.hasLanguages.observe(viewLifecycleOwner, MainFragmentSectionToggle(5, this))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if (requestCode == REQUEST_IMAGE_PICK) {
            val uri = data?.data
            // A cancelled pick, or a result with no URI, leaves both the current photo and the
            // stored value unchanged.
            if (resultCode == Activity.RESULT_OK && uri != null) {
                // Setting value notifies the ProfilePhotoObserver registered in onViewCreated.
                viewModel.imageUri.value = uri
                // The URI is stored as text under the key "image".
                viewModel.sharedPref.edit {
                    putString("image", uri.toString())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
