/*
 * Presentation copy of a category with non-null fields and a selection flag.
 */
package org.rennerix.marathoner.features.categories.presentation.models

import org.rennerix.marathoner.features.categories.domain.models.Category

data class CategoryVO(
    val id: Int = 0,
    val name: String = "",
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * A null domain id becomes 0 and a null name becomes empty.
         */
        fun fromDomain(category: Category, isSelected: Boolean = false): CategoryVO {
            return CategoryVO(
                category.id ?: 0,
                category.name ?: "",
                isSelected
            )
        }
    }
}
