/*
 * Inflates the task feature's view bindings under Robolectric with the app theme and checks how
 * each starts: loading overlays, the send button and the solution panel are hidden, lists already
 * have a layout manager, and row bindings expose views that hold what is set on them. Each
 * assertion inflates a fresh binding through the inflater getter, so no view state carries from
 * one check to the next. The last test writes a fully filled quiz question model into a Parcel and
 * requires the copy read back through its CREATOR to equal the original.
 */
package org.rennerix.marathoner.features.task

import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityTaskNewBinding
import org.rennerix.marathoner.databinding.FragmentChecklistTaskBinding
import org.rennerix.marathoner.databinding.FragmentQuizQuestionTaskBinding
import org.rennerix.marathoner.databinding.FragmentQuizTaskBinding
import org.rennerix.marathoner.databinding.FragmentSimpleTaskBinding
import org.rennerix.marathoner.databinding.FragmentSubmitSimpleTaskBinding
import org.rennerix.marathoner.databinding.FragmentSurveyTaskBinding
import org.rennerix.marathoner.databinding.FragmentTaskResultBinding
import org.rennerix.marathoner.databinding.ItemSurveyOptionBinding
import org.rennerix.marathoner.databinding.ItemTaskTestAnswerBinding
import org.rennerix.marathoner.databinding.ListitemTaskSurveyBinding
import org.rennerix.marathoner.databinding.QuizQuestionStateLayoutBinding
import org.rennerix.marathoner.features.task.domain.models.AnswerData
import org.rennerix.marathoner.features.task.domain.models.HeaderTaskData
import org.rennerix.marathoner.features.task.domain.models.MainTaskData
import org.rennerix.marathoner.features.task.domain.models.MediaTaskData
import org.rennerix.marathoner.features.task.presentation.models.common.BaseTaskModelVO
import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerModelVO
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The task screens' layouts inflate into their bindings, with the overlays hidden and the lists
 * ready to show items; the task models survive a parcel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskLayoutsTest {

    /**
     * This is a getter, so each access builds a new inflater over the Robolectric application
     * wrapped in AppTheme, and layouts are inflated with that theme's attributes available.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun taskScreensInflateWithTheLoadingOverlayHidden() {
        // The activity reaches its overlay through the included binding's loadingLayout, while the
        // fragment bindings below expose theirs as the included root.
        val activity = ActivityTaskNewBinding.inflate(inflater)
        assertEquals(View.GONE, activity.loading.loadingLayout.visibility)
        assertEquals(View.GONE, activity.sendButton.visibility)

        // The first layout whose overlay is not GONE stops the test, so the layouts after it go
        // unchecked in that run.
        assertEquals(View.GONE, FragmentChecklistTaskBinding.inflate(inflater).loading.root.visibility)
        assertEquals(View.GONE, FragmentSurveyTaskBinding.inflate(inflater).loading.root.visibility)
        assertEquals(View.GONE, FragmentSubmitSimpleTaskBinding.inflate(inflater).loading.root.visibility)
        assertEquals(View.GONE, FragmentQuizQuestionTaskBinding.inflate(inflater).loading.root.visibility)

        val simple = FragmentSimpleTaskBinding.inflate(inflater)
        assertEquals(View.GONE, simple.resultContainer.layoutSolution.visibility)
        // These three only require the generated field to be bound to a view; their visibility is
        // not checked.
        assertNotNull(FragmentQuizTaskBinding.inflate(inflater).quizViewPager)
        assertNotNull(FragmentTaskResultBinding.inflate(inflater).aiFieldsGroup)
        assertNotNull(QuizQuestionStateLayoutBinding.inflate(inflater).stateView)
    }

    @Test
    fun listsHaveALayoutManagerForTheAdaptersThatTheCodeSets() {
        // A RecyclerView without a layout manager lays out no rows, and here the manager must
        // exist straight after inflation, before any adapter is set, so it has to come from the
        // layout itself.
        assertNotNull(FragmentChecklistTaskBinding.inflate(inflater).checklistView.layoutManager)
        assertNotNull(FragmentSurveyTaskBinding.inflate(inflater).surveysView.layoutManager)
        assertNotNull(FragmentQuizQuestionTaskBinding.inflate(inflater).answersRecyclerView.layoutManager)
        assertNotNull(ListitemTaskSurveyBinding.inflate(inflater).optionsRecyclerView.layoutManager)
    }

    @Test
    fun surveyOptionAndQuizAnswerRowsBindTheirViews() {
        // Writing and then reading a value shows that each binding field holds a view of the
        // expected kind that keeps its state.
        val option = ItemSurveyOptionBinding.inflate(inflater)
        option.checkboxView.isChecked = true
        assertEquals(true, option.checkboxView.isChecked)

        val answer = ItemTaskTestAnswerBinding.inflate(inflater)
        answer.answerTextView.text = "42"
        assertEquals("42", answer.answerTextView.text.toString())
        // The answer icon is still hidden after text is set, so setting text alone does not reveal
        // it.
        assertEquals(View.GONE, answer.answerIconView.visibility)
    }

    @Test
    fun quizQuestionModelSurvivesAParcel() {
        // Every field gets a value, including a nested answer list, a result object and a null
        // third header argument, so a field that is skipped or read back in the wrong order shows
        // up as inequality.
        val model = QuizQuestionModelVO(
            baseData = BaseTaskModelVO(
                marathonId = "7",
                taskId = "11",
                taskState = TaskMarathonStyle.ATTENTION,
                mainData = MainTaskData(HeaderTaskData("soon", "Quiz", null), isRequired = true),
                mediaData = MediaTaskData(imageUrl = "http://127.0.0.1/a.png", attachmentName = "notes"),
            ),
            questionId = 3,
            questionTitle = "Capital?",
            questionDescription = "",
            isSingleChoice = true,
            answersCountHintRes = R.string.Quiz_single_answer,
            answers = listOf(QuizAnswerModelVO(1, "Paris", QuizAnswerStyle.CORRECT)),
            isCompleted = true,
            isCorrectlyAnswered = true,
            isLastQuestion = true,
            resultInfo = AnswerData("Right", "It is Paris"),
        )
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Writing leaves the data position at the end of what was written; without rewinding to 0,
        // createFromParcel would start reading past the data.
        parcel.setDataPosition(0)
        // The read-back object is a new instance, so this passes only if the model's equality
        // compares contents.
        assertEquals(model, QuizQuestionModelVO.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
