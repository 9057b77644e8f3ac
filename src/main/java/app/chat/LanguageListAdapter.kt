package app.chat

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * Rows of flag and name for picking a language, for the side given (1 = source, 2 = target).
 * The filter narrows the rows by name; a tap reports the language's index in the full list,
 * which is its stored position.
 */
class LanguageListAdapter(
    private val activity: Activity,
    private val names: ArrayList<String>,
    private val listener: LanguageItemListener,
    private val flags: ArrayList<Int>,
    val side: Int
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>(), Filterable {

    interface LanguageItemListener {
        fun onLanguageSelected(language: String?, position: Int)
    }

    /**
     * Indexes into names and flags of the rows shown.
     */
    private var shown: List<Int> = names.indices.toList()

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_language, parent, false))
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val index = shown[position]
        holder.itemView.findViewById<ImageView>(ViewIds.languageFlag).setImageResource(flags[index])
        holder.itemView.findViewById<TextView>(ViewIds.languageName).text = names[index]
        holder.itemView.setOnClickListener { listener.onLanguageSelected(names[index], index) }
    }

    override fun getItemCount(): Int = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            val matches = names.indices.filter { names[it].contains(query, ignoreCase = true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            shown = results.values as List<Int>
            notifyDataSetChanged()
        }
    }
}
