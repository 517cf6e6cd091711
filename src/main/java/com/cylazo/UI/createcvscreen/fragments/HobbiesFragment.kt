/*
 * Shows the hobbies in the activity-shared view model's hobbyItems and adds new ones through
 * HobbyDialogFragment, which receives this fragment as its HobbyDialogListener. onHobbyAdded
 * appends a hobby only when no equal one is listed, then starts a background save. No stored
 * hobbies are loaded here, so the list starts from whatever the view model already holds.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.createcv.SaveHobbyCoroutine
import app.createcv.dialogs.HobbyAdapterConfig
import app.createcv.dialogs.HobbyDialogFragment
import app.createcv.dialogs.HobbyDialogListener
import app.resume.model.Hobby
import app.createcv.dialogs.HiltHobbiesFragment
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.createcv.dialogs.HobbyViewHolder

@AndroidEntryPoint
class HobbiesFragment : HiltHobbiesFragment(R.layout.fragment_hobbies), HobbyDialogListener {

    /**
     * Activity-scoped, so hobbyItems survives this fragment's view being recreated and is shared
     * with the activity's other fragments.
     */
    val viewModel: CreateCvViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The item goes into the list before the save is launched, so the recycler shows it at once.
     * The save runs on the IO dispatcher in viewModelScope, which lasts as long as the activity's
     * view model rather than this view.
     */
    override fun onHobbyAdded(hobby: Hobby) {
            if (!viewModel.hobbyItems.contains(hobby)) {
                viewModel.hobbyItems.add(hobby)
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveHobbyCoroutine(viewModel, hobby))
            }
    }

    /**
     * The cast requires CreateCvActivity as host. Setting the title on each resume puts it back
     * whenever this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as CreateCvActivity).supportActionBar?.title = "Add Hobbies"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnAddHobby).setOnClickListener {
            // No count limit applies here. The dialog reports back through onHobbyAdded.
            HobbyDialogFragment(this).show(parentFragmentManager, null)
        }

        // The adapter reads hobbyItems directly. The empty view shows while the list has no
        // items.
        requireView().findViewById<RecyclerView>(R.id.rvHobbies).setup {
            withDataSource(viewModel.hobbyItems)
            withItem<Hobby, HobbyViewHolder>(R.layout.single_hobby_item, HobbyAdapterConfig(this@HobbiesFragment))
            withEmptyView(requireView().findViewById<TextView>(R.id.layout_empty_hobbies))
        }


    }
}
