/*
 * Feeds a RecyclerView with one row per phone code, sorted so entries marked as the current
 * location come first and the rest follow by country name. Each row shows the name and dialing
 * code through a formatted string. Tapping a row sends its phoneCode to the listener. A null list
 * shows zero rows. swapData re-sorts new data and redraws every row.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.nfgsdk.R

class CountryAdapter(
    countrySelection: CountrySelectorTakeoverDialogFragment.OnCountrySelectedListener?,
    listData: List<PhoneCodeListWrapper>?
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    /**
     * The listener may be null, in which case taps do nothing.
     */
    private var listener = countrySelection
    private var items = sortData(listData)

    private fun selectCountry(item: PhoneCodeListWrapper, view: View) {
        listener?.onCountrySelected(item.phoneCode)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    companion object {
        /**
         * Booleans sort false before true, so negating the flag puts current-location entries
         * first; for example (B, current) and (A, not current) sort as B, then A.
         */
        private fun locationKey(item: PhoneCodeListWrapper) = !item.currentLocation // current location first
        private fun nameKey(item: PhoneCodeListWrapper) = item.phoneCode.name // then sort by country name
    }
    fun sortData(list: List<PhoneCodeListWrapper>?): List<PhoneCodeListWrapper>? {
        return list?.sortedWith(
            compareBy({ locationKey(it) }, { nameKey(it) })
        )
    }

    fun swapData(newData: List<PhoneCodeListWrapper>?) {
        this.items = sortData(newData)
        // Redraws every row, since the whole list may be reordered after sorting.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        val country = item?.phoneCode
        if (item != null && country != null) {
            val name = country.name
            val code = country.code

            holder.textView.text = holder
                .itemView
                .context
                ?.getString(R.string.country_name_and_phone_code, name, code)

            holder.itemView.setOnClickListener { selectCountry(item, it) }

            // Both branches set the label and background because holders are recycled, and a row
            // reused from a current-location entry would otherwise keep its highlight.
            if (item.currentLocation) {
                holder.currentLocationLabel.visibility = View.VISIBLE
                holder.itemView.setBackgroundResource(R.drawable.selected_country_background)

            } else {
                holder.currentLocationLabel.visibility = View.GONE
                holder.itemView.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_country_selector_takeover, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text)!!
        val currentLocationLabel: TextView = itemView.findViewById(R.id.currentLocationLabel)!!
    }
}
