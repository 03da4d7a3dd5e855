/*
 * Plain domain category whose id and name may both be absent.
 */
package org.rennerix.marathoner.features.categories.domain.models

data class Category(
    val id: Int? = null,
    val name: String? = null,
)
