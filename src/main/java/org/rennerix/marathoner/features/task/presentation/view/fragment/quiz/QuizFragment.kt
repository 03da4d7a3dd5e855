/*
 * Shows a quiz as a swipeable pager of question fragments built from a parcelable array argument,
 * with a tab strip whose dot views are colour-animated to show progress. completedQuestionPosition
 * is the shared state: it is seeded from the questions' completed flags and updated by a child
 * result. It decides the colour a tab fades to when it loses selection and limits how far the
 * pager can be swiped. onViewCreated builds the pager before registering the result listeners, and
 * onDestroyView removes the tab and page listeners before releasing the binding.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.quiz

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.setChildFragmentResultListener
import org.rennerix.marathoner.databinding.FragmentQuizTaskBinding
import org.rennerix.marathoner.databinding.QuizQuestionStateLayoutBinding
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO
import org.rennerix.marathoner.features.task.presentation.view.adapter.quiz.QuizPagerAdapter

@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentQuizTaskBinding? = null
    private val binding: FragmentQuizTaskBinding
        get() = _binding!!

    /**
     * Read once from the arguments, using the typed getter on API 33 and later and a cast on older
     * versions. It is null when there are no arguments or no array under the key, and then
     * initViewPager sets nothing up.
     */
    private val quizQuestions: List<QuizQuestionModelVO>? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArray(EXTRA_QUIZ_MODEL_KEY, QuizQuestionModelVO::class.java)?.toList()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArray(EXTRA_QUIZ_MODEL_KEY)?.map { parcelableModel -> parcelableModel as QuizQuestionModelVO }
            }
        }
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.also { view ->
                setAnimatedTabState(
                    view,
                    R.color.quiz_completed_question_state_color,
                    R.color.info_button_neutral
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // A tab with no position is treated as 0. The dot fades from neutral to the completed
            // colour if its index is at or before the last completed one, and to grey otherwise.
            val position = tab?.position ?: 0
            tab?.customView?.also { view ->
                setAnimatedTabState(
                    view,
                    R.color.info_button_neutral,
                    if (position <= completedQuestionPosition) R.color.quiz_completed_question_state_color
                    else R.color.color_D9D9D9
                )
            }
        }
    }

    // Blocks swiping past the question that follows the last completed one
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Example: with five questions and completedQuestionPosition 1 the limit is 2, so any
            // scroll reported at page 2 snaps back to page 2 without animation. With nothing
            // completed the limit is 0.
            val nextPositionSelection = min(
                completedQuestionPosition + 1,
                quizQuestions?.lastIndex ?: 0
            )

            if (position == nextPositionSelection) {
                binding.quizViewPager.setCurrentItem(nextPositionSelection, false)
            }
        }
    }

    private var completedQuestionPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentQuizTaskBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewPager()
        initResultListeners()
    }

    private fun initViewPager() {
        binding.apply {
            quizQuestions?.let { questions ->
                quizViewPager.adapter = QuizPagerAdapter(
                    this@QuizFragment,
                    questions.map { QuizQuestionFragment.newInstance(it) }
                )
                // indexOfLast takes the highest completed index, so with questions 0 and 2
                // completed the value is 2 even though 1 is not.
                completedQuestionPosition = questions.indexOfLast { it.isCompleted }
                // Opens on the page after the last completed one, e.g. page 2 when questions 0 and
                // 1 of four are done; when the last question is completed it stays on that last
                // page.
                quizViewPager.setCurrentItem(
                    if (questions.lastIndex != completedQuestionPosition) {
                        completedQuestionPosition + 1
                    } else {
                        completedQuestionPosition
                    },
                    false
                )
                // Tabs are configured after the start page is set. The current tab fades to
                // neutral, earlier tabs fade to the completed colour, and later tabs keep the
                // layout's default look.
                TabLayoutMediator(quizProgressTabs, quizViewPager) { tab, position ->
                    val customView = QuizQuestionStateLayoutBinding
                        .inflate(layoutInflater)
                        .root

                    val currentItem = quizViewPager.currentItem
                    if (position == currentItem) {
                        setAnimatedTabState(
                            customView,
                            R.color.quiz_completed_question_state_color,
                            R.color.info_button_neutral
                        )
                    } else if (position < currentItem) {
                        setAnimatedTabState(
                            customView,
                            R.color.info_button_neutral,
                            R.color.quiz_completed_question_state_color
                        )
                    }

                    tab.customView = customView
                }
                    .attach()
                // Both listeners are added after the start page and tabs are set up, so that setup
                // does not pass through them.
                quizViewPager.registerOnPageChangeCallback(pageChangeListener)
                quizProgressTabs.addOnTabSelectedListener(tabListener)
            }
        }
    }

    /**
     * Interpolates between the two resolved colours over 300 ms and applies each frame as the
     * background tint of the state_view child, which the tab view must contain.
     */
    private fun setAnimatedTabState(
        tabView: View,
        @ColorRes fromColor: Int,
        @ColorRes toColor: Int,
    ) {
        ValueAnimator.ofArgb(
            ContextCompat.getColor(requireContext(), fromColor),
            ContextCompat.getColor(requireContext(), toColor)
        ).apply {
            duration = STATE_CHANGE_DURATION
            addUpdateListener { valueAnimator ->
                tabView.findViewById<View>(R.id.state_view)!!
                    .backgroundTintList = ColorStateList.valueOf(valueAnimator.animatedValue as Int)
            }
            start()
        }
    }

    private fun initResultListeners() {
        // Moves one page forward using the pager's default animated scroll.
        setChildFragmentResultListener(NEXT_QUIZ_QUESTION_KEY) { _, _ ->
            binding.quizViewPager.setCurrentItem(
                binding.quizViewPager.currentItem + 1
            )
        }
        // Replaces the position with the index of the question whose id matches the result, or -1
        // when none matches or there are no questions, so the position can move backwards as well
        // as forwards.
        setChildFragmentResultListener(COMPLETE_QUIZ_QUESTION_KEY) { _, bundle ->
            completedQuestionPosition = quizQuestions?.indexOfFirst { questionModel ->
                questionModel.questionId == bundle.getInt(COMPLETED_QUIZ_QUESTION_ID_KEY)
            } ?: -1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed while the binding is still set, because the binding getter fails
        // once _binding is null.
        binding.quizProgressTabs.removeOnTabSelectedListener(tabListener)
        binding.quizViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        _binding = null
    }

    companion object {
        private const val EXTRA_QUIZ_MODEL_KEY = "quizModelKey"
        private const val STATE_CHANGE_DURATION = 300L

        const val COMPLETED_QUIZ_QUESTION_ID_KEY = "completedQuizQuestionIdKey"
        const val COMPLETE_QUIZ_QUESTION_KEY = "completeQuizQuestionKey"
        const val NEXT_QUIZ_QUESTION_KEY = "nextQuizQuestionKey"

        /**
         * Stores the list as an array under the private key, which quizQuestions reads back.
         */
        fun newInstance(quizModel: List<QuizQuestionModelVO>) = QuizFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(EXTRA_QUIZ_MODEL_KEY, quizModel.toTypedArray())
            }
        }
    }
}
