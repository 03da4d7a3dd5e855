/*
 * Wraps a ready-made view for process rows and keeps no binding or bind method.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ProcessMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
