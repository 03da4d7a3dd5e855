/*
 * These lazy view model delegates for fragments and activities let the caller build the view model
 * from a SavedStateHandle. On first access the factory is seeded with the fragment arguments or
 * the intent extras. Its create ignores the key and the requested class and returns whatever
 * viewModelProducer gives. Because the store comes from the owner, a view model already held there
 * is reused and the producer is not called again.
 */
package org.rennerix.marathoner.core.extensions

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * Lazily creates a fragment-scoped view model whose factory hands the [SavedStateHandle]
 * (seeded with the fragment arguments) to [viewModelProducer].
 */
@Suppress("UNCHECKED_CAST")
@MainThread
inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline viewModelProducer: (SavedStateHandle) -> T,
): Lazy<T> {
    // The arguments are read only when the factory is first needed, so arguments set after the
    // delegate is declared are still used.
    val factoryProducer = {
        val arguments = arguments
        object : AbstractSavedStateViewModelFactory(this@assistedViewModel, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // This cast is unchecked, and it holds because the outer reified T is the class
                // the delegate asks for.
                return viewModelProducer(handle) as T
            }
        }
    }
    // NONE mode fits the main-thread-only use, and ownerProducer runs only once the store or
    // extras are needed.
    val owner by lazy(LazyThreadSafetyMode.NONE, ownerProducer)
    return createViewModelLazy(
        viewModelClass = T::class as KClass<ViewModel>,
        storeProducer = { owner.viewModelStore },
        extrasProducer = {
            val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            extras ?: CreationExtras.Empty
        },
        factoryProducer = factoryProducer,
    ) as Lazy<T>
}

/**
 * Lazily creates an activity-scoped view model whose factory hands the [SavedStateHandle]
 * (seeded with the intent extras) to [viewModelProducer].
 */
@Suppress("UNCHECKED_CAST")
@MainThread
inline fun <reified T : ViewModel> AppCompatActivity.assistedViewModel(
    noinline viewModelProducer: (SavedStateHandle) -> T,
): Lazy<T> {
    val factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this@assistedViewModel, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                return viewModelProducer(handle) as T
            }
        }
    }

    // Unlike the fragment variant, the store and the extras always come from the activity itself.
    return ViewModelLazy(
        viewModelClass = T::class,
        storeProducer = { viewModelStore },
        factoryProducer = factoryProducer,
        extrasProducer = { defaultViewModelCreationExtras },
    )
}
