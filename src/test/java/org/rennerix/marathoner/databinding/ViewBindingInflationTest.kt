/*
 * Inflates FragmentUpdateInfoBinding through its static inflate in an AppTheme context. It then
 * checks that the updateButton field is the very view that R.id.update_button finds in the root,
 * so the field and the id resource agree.
 */
package org.rennerix.marathoner.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewBindingInflationTest {

    @Test
    fun committedBindingInflatesItsLayoutFromTheLinkedResources() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FragmentUpdateInfoBinding.inflate(LayoutInflater.from(context))

        assertNotNull(binding.updateButton)
        assertSame(binding.updateButton, binding.root.findViewById(R.id.update_button))
    }
}
