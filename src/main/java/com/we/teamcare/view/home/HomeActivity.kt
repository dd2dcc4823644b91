/*
 * Runs the home screen: a two-column grid of six service tiles, a banner pager, a navigation
 * drawer with the user's initials, name and mail address, and a toolbar badge for unseen
 * notifications. Tiles and most drawer items start the matching screen, while the drawer's logout
 * item runs a call through HomeViewModel and, on success, clears AuthPrefs and opens login. The
 * view model is added as a lifecycle observer, so every resume refreshes notificationCount, and
 * each change to it rebuilds the options menu to redraw the badge. At startup the Firebase
 * messaging token is wrapped in a SubscribeTokenRequest and run through the view model, but only
 * once a user id is stored.
 */
package com.we.teamcare.view.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.we.teamcare.view.benefits.BenefitsActivity
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.complains.allcomplains.ComplainsActivity
import com.we.teamcare.view.employeeRequests.EmpRequestsActivity
import com.we.teamcare.view.selectNetwork.SelectNetworkActivity
import com.we.teamcare.view.settings.SettingsActivity
import com.we.teamcare.view.surveyandquestionnaire.SurveysActivity
import com.we.teamcare.view.voting.VotingActivity
import app.binding.DrawerNavigationBinding as ActivityHomeBinding
import app.repository.AuthPrefs
import app.viewmodel.Result
import app.viewmodel.UiEvent
import app.data.request.SubscribeTokenRequest
import com.we.teamcare.R
import javax.inject.Inject
import ui.common.ClickHandler

class HomeActivity : BaseActivity<ActivityHomeBinding>(), NavigationView.OnNavigationItemSelectedListener {
    lateinit var homeViewModel: HomeViewModel
    lateinit var drawer: DrawerLayout
    lateinit var toggle: ActionBarDrawerToggle
    lateinit var recyclerView: RecyclerView
    lateinit var mLayoutManager: LinearLayoutManager
    @Inject
    lateinit var sharedPref: AuthPrefs
    /**
     * Stays null until handleStoreToken finds a stored user id; the logout item reads it.
     */
    var currentUserId: String? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Drawables for the six grid tiles. The click handler also uses them as keys, because it finds
     * the tapped tile by comparing rendered bitmaps. A new tile therefore needs an entry here, a
     * label at the same index in serviceLabels and a branch in that handler.
     */
    val serviceIcons = intArrayOf(
        R.drawable.iv_voting,
        R.drawable.iv_benefits,
        R.drawable.iv_medical,
        R.drawable.iv_surveys,
        R.drawable.iv_complains,
        R.drawable.iv_requests
    )

    // The drawer menu's word for each service tile, in the order of serviceIcons
    val serviceLabels = intArrayOf(
        R.string.menu_item_voting,
        R.string.menu_item_benefits,
        R.string.medical_network_title,
        R.string.menu_item_surveys,
        R.string.complain,
        R.string.requests
    )

    companion object {
        const val STATE_INITIAL = 0
    }

