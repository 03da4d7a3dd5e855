/*
 * The three display states that getUiState maps result strings onto.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result

enum class UiState {
    NEW, APPROVED, DECLINED
}
