/*
 * Row models for the checklist: BaseItem holds an entry's title and checkbox state, and NewItem
 * marks the add row.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler

sealed class CheckListItem {
    data class BaseItem(
        val title: CharSequence = "",
        var isChecked: Boolean = false,
        var isLoading: Boolean = false,
        var isCheckBoxEnabled: Boolean = true,
    ) : CheckListItem()

    data object NewItem : CheckListItem()
}
