/*
 * Loads the current user's marathons together with the store product list and publishes one screen
 * state. Free marathons are kept, and paid ones are kept only when their product is in the list,
 * with that product attached to each. The result is Loading, then NoItems, Content or an error
 * message. The collecting coroutine is stored in loadingJob and keeps running until stopLoading
 * cancels it.
 */
package org.rennerix.marathoner.features.my_marathons

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor
import org.rennerix.marathoner.features.payments.domain.models.GPlayProductInfo

@HiltViewModel
class MyMarathonsViewModel @Inject constructor(
    private val marathonsInteractor: MarathonsInteractor,
    private val paymentsInteractor: PaymentsInteractor
) : BaseViewModel<MyMarathonsViewState, MyMarathonsViewState.Content>(
        { MyMarathonsViewState.Loading to MyMarathonsViewState.Content() }
) {

    // Holds the latest collection job so stopLoading can cancel it, and is reassigned on every
    // start.
    private var loadingJob: Job? = null

    fun startLoadingUsersMarathons() {
        updateState(MyMarathonsViewState.Loading)
        loadingJob = viewModelScope.launch {
            // A failed response is shown as an error message; the next resume loads again.
            val marathons = marathonsInteractor.getCurrentUsersMarathons()
            val productsFlow = paymentsInteractor.loadGPlayProducts()
            // combine waits for a first value from both flows, then reruns the block whenever
            // either emits, so a later product list refilters the same marathons.
            combine(
                    marathons,
                    productsFlow
            ) { marathonsResponse, products ->
                marathonsResponse
                        .onSuccess { result ->
                            val correctMarathons = result.filter { isCorrectPay(it, products) }
                            // For example, one free and two paid marathons with only one of the
                            // paid products known give two items, and if none survive the state is
                            // NoItems.
                            if (correctMarathons.isEmpty()) {
                                updateState(MyMarathonsViewState.NoItems)
                            } else {
                                // Copies lastContentState and replaces only the marathon list.
                                val content = lastContentState
                                updateState(
                                        content.copy(
                                                marathons = correctMarathons.map {
                                                    it.copy(
                                                            paymentInfo = if (it.purchaseIdentifier == null) {
                                                                // first cannot miss here, because isCorrectPay
                                                                // already kept only marathons whose identifier, in
                                                                // string form, equals a product id.
                                                                null
                                                            } else products.first { productIt ->
                                                                productIt.id == it.purchaseIdentifier.toString()
                                                            }
                                                    )
                                                }
                                        )
                                )
                            }
                        }
                        .onFailure { _, globalMessage, _ ->
                            showErrorMessage(globalMessage.orEmpty())
                        }
            }.collect()
        }
    }

    // Cancelling stops collecting both flows and leaves the last published state on screen.
    fun stopLoading() {
        loadingJob?.cancel()
    }

    // A marathon without a purchase identifier is free; a paid one is kept only if its product is known.
    fun isCorrectPay(challenge: Marathon, gPlayProducts: List<GPlayProductInfo>) =
            if (challenge.purchaseIdentifier == null) true
            else gPlayProducts.firstOrNull { it.id == challenge.purchaseIdentifier.toString() } != null
}
