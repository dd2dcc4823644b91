/*
 * Shows the medical network landing screen, whose title, banner image, visible shortcuts, up
 * button, menu and back behaviour all depend on the shared SearchDefaults values searchMode and
 * strategy. createBinding inflates the layout and throws as soon as a required child view is
 * missing. onCreate then applies the mode-specific title and image and wires the two image
 * shortcuts to other activities. The options menu either opens favourites or logs out by clearing
 * AuthPrefs and restarting at login. Back ends just this screen for the staff role, or this screen
 * and the same-affinity activities beneath it for the family role.
 */
package com.we.teamcare.view.medicalMain

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import app.binding.ImageScrollBinding
import app.binding.ToolbarBinding
import app.directory.SearchDefaults
import app.repository.AuthPrefs
import util.ViewUtils
import views.ViewLookup
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.favourite.FavouriteActivity
import com.we.teamcare.view.favourite.FavouriteActivity as TEMainActivity
import com.we.teamcare.view.favourite.FavouriteActivity as MainActivity
import com.we.teamcare.view.search.SearchActivity as NearbyFacilitiesActivity
import com.we.teamcare.view.login.LoginActivity
import javax.inject.Inject

class MedicalMainActivity : BaseActivity<ImageScrollBinding>() {

    @Inject
    lateinit var mAuthPrefs: AuthPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Every branch below replaces this initial value, so each search mode sets its own title;
        // only the else branch hides the second image and the tv_favorite label, so modes 1 and 3
        // keep them visible.
        var title = getString(R.string.medical_network_title)
        when (SearchDefaults.searchMode) {
            1 -> {
                title = getString(R.string.network_te)
                binding.imageView.setImageResource(2131230815)
            }
            3 -> {
                title = getString(R.string.network_globe_med)
                binding.imageView.setImageResource(2131230814)
            }
            else -> {
                title = getString(R.string.medical_network_title)
                binding.imageView.setImageResource(2131230815)
                ViewUtils.setVisible(binding.secondImageView, false)
                ViewUtils.setVisible(findViewById(R.id.tv_favorite), false)
            }
        }
        // The up arrow is shown only for StaffRole; this when has no else, so adding a Role
        // subtype means updating it and the matching when blocks in onCreateOptionsMenu and
        // onBackPressed.
        updateActionBar(
            title = title,
            homeAsUp = when (SearchDefaults.strategy) {
                is SearchDefaults.Role.StaffRole -> true
                is SearchDefaults.Role.FamilyRole -> false
            }
        )

        binding.secondImageView.setOnClickListener {
            // Search mode 3 opens TEMainActivity, any other mode MainActivity
            val intent = when (SearchDefaults.searchMode) {
                3 -> Intent(this@MedicalMainActivity, TEMainActivity::class.java)
                else -> Intent(this@MedicalMainActivity, MainActivity::class.java)
            }
            startActivity(intent)
        }

        binding.thirdImageView.setOnClickListener {
            startActivity(Intent(this@MedicalMainActivity, NearbyFacilitiesActivity::class.java))
        }
    }

    override fun createBinding(): ImageScrollBinding {
        // Inflated without a parent, so the inflated view itself is the root and is cast to
        // ScrollView when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_medical_main, null, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.iv_banner
        val bannerView = ViewLookup.findChildViewById(view, R.id.iv_banner) as ImageView?
        if (bannerView != null) {
            // missingId moves forward before each lookup, so if iv_banner and iv_favorite are
            // found but iv_search is not, the exception below names iv_search.
            missingId = R.id.iv_favorite
            val favoriteView = ViewLookup.findChildViewById(view, R.id.iv_favorite) as ImageView?
            if (favoriteView != null) {
                missingId = R.id.iv_search
                val searchView = ViewLookup.findChildViewById(view, R.id.iv_search) as ImageView?
                if (searchView != null) {
                    missingId = R.id.toolbar
                    val toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar)
                    if (toolbarView != null) {
                        val toolbar = toolbarView as Toolbar
                        val toolbarBinding = ToolbarBinding(toolbar, toolbar, 0)
                        return ImageScrollBinding(
                            view as ScrollView,
                            bannerView,
                            favoriteView,
                            searchView,
                            toolbarBinding
                        )
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric id
        // into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.medical_main_menu, menu)
        // The item at index 1 is hidden for StaffRole and shown for FamilyRole, so this depends on
        // the item order in medical_main_menu.
        menu?.getItem(1)?.isVisible =
            !when (SearchDefaults.strategy) {
                is SearchDefaults.Role.StaffRole -> true
                is SearchDefaults.Role.FamilyRole -> false
            }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.favorites_item -> {
                startActivity(Intent(this, FavouriteActivity::class.java))
            }
            R.id.logout_item -> {
                // Stored credentials are cleared before login starts, and finishAffinity then
                // closes this activity and the same-affinity activities below it, so back cannot
                // return to them.
                mAuthPrefs.clear()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // After the default back handling, staff users end only this activity, while family users
        // also end the same-affinity activities beneath it.
        super.onBackPressed()
        val isStaffRole = when (SearchDefaults.strategy) {
            is SearchDefaults.Role.StaffRole -> true
            is SearchDefaults.Role.FamilyRole -> false
        }
        if (isStaffRole)
            finish()
        else
            finishAffinity()
    }
}
