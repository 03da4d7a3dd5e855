/*
 * Loads the challenge feed together with Google Play product info, keeps only challenges that are
 * free or have a matching product, and publishes them as content state with each challenge's
 * visibility set from the category filter. After a non-empty feed arrives, categories are fetched
 * and reduced to those used by at least one listed challenge. Chip clicks toggle IDs in a shared
 * set, while a bulk selection replaces that set. Both then recompute visibility on the last
 * content state without refetching.
 */
package org.rennerix.marathoner.features.all_challenges

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo

@HiltViewModel
class AllChallengesViewModel @Inject constructor(
    private val marathonFeedInteractor: MarathonFeedInteractor,
    private val paymentsInteractor: PaymentsInteractor,
    @ApplicationContext val context: Context
) : BaseViewModel<AllChallengesViewState, AllChallengesViewState.Content>(
    { AllChallengesViewState.Content() to AllChallengesViewState.Content() }
) {
    // Stays true until a fetch returns a non-null category list, so a null result lets the next
    // feed emission try again.
    private var isCategoriesNeedLoad = true
    // Empty means no filter, and isChallengeVisible then shows every challenge.
    private val selectedCategories = mutableSetOf<Int>()

    fun fetchAvailableMarathons() {
        updateState(AllChallengesViewState.Loading)
        viewModelScope.launch {
            // combine emits again whenever either flow emits, so each new feed or product list
            // rebuilds the challenge list from the last content state.
            combine(
                marathonFeedInteractor.getAvailableMarathons(), paymentsInteractor.loadGPlayProducts()
            ) { challengesResponse, gPlayProducts ->
                challengesResponse.onSuccess { challenges ->
                    if (challenges.isNotEmpty()) {
                        val currentState = lastContentState
                        updateState(
                            currentState.copy(
                                challenges = challenges.filter { challenge ->
                                    isCorrectPay(challenge, gPlayProducts)
                                }.map { challenge ->
                                    challenge.copy(
                                        paymentInfo = when (val purchaseIdentifier =
                                            challenge.purchaseIdentifier) {
                                            // A challenge with no purchase identifier is free and
                                            // carries no payment info.
                                            null -> null

                                            else -> gPlayProducts.first { it.id == purchaseIdentifier.toInt().toString() }
                                        },
                                        isVisible = isChallengeVisible(challenge.category?.id)
                                    )
                                })
                        )
                        // Runs only after the filtered challenges are in state, because
                        // loadCategories keeps only categories those challenges use.
                        loadCategories()
                    } else updateState(AllChallengesViewState.NoItems)
                    // The error-product check runs on every successful response, including an
                    // empty feed.
                    if (gPlayProducts.find { it.id == "error_payment_products" } != null) {
                        showErrorMessage(context.getString(R.string.payment_products_error))
                    }
                }.onFailure { _, _, _ -> updateState(AllChallengesViewState.Error()) }
            }.collect()
        }
    }

    fun onCategoryClicked(categoryId: Int) {
        updateSelectedCategories(categoryId)
        // Need to update visible challenges for new chip selected state
        val updatedCategories = lastContentState.categories?.map {
            it.copy(
                isSelected = selectedCategories.contains(it.id)
            )
        }
        updateState(lastContentState.copy(
            challenges = visibleChallenges(),
            categories = updatedCategories
        ))
    }

    fun onCategoriesSelected(categories: List<CategoryVO>) {
        selectedCategories.clear()
        // This local shadows the field, which is why the next line uses this.
        val selectedCategories =
            categories.filter { it.isSelected }.map { it.id }
        this.selectedCategories.addAll(selectedCategories)
        updateState(
            lastContentState.copy(
                challenges = visibleChallenges(),
                categories = categories
            )
        )
    }

    private fun visibleChallenges(): List<Marathon> {
        return lastContentState.challenges.map {
            it.copy(
                isVisible = isChallengeVisible(it.category?.id)
            )
        }
    }

    // contains(null) is false, so uncategorized challenges are hidden while any filter is active.
    // With selection {3}, category 3 shows while category 5 and null are hidden.
    private fun isChallengeVisible(categoryId: Int?): Boolean =
        selectedCategories.isEmpty() || selectedCategories.contains(categoryId)

    private fun updateSelectedCategories(categoryId: Int) {
        if (selectedCategories.contains(categoryId)) {
            selectedCategories.remove(categoryId)
        } else {
            selectedCategories.add(categoryId)
        }
    }

    // Free challenges are always accepted; paid ones need a matching Google Play product
    private fun isCorrectPay(
        challenge: Marathon,
        gPlayProducts: List<GPlayProductInfo>
    ): Boolean {
        // A challenge with no purchase identifier is free and passes without a product lookup.
        val purchaseIdentifier = challenge.purchaseIdentifier ?: return true
        return gPlayProducts.find { gPlayProduct ->
            gPlayProduct.id == purchaseIdentifier.toInt().toString()
        } != null
    }

    private fun loadCategories() {
        if (isCategoriesNeedLoad) {
            viewModelScope.launch {
                // When this returns null, categories become an empty list and loading stays
                // enabled for the next call.
                val categories = marathonFeedInteractor.fetchCategories()
                if (categories != null) {
                    isCategoriesNeedLoad = false
                }
                // Reads the state after the suspending fetch, so changes made in the meantime are
                // kept. Categories are matched to challenges by equality.
                val currentState = lastContentState
                updateState(
                    currentState.copy(
                        categories = categories.orEmpty().filter { category ->
                            currentState.challenges.any { challenge -> challenge.category == category }
                        }.map(CategoryVO.Companion::fromDomain)
                    )
                )
            }
        }
    }
}
