/*
 * Shows at most a fixed number of participant avatars in a RecyclerView. The constructor copies up
 * to maxImageCount URLs into a private list. Each row inflates an image item, and binding loads
 * its URL with Glide, centre-cropped with a cross-fade, showing the profile picture while loading
 * or on error.
 */
package org.rennerix.marathoner.features.marathon.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ListitemImageBinding

class ParticipantsImagesAdapter : RecyclerView.Adapter<ParticipantsImagesAdapter.Companion.ImageHolder> {

    companion object {
        class ImageHolder(val binding: ListitemImageBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * This list is filled only in the constructor, so the item count stays fixed for the adapter's
     * lifetime.
     */
    private val trimmedList: ArrayList<String> = arrayListOf()

    constructor(images: List<String>, maxImageCount: Int = 5) {
        // With 8 URLs and the default of 5, only the first 5 are kept. With 3 URLs, all 3 are
        // kept.
        if (images.size>=maxImageCount) {
            trimmedList.addAll(images.subList(0, maxImageCount))
        } else {
            trimmedList.addAll(images)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Companion.ImageHolder {
        // The attachToParent flag is false because RecyclerView attaches item views itself.
        val binding = ListitemImageBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return Companion.ImageHolder(binding)
    }

    override fun onBindViewHolder(holder: Companion.ImageHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(trimmedList[position])
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.ic_profile_userpic)
            .error(R.drawable.ic_profile_userpic)
            .into(holder.binding.image)

    }

    override fun getItemCount(): Int = trimmedList.size

}
