/*
 * Shows the list of SocialNetwork entries passed in at construction, with one row per entry
 * showing its name and logo. The list never changes inside the adapter, so getItemCount and the
 * bound positions always agree.
 */
package org.rennerix.marathoner.features.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ListitemSocialNetworkBinding
import org.rennerix.marathoner.features.settings.model.SocialNetwork

class SocialNetworksAdapter(
    private val socialNetworks: List<SocialNetwork>,
) : RecyclerView.Adapter<SocialNetworksAdapter.Companion.SocialNetworkHolder>() {

    companion object {
        /**
         * Keeps the binding so onBindViewHolder can reach the name and logo views without lookups.
         */
        class SocialNetworkHolder(val binding: ListitemSocialNetworkBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialNetworkHolder =
        SocialNetworkHolder(ListitemSocialNetworkBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SocialNetworkHolder, position: Int) {
        // RecyclerView passes a position within 0 until getItemCount().
        val socialNetwork = socialNetworks[position]
        holder.binding.name.text = socialNetwork.name
        holder.binding.logo.setImageResource(socialNetwork.logo)
    }

    override fun getItemCount(): Int = socialNetworks.size
}
