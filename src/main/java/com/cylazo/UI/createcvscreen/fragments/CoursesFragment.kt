/*
 * Shows the courses of the CV being built and adds new ones. The list is backed by
 * viewModel.courseItems, which is shared with the host activity through activityViewModels. The
 * Add button opens CourseDialogFragment with this fragment as its listener, and onCourseAdded
 * appends the course and starts a save on the view model's scope. The action bar title is set
 * again on every resume.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.resume.model.Course
import app.createcv.SaveCourseCoroutine
import app.createcv.dialogs.CourseDialogFragment
import app.createcv.dialogs.CourseDialogListener
import app.createcv.dialogs.CourseAdapterConfig
import app.createcv.dialogs.HiltCoursesFragment
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CourseItemViewHolder

class CoursesFragment : HiltCoursesFragment(R.layout.fragment_courses),
    CourseDialogListener {

    /**
     * This view model is scoped to the activity, so courseItems outlives this fragment's view.
     */
    val viewModel by activityViewModels<CreateCvViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnAddCourse).setOnClickListener {
            // Passing this makes the dialog report back through onCourseAdded.
            CourseDialogFragment(this).show(parentFragmentManager, null)
        }
        val coursesRv = requireView().findViewById<RecyclerView>(R.id.rvCourses)
        coursesRv.setup {
            withDataSource(viewModel.courseItems)
            withItem<Course, CourseItemViewHolder>(R.layout.single_course_item) {
                // The delete button asks first; rows are bound below.
                CourseAdapterConfig(this@CoursesFragment)(this)
                // Each row shows only the course name.
                onBind(::CourseItemViewHolder) { _, item ->
                    setText(R.id.courseNameTv, "${item.courseName}")
                }
            }
            // The empty view shows while courseItems holds no courses.
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_courses))
        }
    }

    /**
     * The duplicate test uses Course equality, so a course equal to one already listed is neither
     * shown nor saved a second time.
     */
    override fun onCourseAdded(course: Course) {
        if (!viewModel.courseItems.contains(
                course
            )
        ) {
            viewModel.courseItems.addAll(
                course
            )
            // The save is launched on viewModelScope, so it keeps running if this fragment goes
            // away. It is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveCourseCoroutine(viewModel, course)
            )
        }
    }

    /**
     * The fragments share one action bar, so the title is set on each resume. The cast fails if
     * the host is not a CreateCvActivity.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as CreateCvActivity).supportActionBar?.title = "Add Certifications & Courses"

    }
}
