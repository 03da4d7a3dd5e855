/*
 * Callback through which a parent fragment receives the filter's final category list.
 */
package org.rennerix.marathoner.features.categories.presentation.adapter

import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

interface OnCategoriesSelect {
    fun onCategoriesSelect(categories: List<CategoryVO>)
}
