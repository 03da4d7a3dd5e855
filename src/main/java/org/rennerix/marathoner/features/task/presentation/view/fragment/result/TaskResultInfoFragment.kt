/*
 * Shows a task result in a themed dialog. newInstance packs an InfoButtonState and a closable flag
 * into the arguments, and onViewCreated reads the state back to render it. When the state carries
 * AI data, the points and the Markdown conclusion are shown. Otherwise the answer title and
 * description are shown and the AI fields are hidden. On dismiss, a closable instance sends a
 * result to its parent.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.result

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.databinding.FragmentTaskResultBinding
import org.rennerix.marathoner.features.task.presentation.models.common.InfoButtonState

@AndroidEntryPoint
class TaskResultInfoFragment : Hilt_TaskResultInfoFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so every use goes through a safe
     * call.
     */
    private var binding: FragmentTaskResultBinding? = null

    @Inject
    lateinit var markwon: Markwon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the theme for the dialog, which must happen before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaskResultBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The typed getParcelable overload exists only from API 33, and older versions use a
            // safe cast instead. Either way, a missing or wrong-typed argument gives null.
            val resultModel = arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(RESULT_MODEL_KEY, InfoButtonState::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(RESULT_MODEL_KEY) as? InfoButtonState
                }
            }

            // With no model, the layout keeps its default texts and only the close button is
            // wired.
            if (resultModel != null) {
                resultModel.aiData?.let { aiData ->
                    aiPoints.text = getString(R.string.Task_ai_points, aiData.points, aiData.maxPoints)
                    markwon.setMarkdown(resultDescription, aiData.conclusion)
                } ?: run {
                    resultTitle.text = resultModel.answerData?.answerTitle
                    // A null answer or description is rendered as an empty string, which clears
                    // the description.
                    markwon.setMarkdown(resultDescription, resultModel.answerData?.answerDescription ?: "")
                    aiFieldsGroup.gone()
                }
            }

            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, but only an instance created with isClosable true sends the
        // empty bundle, and its only purpose is to signal the listener.
        if (arguments?.getBoolean(IS_CLOSABLE_KEY) == true) setFragmentResult(CLOSE_CALL_SCREEN_KEY, bundleOf())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        binding = null
    }

    companion object {
        private const val RESULT_MODEL_KEY = "result_model_key"
        private const val IS_CLOSABLE_KEY = "is_closable_key"
        /**
         * Public so the parent can register its result listener under the same key.
         */
        const val CLOSE_CALL_SCREEN_KEY = "close_call_screen_key"

        fun newInstance(model: InfoButtonState, isClosable: Boolean): TaskResultInfoFragment = TaskResultInfoFragment().apply {
            arguments = bundleOf(RESULT_MODEL_KEY to model, IS_CLOSABLE_KEY to isClosable)
        }
    }
}
