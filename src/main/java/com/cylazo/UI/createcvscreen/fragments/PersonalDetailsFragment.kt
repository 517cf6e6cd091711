/*
 * Edits the personal details section of the CV. onResume fills the form from the shared view
 * model, splitting the stored full name into first-name and last-name fields. The save button
 * requires first name, last name, email and phone to be non-empty. If all are filled, it writes
 * every value to the view model, TemplateRegistry and shared preferences, then navigates up so
 * MainFragment's onResume sees the new values.
 */
package com.cylazo.UI.createcvscreen.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.pdf.TemplateRegistry
import app.createcv.dialogs.HiltPersonalDetailsFragment
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvActivity
import com.cylazo.UI.createcvscreen.CreateCvViewModel

class PersonalDetailsFragment : HiltPersonalDetailsFragment(R.layout.fragment_personal_details) {

    val viewModel: CreateCvViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()

        (activity as CreateCvActivity).supportActionBar?.title = "Personal Details"

        // The name is split on single spaces, and the fields are filled only when there are at
        // least two parts. All after the first word is the last name, so "Ana Maria Lopez" gives
        // "Ana" and "Maria Lopez". A one-word or empty name leaves all fields blank, email and phone too.
        val nameParts = viewModel.fullName.split(" ", limit = 2)
        if (nameParts.size > 1) {

            val firstName = nameParts[0]
            val lastName = nameParts[1]

            // This runs on every resume, so any text typed but not saved is replaced by the view
            // model's values when the screen resumes.
            requireView().findViewById<EditText>(R.id.etPDEmail).setText(viewModel.email)
            requireView().findViewById<EditText>(R.id.etPDFullname).setText(firstName)
            requireView().findViewById<EditText>(R.id.lname).setText(lastName)
            requireView().findViewById<EditText>(R.id.etPDPhone).setText(viewModel.phone)
            // LinkedIn is written as stored, even when it is empty.
            requireView().findViewById<EditText>(R.id.etPDLinkedIn).setText(viewModel.linkedIn)


        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Button>(R.id.btnSavePersonalDetails)
            .setOnClickListener(View.OnClickListener {
                // All five fields are read before any check runs.
                val fname = requireView().findViewById<EditText>(R.id.etPDFullname).text.toString()
                val lname = requireView().findViewById<EditText>(R.id.lname).text.toString()
                val email = requireView().findViewById<EditText>(R.id.etPDEmail).text.toString()
                val phone = requireView().findViewById<EditText>(R.id.etPDPhone).text.toString()
                val linkedIn = requireView().findViewById<EditText>(R.id.etPDLinkedIn).text.toString()

                // The checks run in order and stop at the first empty field, so only that field
                // shows an error. For example, if both last name and email are empty, only the
                // last name is marked and nothing is saved.
                if (fname.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.etPDFullname).error = "Enter First Name"
                    return@OnClickListener
                }

                if (lname.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.lname).error = "Enter Last Name"
                    return@OnClickListener
                }

                if (email.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.etPDEmail).error = "Enter Email"
                    return@OnClickListener
                }

                if (phone.isEmpty()) {
                    requireView().findViewById<EditText>(R.id.etPDPhone).error = "Enter Phone"
                    return@OnClickListener
                }

                // Each value goes to three places: the view model for the screens,
                // TemplateRegistry, and shared preferences under the keys email, name, phone and
                // linked_url.
                viewModel.email = email
                TemplateRegistry.email = email
                // Each edit block applies its own change to the preferences without waiting for
                // the disk write.
                viewModel.sharedPref.edit() {
                    putString("email", email)
                }

                // Joining with one space matches the split in onResume. "Ana" and "Maria Lopez"
                // give "Ana Maria Lopez", which splits back into the same two fields.
                val name = "$fname $lname"
                viewModel.fullName = name
                TemplateRegistry.fullName = name
                viewModel.sharedPref.edit() {
                    putString("name", name)
                }

                viewModel.phone = phone
                TemplateRegistry.phone = phone
                viewModel.sharedPref.edit() {
                    putString("phone", phone)
                }

                // LinkedIn has no emptiness check, so an empty field overwrites an earlier saved
                // URL with an empty string.
                viewModel.linkedIn = linkedIn
                TemplateRegistry.linkedIn = linkedIn
                viewModel.sharedPref.edit() {
                    putString("linked_url", linkedIn)
                }


                // Navigation comes only after every write, so the previous screen resumes with the
                // saved values.
                NavHostFragment.findNavController(this).navigateUp()
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
