/*
 * Uses the manifest's application, because no @Config replaces it, so the cast to RenneRix holds,
 * and checks a field that injection fills. It then starts SearchQueryActivity with a query extra
 * and checks the activity's default view-model factory and the text in its EditText.
 */
package org.rennerix.marathoner.di

import android.content.Intent
import android.widget.EditText
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.RenneRix
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Hilt_ bases: the application injects itself from the singleton component, and an entry-point
 * activity hands Hilt's view-model factory to by viewModels().
 */
@RunWith(RobolectricTestRunner::class)
class HiltEntryPointsTest {

    @Test
    fun applicationAndActivityAreInjectedThroughTheirHiltBases() {
        val app = RuntimeEnvironment.getApplication() as RenneRix
        assertTrue(app.marathonsInteractor != null)

        val intent = Intent(app, SearchQueryActivity::class.java).putExtra("query", "river run")
        // setup() runs the activity through create, start, resume and visible, so injection and
        // view binding are done before the asserts.
        val activity = Robolectric.buildActivity(SearchQueryActivity::class.java, intent).setup().get()

        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        assertEquals("river run", activity.findViewById<EditText>(R.id.query)!!.text.toString())
    }
}
