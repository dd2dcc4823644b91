/*
 * Hosts the search screens in one container, starting with SearchFragment, and offers the options
 * menu only while the topmost fragment is a SearchFilterFragment.
 */
package com.we.teamcare.view.search

import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.binding.ContainerBinding as SearchResultBinding
import app.search.SearchFilterFragment
import app.search.SearchFragment

class SearchActivity : BaseActivity<SearchResultBinding>() {

    override fun createBinding(): SearchResultBinding =
            SearchResultBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After a recreation the fragment manager has already restored the search screen.
        if (savedInstanceState == null) {
            val fragment: Fragment = SearchFragment()
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment, fragment.tag)
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.medical_search_menu, menu)
        // The last entry in the fragment list is taken as the topmost screen.
        menu?.getItem(0).also {
            it?.isVisible = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is SearchFilterFragment
        }
        // Returning false keeps the whole menu from being shown, so the first item appears only on
        // the filter screen.
        return (supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is SearchFilterFragment)
    }

}
