/*
 * Drives the all-challenges screen against the stub server's store. The test seeds one coach, two
 * categories and three marathons, and adds the screen by hand to a launched host activity. It then
 * checks which names show, narrows the list through the filter sheet, and follows a card's share
 * option through to the chooser intent. Each click is followed by AppHost.settle() before any
 * views are read, so the assertions see the results of that click. The private findText walks a
 * view tree to reach views the test cannot look up by id.
 */
package org.rennerix.marathoner.browse

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.AppHost
import org.rennerix.marathoner.R
import org.rennerix.marathoner.ServerTest
import org.rennerix.marathoner.features.all_challenges.AllChallengesFragment
import org.rennerix.marathoner.features.categories.presentation.view.FilterFragment
import org.rennerix.marathoner.stubs.server.Store
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** All challenges, narrowed by the category filter sheet, and a card's link shared. */
@RunWith(RobolectricTestRunner::class)
class AllChallengesTest : ServerTest() {

    @Test
    fun categoriesFilterTheChallengesAndACardSharesItsLink() {
        val coach = server.store.userByEmail("coach@example.org")
        server.store.categories += listOf(1 to "Sport", 2 to "Nutrition")
        // Local helper that stores a marathon under the given id, owned by the coach, with a start
        // date of today and an end date ten days later.
        fun marathon(id: Int, name: String, category: Int) {
            server.store.marathons[id] = Store.Marathon(id, coach.id).apply {
                this.name = name
                categoryId = category
                startDate = LocalDate.now().toString()
                endDate = LocalDate.now().plusDays(10).toString()
            }
        }
        marathon(1, "Morning run", 1)
        marathon(2, "Healthy lunch", 2)
        marathon(3, "Paid yoga", 1)
        // Sold in the store; billing loads no products here, so the list leaves it out.
        server.store.purchaseIdentifiers[3] = 7

        val activity = AppHost.launch().get() as FragmentActivity
        // No line of the app navigates to this screen (no graph, button or link names it): the test adds it.
        val fragment = AllChallengesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        AppHost.settle()
        val texts = AppHost.shownTexts(fragment.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Morning run", "Healthy lunch")))
        assertFalse(texts.contains("Paid yoga"))
        // The category label as shown is the emoji resource, one space, then the name resource.
        // The unfiltered list must show this exact joined string, and the same string is used to
        // find the chip in the sheet.
        val nutrition = activity.getString(R.string.nutrition_category_emoji) + " " + activity.getString(R.string.nutrition_category_name)
        assertTrue(texts.toString(), texts.contains(nutrition))

        fragment.requireView().findViewById<View>(R.id.ibFilter)!!.performClick()
        AppHost.settle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<FilterFragment>().single()
        // A chip is its card; the name is the text inside it.
        (findText(sheet.requireView(), nutrition)!!.parent as View).performClick()
        AppHost.settle()
        // The filter takes effect only once showResults is clicked, after which only marathon 2 is
        // expected to remain.
        sheet.requireView().findViewById<View>(R.id.showResults)!!.performClick()
        AppHost.settle()
        val filtered = AppHost.shownTexts(fragment.requireView())
        assertTrue(filtered.toString(), filtered.contains("Healthy lunch"))
        assertFalse(filtered.contains("Morning run"))

        // After filtering, position 0 holds Healthy lunch, the only match, so the shared link must
        // end in its id, 2.
        val card = fragment.requireView().findViewById<RecyclerView>(R.id.marathons)!!.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<View>(R.id.ibOptions)!!.performClick()
        AppHost.settle()
        findText(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(R.string.share_link))!!.performClick()
        // The share option starts a chooser, and the plain send intent it wraps sits in
        // EXTRA_INTENT. That extra is read with the deprecated untyped getter, which is why the
        // warning is suppressed.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The expected text is the link pattern resource with the marathon id appended, here
        // pattern plus "2".
        assertEquals(activity.getString(R.string.full_sharing_link_pattern) + "2", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Depth-first, pre-order search. It returns the first TextView whose whole text equals text
     * exactly, checking each view before its children and the children in index order. It returns
     * null when nothing matches.
     */
    private fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
