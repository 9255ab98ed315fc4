/*
 * Makes a RecyclerView seem to loop endlessly over a fixed set of image resources. It reports
 * Integer.MAX_VALUE rows and maps each position back into the list with a modulo.
 */
package com.dorletec.konamoney.screen.main.cardapply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardApplyImageLoopItemBinding

class CardApplyImageLoopAdapter(
    private val images: List<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = Integer.MAX_VALUE


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = CardApplyImageLoopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImage(holder as ImageViewHolder, position)
    }

    fun bindImage(holder: ImageViewHolder, position: Int) {
        // Wraps the position, so with 3 images, position 7 shows images[1]; images must not be
        // empty, or the modulo throws.
        holder.binding.loop.setImageResource(images[position % images.size])
    }

    inner class ImageViewHolder(val binding: CardApplyImageLoopItemBinding) : RecyclerView.ViewHolder(binding.root)
}
