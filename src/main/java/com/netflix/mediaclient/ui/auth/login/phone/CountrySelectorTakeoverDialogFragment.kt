/*
 * Shows a full-screen dialog that lists countries with their phone prefixes, lets the user filter
 * them by name, and passes the tapped country to an auth view model shared with the host activity
 * before closing. onCreateView builds the selection listener, gets the view model, observes its
 * country list and starts a config fetch. Each list it delivers refills phoneCodeWrappers and
 * installs a new adapter. The search box filters that same list, so filtering has no effect until
 * countries have loaded once.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DialogCountrySelectorTakeoverBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

class CountrySelectorTakeoverDialogFragment : AppCompatDialogFragment() {
    fun interface OnCountrySelectedListener {
        fun onCountrySelected(phoneCode: PhoneCode)
    }

    companion object {
        const val TAG = "CountrySelectorTakeoverDialogFragment"
        const val ARG_CURRENT_LOCATION_ID = "currentLocationId"

        @JvmStatic
        fun newInstance(currentLocationCountryId: String? = null): CountrySelectorTakeoverDialogFragment {
            return CountrySelectorTakeoverDialogFragment()
                .apply {
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog)
                    arguments = Bundle().apply {
                        putString(ARG_CURRENT_LOCATION_ID, currentLocationCountryId)
                    }
                }
        }
    }

    private var viewModel: SdkAuthViewModel? = null
    /**
     * Holds the full list of valid countries, which each emission clears and refills; search
     * results are always subsets of it.
     */
    private val phoneCodeWrappers = mutableListOf<PhoneCodeListWrapper>()

    private var countrySelectedListener: OnCountrySelectedListener? = null
    private var adapter: CountryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogCountrySelectorTakeoverBinding.inflate(inflater, container)
        binding.recyclerView.setHasFixedSize(true)

        val currentLocationId = arguments?.getString(ARG_CURRENT_LOCATION_ID)
        // Reads viewModel when a country is tapped rather than when the listener is built, so
        // assigning the view model later below still works.
        countrySelectedListener = OnCountrySelectedListener { phoneCode ->
            Log.d(TAG, "onCountrySelected: $phoneCode")
            viewModel?.handleCountryCodeSelected(phoneCode)
            dismiss()
        }

        // The view model is scoped to the hosting activity
        activity?.run {
            // If there is no activity, viewModel stays null, nothing is observed or fetched, and
            // the list stays empty.
            viewModel = ViewModelProvider(
                this,
                SdkAuthViewModelFactory(this)
            ).get(SdkAuthViewModel::class.java)
        }

        viewModel?.getCountries()?.observe(this) { countryList ->
            onCountriesLoaded(binding.recyclerView, currentLocationId, countryList)
        }

        viewModel?.fetchLoginConfig()
        initToolBar(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; this stretches the frameless
        // dialog to fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onCountriesLoaded(
        recyclerview: RecyclerView,
        currentLocationId: String?,
        countryList: List<NgpLoginConfigurationQuery.Country>
    ) {
        phoneCodeWrappers.clear()
        countryList.forEach {
            val id = it.code
            val name = it.name?.value
            val code = it.phoneCodePrefix
            // Countries missing a code, name or prefix are dropped. A code of "US" matches a
            // current location of "us" because the comparison ignores case.
            if (id != null && name != null && code != null) {
                val phoneCode = PhoneCode(id, name, code)
                phoneCodeWrappers.add(
                    PhoneCodeListWrapper(
                        phoneCode = phoneCode,
                        isSelected = id.equals(currentLocationId, true)
                    )
                )
            }
        }
        // A new adapter shows the full list, even if the search box already holds text.
        adapter = CountryAdapter(countrySelectedListener, phoneCodeWrappers)
        recyclerview.adapter = adapter
    }

    /**
     * The unused parameter matches the click-listener signature, so the method can be passed as a
     * function reference.
     */
    private fun dismissOnNavigation(view: View) {
        dismiss()
    }

    fun initToolBar(
        binding: DialogCountrySelectorTakeoverBinding
    ) {
        binding.toolbar.run {
            setNavigationOnClickListener(::dismissOnNavigation)
            inflateMenu(R.menu.toolbar_search_menu)
            menu?.findItem(R.id.search)?.run {
                (actionView as SearchView?)?.run {

                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        // Matches name prefixes regardless of case, so "uni" keeps "United States"
                        // but not "Tunisia". Null or empty text restores the full list, so newText
                        // cannot be null inside the branch.
                        override fun onQueryTextChange(newText: String?): Boolean {
                            if (!TextUtils.isEmpty(newText)) {
                                val filteredWrappers = mutableListOf<PhoneCodeListWrapper>()
                                for (currentWrapper in phoneCodeWrappers) {
                                    val name = currentWrapper.phoneCode.name
                                    if (name.startsWith(newText!!, true)) {
                                        filteredWrappers.add(currentWrapper)
                                    }
                                }
                                adapter?.swapData(filteredWrappers)
                            } else {
                                adapter?.swapData(phoneCodeWrappers)
                            }
                            return false
                        }
                    })
                    queryHint = getString(R.string.search)
                    // Opens the search field straight away instead of showing only its icon.
                    isIconified = false
                    requestFocusFromTouch()
                    // Returning true consumes the close event, so collapsing the menu item
                    // replaces the view's default close handling.
                    setOnCloseListener {
                        collapseActionView()
                        true
                    }
                }
            }
        }
    }

}