    override fun createBinding(): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        // Finishes this activity and every activity below it with the same affinity, so back
        // leaves the task instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.drawerLayout)
        welcomeTitle(getString(R.string.welcome_title, sharedPref.userName))
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        // From now on each ON_RESUME of this activity calls getUnSeenNotificationCount on the view
        // model.
        lifecycle.addObserver(homeViewModel)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The token arrives asynchronously, and handleStoreToken uses homeViewModel, so the view
        // model must be assigned before this listener is registered.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            handleStoreToken(it)
        }

        binding.navView.setNavigationItemSelectedListener(this)
        binding.navView.getHeaderView(0).apply {
            // Takes the first character of each space-separated word of the user name. Runs of
            // spaces give empty pieces, which are filtered out, so "Ann  Lee Park" shows "A L P".
            findViewById<TextView>(R.id.tv_nav_header_letters).text =
                sharedPref.userName.split(" ").filter { it.isNotEmpty() }.map { it.first() }.joinToString(" ")
            findViewById<TextView>(R.id.tv_nav_header_name).text = sharedPref.userName
            findViewById<TextView>(R.id.tv_nav_header_mail).text =
                "${sharedPref.loginName.substringAfter("\\")}@mail.example"
        }
        drawer = binding.drawerLayout
        toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawer.addDrawerListener(toggle)
        // Brings the toolbar's drawer indicator into line with the drawer's current open or closed
        // state.
        toggle.syncState()
        recyclerView = binding.rvServices
        // Two columns, so the six tiles lay out as three rows.
        mLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = mLayoutManager
        // The tapped service is found by comparing its icon with each service's drawable
        recyclerView.adapter = ServiceIconAdapter(serviceIcons, serviceLabels) { imageView ->
            val bitmap = imageView.drawable.toBitmap()
            // The branches are tested in order and the first match wins. A tile whose bitmap
            // matches none of them opens nothing.
            when {
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_surveys).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, SurveysActivity::class.java))
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_voting).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, VotingActivity::class.java))
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_medical).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, SelectNetworkActivity::class.java))
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_benefits).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, BenefitsActivity::class.java))
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_complains).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, ComplainsActivity::class.java))
                bitmap.sameAs(resources.getDrawable(R.drawable.iv_requests).toBitmap()) ->
                    startActivity(Intent(this@HomeActivity, EmpRequestsActivity::class.java))
            }
        }
        homeViewModel.banners.observe(this) {
            // Only a success replaces the pager adapter; loading and error results leave the
            // current banners in place.
            if (it is Result.Success) {
                binding.vpViewpager.adapter = BannersPagerAdapter(this, it.data)
            }
        }
        homeViewModel.notificationCount.observe(this) {
            // Forces onCreateOptionsMenu to run again, which reads the latest count to redraw the
            // badge.
            invalidateOptionsMenu()
        }

    }

    /**
     * Returns true for every item, including ids not listed, so each tapped item is reported as
     * handled. The drawer is not closed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_requests -> startActivity(
                Intent(
                    this@HomeActivity,
                    EmpRequestsActivity::class.java
                )
            )
            R.id.menu_item_complains -> startActivity(
                Intent(
                    this@HomeActivity,
                    ComplainsActivity::class.java
                )
            )
            R.id.menu_item_voting -> startActivity(
                Intent(
                    this@HomeActivity,
                    VotingActivity::class.java
                )
            )
            R.id.menu_item_surveyes -> startActivity(
                Intent(
                    this@HomeActivity,
                    SurveysActivity::class.java
                )
            )
            R.id.menu_item_medical -> startActivity(
                Intent(
                    this@HomeActivity,
                    SelectNetworkActivity::class.java
                )
            )
            R.id.menu_item_benefits -> startActivity(
                Intent(
                    this@HomeActivity,
                    BenefitsActivity::class.java
                )
            )
            R.id.menu_item_settings -> startActivity(
                Intent(
                    this@HomeActivity,
                    SettingsActivity::class.java
                )
            )

            R.id.menu_item_logout -> {
                homeViewModel.apply {
                    // The three lambdas handle the start of the call, its result and its failure,
                    // in that order. A failure whose message is null is reported with an empty
                    // message.
                    execute(
                        { logoutResult.postValue(Result.Loading) },
                        { logoutResult.value = it },
                        { logoutResult.value = Result.Error(UiEvent.MessageEvent(it.message ?: "")) },
                        repository.searchDoctor(currentUserId.toString())
                    )
                    // The observer of an earlier tap goes first, so one onSuccessLogout runs on
                    // success.
                    logoutResult.removeObservers(this@HomeActivity)
                    // Only a success leads to logout; loading and error results are ignored by
                    // this screen.
                    logoutResult.observe(this@HomeActivity) {
                        if (it is Result.Success) onSuccessLogout()
                    }
                }
            }
        }
        return true
    }

    private fun handleStoreToken(token: String) {
        // With no stored user id this returns at once, so currentUserId stays null and the token
        // is not passed on.
        currentUserId = sharedPref.userId ?: return
        // All three callbacks are empty, so the outcome of this call is never shown.
        homeViewModel.execute(
            {},
            {},
            {},
            homeViewModel.repository.loadProfile(SubscribeTokenRequest(1, token))
        )
    }

    private fun onSuccessLogout() {
        // The stored login is cleared before moving to the login screen.
        sharedPref.logout()
        Navigator().goLogin(this@HomeActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        val menuItem = menu?.findItem(R.id.notifications_item)
        // Before the first count arrives the value is null, this block is skipped, and the badge
        // keeps its layout default.
        homeViewModel.notificationCount.value?.let {
            if (it is Result.Success) {
                menuItem?.actionView?.findViewById<TextView>(R.id.tv_badge)?.visibility =
                    if (it.data.count == 0) TextView.INVISIBLE else TextView.VISIBLE
                menuItem?.actionView?.findViewById<TextView>(R.id.tv_badge)?.text =
                    it.data.count.toString()
            } else {
                menuItem?.actionView?.findViewById<TextView>(R.id.tv_badge)?.visibility =
                    TextView.INVISIBLE
            }
        }
        menuItem?.actionView?.setOnClickListener(ClickHandler(this, 9))
        return super.onCreateOptionsMenu(menu)
    }

    private fun welcomeTitle(title: String) {
        binding.root.findViewById<TextView>(R.id.tv_welcome).text = title
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy of this activity, after the superclass has done its own
        // teardown.
        homeViewModel.dispose()
    }
}
