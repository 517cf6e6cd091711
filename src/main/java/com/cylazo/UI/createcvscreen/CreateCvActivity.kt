/*
 * Hosts the CV creation flow. It sets the layout that holds the navigation host, asks for
 * write-storage permission where runtime permissions apply, and has the shared view model load the
 * saved profile. The action bar's Up arrow is routed to the back action.
 */
package com.cylazo.UI.createcvscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.createcv.CreateCvBaseActivity
import com.cylazo.R

class CreateCvActivity : CreateCvBaseActivity() {
    private val viewModel by viewModels<CreateCvViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_cv)
        // Shows the Up arrow that onOptionsItemSelected handles.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runtime permission checks exist only from API 23 (M) onward; on older versions the
        // permission is granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    4
                )
            }
        }
        // Fragments that use activityViewModels get this same CreateCvViewModel instance, so data
        // loaded here is visible to them.
        viewModel.loadSavedProfile()
        // The cast fails at runtime if navHost_createCV does not resolve to a NavHostFragment in
        // this layout.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.navHost_createCV
        ) as NavHostFragment
        val navController = navHostFragment.navController
    }

    /**
     * android.R.id.home is the Up arrow's id. Every other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
