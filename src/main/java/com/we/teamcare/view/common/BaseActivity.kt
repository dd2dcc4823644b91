/*
 * Base class for the app's activities. In attachBaseContext it forces an Arabic locale and wraps
 * the context in AppContextWrapper. onCreate then runs Dagger injection, sets right-to-left layout
 * and portrait orientation, and builds the subclass's view binding. It also makes the view with id
 * toolbar the action bar, with back navigation. Helper methods show or hide the action bar and
 * switch a ProgressRelativeLayout to its empty or retry state. The helper methods work only after
 * onCreate has assigned binding and set up the toolbar.
 */
package com.we.teamcare.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.viewmodel.AppContextWrapper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import com.vlonjatg.progressactivity.ProgressRelativeLayout
import com.we.teamcare.R
import java.util.Locale
import ui.common.ProgressDialogHelper

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    lateinit var binding: B
    /**
     * Returned by androidInjector(). Because it is lateinit, reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Built with this during field initialisation, before onCreate. It is prepared only at the end
     * of onCreate through setupView.
     */
    val contentHelper: ProgressDialogHelper = ProgressDialogHelper(context = this)
    /** The same loading dialog, under the name the screens' observers use. */
    @JvmField
    val loadingDialog = contentHelper

    @SuppressLint("ResourceAsColor")
    fun updateActionBar(
        title: String, flag: Boolean = false, homeAsUp: Boolean = true,
        show: Boolean = true
    ) {
        // Every call goes through supportActionBar?, so nothing happens when no action bar is set.
        // When hidden, the title and home-as-up setting stay unchanged.
        if (show) {
            supportActionBar?.show()
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUp)
        } else if (!show) {
            supportActionBar?.hide()
        }
    }

    fun updateActionBar(
        @StringRes titleResId: Int, flag: Boolean = false, homeAsUp: Boolean = true,
        show: Boolean = true
    ) {
        // Resolves the string resource, then passes it to the String overload.
        updateActionBar(getString(titleResId), flag, homeAsUp, show)
    }

    fun showEmptyState(
        rl: ProgressRelativeLayout,
        @DrawableRes drawable: Int = R.drawable.ic_photo_placeholder,
        title: String = getString(R.string.alert),
        description: String = getString(R.string.no_data_found)
    ) {
        rl.showEmpty(drawable, title, description)
    }

    fun showEmptyView(rl: ProgressRelativeLayout) = showEmptyState(rl)

    /**
     * Uses showRetryState's defaults: the alert title, the error description and the retry button
     * text.
     */
    fun showErrorView(rl: ProgressRelativeLayout, onRetry: () -> Unit) = showRetryState(rl) { onRetry() }

    fun showToast(message: String = getString(R.string.error)) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
    fun showRetryState(
        rl: ProgressRelativeLayout,
        @DrawableRes drawable: Int = R.drawable.ic_photo_placeholder,
        title: String = getString(R.string.alert),
        description: String = getString(R.string.error),
        buttonText: String = getString(R.string.retry),
        buttonClickListener: () -> Unit
    ) {
        rl.showError(
            drawable, title, description,
            buttonText
        ) { buttonClickListener() }
    }

    // Every activity runs with the Arabic locale.
    override fun attachBaseContext(newBase: Context) {
        val config: Configuration
        val localeToSwitchTo = Locale("ar")

        // This configuration object is edited in place. createConfigurationContext then builds the
        // localised context from it.
        config = newBase.resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If Android N and higher
            config.setLocale(localeToSwitchTo)
            val localeList = LocaleList(localeToSwitchTo)
            // On N and above this also replaces the process-wide default LocaleList, not just this
            // activity's locale.
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)

            val context = newBase.createConfigurationContext(config)
            super.attachBaseContext(AppContextWrapper(context))
        } else { // If Android M and lower
            config.setLocale(localeToSwitchTo)
            val context = newBase.createConfigurationContext(config)

            super.attachBaseContext(AppContextWrapper(context))
        }
    }

    abstract fun createBinding(): B

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // Members are injected before anything else runs, as DaggerAppCompatActivity does.
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because fragments restored there may ask this
        // activity for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Forces right-to-left layout on the whole window, matching the Arabic locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // binding is first available here, so subclasses must not read it before super.onCreate
        // returns.
        binding = createBinding()

        delegate.setSupportActionBar(binding.root.findViewById(R.id.toolbar))

        // The navigation icon acts like the back button. The safe call skips this when the layout
        // has no toolbar.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            onBackPressed()
        }

        contentHelper.setupView()
    }
}
