/*
 * Checks, under Robolectric with the app theme, that the organiser screens' layouts inflate into
 * their generated bindings with the loading overlay gone. It also checks that two statistics
 * fragments measure to a nonzero height and draw onto a bitmap, and that the organiser category
 * adapter passes the tapped row's category to its callback. Most views come straight from a themed
 * inflater. The charts are the exception: they are hosted in a real activity, because fragments
 * need a fragment manager to create their views.
 */
package org.rennerix.marathoner.features.admin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityAddTaskBinding
import org.rennerix.marathoner.databinding.ActivityEditMarathonBinding
import org.rennerix.marathoner.databinding.ActivityTaskResultBinding
import org.rennerix.marathoner.databinding.FragmentMarathonCategoryBinding
import org.rennerix.marathoner.features.admin.marathon.category.CategoriesAdapter
import org.rennerix.marathoner.features.admin.marathon.statistics.gender.GenderStatFragment
import org.rennerix.marathoner.features.admin.marathon.statistics.schedule.ScheduleStatFragment
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The organiser screens' layouts inflate into their bindings with their overlays hidden, the
 * statistics charts draw, and the category list reports the picked category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdminLayoutsTest {

    /**
     * Wrapping the application in AppTheme lets the theme attributes that the layouts reference
     * resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater: LayoutInflater get() = LayoutInflater.from(context)

    @Test
    fun organiserScreensInflateWithTheLoadingOverlayHidden() {
        val task = ActivityAddTaskBinding.inflate(inflater)
        // The loading overlay is an included layout, so its visibility is read from the nested
        // binding's root.
        assertEquals(View.GONE, task.loading.root.visibility)
        // The task form tints these chips' backgrounds and first compound drawables
        listOf(task.tvAddMedia, task.tvAddFile, task.tvAddCheckList).forEach {
            assertNotNull(it.background)
            // Scans the start, top, end and bottom slots in that order, so the check passes if any
            // one compound drawable is set.
            assertNotNull(it.compoundDrawablesRelative.firstOrNull { d -> d != null })
        }
        assertEquals(View.GONE, ActivityEditMarathonBinding.inflate(inflater).loading.root.visibility)
        assertEquals(View.GONE, ActivityTaskResultBinding.inflate(inflater).loading.root.visibility)
        assertNotNull(FragmentMarathonCategoryBinding.inflate(inflater).categories)
    }

    @Test
    fun statisticsChartsDrawTheirEntries() {
        // setup() drives the activity through create, start and resume, so fragment transactions
        // can be committed straight away.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        listOf(GenderStatFragment(), ScheduleStatFragment()).forEach { fragment ->
            activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
            val view = fragment.requireView()
            // A fixed 1080 px width with an unspecified height lets the chart choose its own
            // height. A zero height would make createBitmap below throw, since it rejects a zero
            // dimension.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            assertTrue(view.measuredHeight > 0)
            // The test passes as long as drawing onto the off-screen ARGB bitmap throws nothing.
            view.draw(Canvas(Bitmap.createBitmap(1080, view.measuredHeight, Bitmap.Config.ARGB_8888)))
        }
    }

    @Test
    fun categoryListReportsThePickedCategory() {
        val categories = listOf(Category(1, "Sport"), Category(2, "Nutrition"))
        var picked: Category? = null
        // The third argument is the preselected category (Sport, index 0). The callback ignores
        // its second parameter and only records the category.
        val adapter = CategoriesAdapter(categories, { category, _ -> picked = category }, categories[0])
        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binds position 1, so the row holds Nutrition. The click must report that row's category,
        // not the preselected one.
        adapter.onBindViewHolder(holder, 1)

        holder.binding.cardParent.performClick()

        assertEquals(categories[1], picked)
        // itemCount matches the size of the list passed in, here 2.
        assertEquals(2, adapter.itemCount)
    }
}
