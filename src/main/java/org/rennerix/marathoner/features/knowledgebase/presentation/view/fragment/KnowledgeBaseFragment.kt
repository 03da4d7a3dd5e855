/*
 * Drives a chat-style knowledge base screen: the view model's state fills a message list rendered
 * with Markwon, and a text box sends queries back through sendMessageToChat. Both state rendering
 * and the debounced text watcher feed one transitionToState helper, which picks one of five layout
 * states from whether content is shown, whether the input is blank and whether a reply is loading.
 * initViews must run before renderState, because renderState uses the lateinit messageAdapter that
 * initMessageList creates.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.hideKeyboard
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentKnowledgeBaseBinding
import org.rennerix.marathoner.features.knowledgebase.presentation.view.adapter.MessagesAdapter
import org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewModel
import org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel.KnowledgeBaseViewState

@AndroidEntryPoint
class KnowledgeBaseFragment :
    Hilt_KnowledgeBaseFragment<FragmentKnowledgeBaseBinding, KnowledgeBaseViewModel, KnowledgeBaseViewState>(R.layout.fragment_knowledge_base) {

    companion object {
        private const val MESSAGE_LABEL = "Message"
        /**
         * Each text change cancels the pending job, so only the last edit within this 50 ms window
         * updates the layout.
         */
        private const val TEXT_INPUT_DEBOUNCE = 50L //ms
    }

    @Inject
    lateinit var markwon: Markwon

    @Inject
    lateinit var clipboardManager: ClipboardManager

    override fun bindView(view: View) = FragmentKnowledgeBaseBinding.bind(view)

    override val viewModel by viewModels<KnowledgeBaseViewModel>()

    private lateinit var messageAdapter: MessagesAdapter

    /**
     * Holds the pending debounced layout update and is replaced on every text change.
     */
    private var textInputJob: Job? = null

    override fun initViews() {
        initMessageList()
        initMessageInput()
    }

    /**
     * Content and Empty states are handled; any other state leaves the screen unchanged.
     */
    override fun renderState(state: KnowledgeBaseViewState) {
        when (state) {
            is KnowledgeBaseViewState.Content -> {
                messageAdapter.submitList(state.messages)
                showContent(true, state.isLoading)
            }
            is KnowledgeBaseViewState.Empty -> {
                showContent(false)

                // A toast appears only when the Empty state carries a non-null error message.
                state.errorMessage?.let {
                    showToast(it)
                }
            }
            else -> {}
        }
    }

    private fun initMessageList() {
        // Tapping a message copies its raw text to the clipboard under MESSAGE_LABEL and confirms
        // with a toast.
        messageAdapter = MessagesAdapter(markwon) { message ->
            clipboardManager.setPrimaryClip(ClipData.newPlainText(MESSAGE_LABEL, message))
            showToast(R.string.Common_text_is_copied)
        }

        binding.messagesRecyclerView.adapter = messageAdapter
    }

    private fun initMessageInput() {
        binding.messageEditTextView.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    textInputJob?.cancel()
                    textInputJob = lifecycleScope.launch {
                        delay(TEXT_INPUT_DEBOUNCE)
                        // A null Editable counts as empty input, the same as a blank one.
                        val isInputEmpty = s.isNullOrBlank()

                        // The watcher has no state argument, so it reads the view model's current
                        // state directly; isLoading is left at its default of false here.
                        transitionToState(
                            isShowContent = viewModel.stateFlow.value is KnowledgeBaseViewState.Content,
                            isInputEmpty = isInputEmpty
                        )

                        // The hint comes back only while the field is unfocused, the same
                        // condition the focus listener uses.
                        if (isInputEmpty && binding.messageEditTextView.isFocused.not()) {
                            binding.messageInputLayout.hint = getString(R.string.KnowledgeBase_query_hint)
                        }
                    }
                }
            })

            // The hint shows only on an unfocused, blank field and is cleared otherwise.
            setOnFocusChangeListener { _, hasFocus ->
                binding.messageInputLayout.hint = if (hasFocus.not() && binding.messageEditTextView.text.isNullOrBlank()) {
                    getString(R.string.KnowledgeBase_query_hint)
                } else {
                    null
                }
            }
        }

        binding.messageSendButton.setOnClickListener {
            // Clearing focus first fires the focus listener, so the hint is updated before the
            // message is sent.
            binding.messageEditTextView.clearFocus()
            binding.messageEditTextView.hideKeyboard()

            // Null text is sent as an empty string, and the view model receives it unchanged.
            viewModel.sendMessageToChat(binding.messageEditTextView.text?.toString() ?: "")
        }
    }

    private fun showContent(isShow: Boolean, isLoading: Boolean = false) {
        transitionToState(isShowContent = isShow, isInputEmpty = binding.messageEditTextView.text.isNullOrBlank(), isLoading = isLoading)

        // Input is disabled only while content is visible and loading; for example, isShow=true
        // with isLoading=true gives false, but isShow=false with isLoading=true gives true.
        val isInputEnabled = isShow.not() || isLoading.not()

        binding.messageInputLayout.isEnabled = isInputEnabled
        binding.messageSendButton.isEnabled = isInputEnabled
    }

    /**
     * The loading flag matters only in the last case, where content is visible and the input is
     * non-blank.
     */
    private fun transitionToState(isShowContent: Boolean, isInputEmpty: Boolean, isLoading: Boolean = false) {
        with(binding.root) {
            when {
                isShowContent.not() && isInputEmpty -> {
                    transitionToState(R.id.content_empty_button_gone)
                }
                isShowContent.not() && isInputEmpty.not() -> {
                    transitionToState(R.id.content_empty_button_visible)
                }
                isShowContent && isInputEmpty -> {
                    transitionToState(R.id.content_visible_button_gone)
                }
                else -> {
                    // For example, with content shown, text typed and isLoading true, the send
                    // button becomes visible but disabled.
                    if (isLoading) {
                        transitionToState(R.id.content_visible_button_visible_disabled)
                    } else {
                        transitionToState(R.id.content_visible_button_visible_enabled)
                    }
                }
            }
        }
    }
}
