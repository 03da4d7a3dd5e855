/*
 * Shows a fixed list of marathons in a RecyclerView. It inflates one row binding per holder and
 * leaves all filling to `MarathonHolder.bind`, passing the same callbacks and date flag to every
 * row. The list is held as given; the adapter has no method to replace it.
 */
package org.rennerix.marathoner.features.my_marathons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ListitemMarathonUserBinding
import org.rennerix.marathoner.domain.marathon.Marathon

class MarathonsAdapter(
    private val marathons: List<Marathon>,
    private val onMarathonClick: (Marathon, Int) -> Unit = { _, _ -> },
    private val onMarathonShareClick: (String) -> Unit,
    private val showMarathonsDate: Boolean = true
) : RecyclerView.Adapter<MarathonHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = MarathonHolder(
        ListitemMarathonUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: MarathonHolder, position: Int) {
        // `position` is the adapter position at bind time, and it goes to the click callback.
        holder.bind(marathons[position], onMarathonClick, onMarathonShareClick, showMarathonsDate, position)
    }

    override fun getItemCount() = marathons.size
}
