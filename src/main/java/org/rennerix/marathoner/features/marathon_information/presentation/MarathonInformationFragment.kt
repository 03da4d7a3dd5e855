/*
 * Shows a marathon's details screen: the fragment reacts to view states from the view model,
 * showing a modal progress while loading and filling the views once content arrives.
 * renderContentState fills the layout in order: the date range, the price, the participant summary
 * and avatars, the organizer, the first image, video and attachment, and finally the markdown
 * description. Each tap on participants, media or an attachment sends an analytics event before
 * opening another activity or an external viewer. The date and count helpers choose string
 * resources by comparing today's date with the marathon dates and by applying count rules.
 */
package org.rennerix.marathoner.features.marathon_information.presentation

import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentMarathonInformationBinding
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.utils.OverlapDecoration
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import org.rennerix.marathoner.features.participants.ParticipantsActivity
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

/**
 * Extends the Hilt-generated base typed with the view binding, view model and state, passing the
 * layout to inflate, and supplies the bindView, initViews and renderState hooks that the base
 * calls.
 */
@AndroidEntryPoint
class MarathonInformationFragment :
    Hilt_MarathonInformationFragment<FragmentMarathonInformationBinding, MarathonInformationViewModel, MarathonInfoViewState>(
        R.layout.fragment_marathon_information
    ) {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var markwon: Markwon
    /**
     * The view model is scoped to this fragment, so it survives configuration changes along with
     * the fragment's own state.
     */
    override val viewModel: MarathonInformationViewModel by viewModels()

    override fun bindView(view: View) = FragmentMarathonInformationBinding.bind(view)

    override fun initViews() {
        binding.ivBackBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun renderState(state: MarathonInfoViewState) {
        when (state) {
            MarathonInfoViewState.Loading -> {
                showModalProgress()
            }

            is MarathonInfoViewState.Content -> {
                // The event is sent on every Content render, and it reads the id and paid flag
                // from viewModel.lastContentState rather than from the state passed in.
                analytics.sendEvent(
                    AnalyticsEvent.MarathonInfoShown(
                        marathonId = viewModel.lastContentState.marathonInfoVO?.id,
                        isPaid = viewModel.lastContentState.marathonInfoVO?.paymentInfo != null,
                    )
                )
                hideModalProgress()
                // A Content state with a null marathonInfoVO hides the progress but leaves the
                // views as they were.
                state.marathonInfoVO?.let { marathonInfoVO ->
                    renderContentState(marathonInfoVO)
                }
            }
        }
    }

    /**
     * Can run again on each Content state, so steps that add rather than replace, such as item
     * decorations, are guarded.
     */
    private fun renderContentState(marathonInfoVO: MarathonInfoVO) = with(binding) {
        // Date, from to
        tvDateFromTo.text = getFromToDate(marathonInfoVO.startDate, marathonInfoVO.endDate)

        // Sum
        marathonInfoVO.paymentInfo?.let { paymentInfo ->
            sum.text = context?.getString(R.string.Course_pay_label_format, paymentInfo.price)
            // The price label is only made visible here; nothing in this method hides it when
            // paymentInfo is null.
            sum.visibility = View.VISIBLE
        }

        // One listener is shared by the members icon, the count text and the avatar list; it
        // launches with the marathonInfoVO captured in this render, falling back to an empty id
        // and a non-admin flag.
        val participantsClickListener = View.OnClickListener {
            analytics.sendEvent(
                AnalyticsEvent.MarathonInfoParticipantsButtonTapped(
                    marathonId = viewModel.lastContentState.marathonInfoVO?.id,
                    isPaid = viewModel.lastContentState.marathonInfoVO?.paymentInfo != null,
                )
            )
            ParticipantsActivity.launch(
                activity = requireActivity(),
                id = marathonInfoVO.id.orEmpty(),
                isAdmin = marathonInfoVO.isCreator ?: false,
                participantStatus = marathonInfoVO.participantsStatus
            )
        }
        // Participants icon & number
        ivMembers.setOnClickListener(participantsClickListener)
        tvMembersCount.text = getDisplayMarathonParticipantsAndFriendsCount(
            participantsCount = marathonInfoVO.participantsCount,
            friendsCount = marathonInfoVO.friendsCount
        )
        tvMembersCount.setOnClickListener(participantsClickListener)

        // Participants avatars
        rvAvatars.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Without this check, each re-render would stack another OverlapDecoration and shift
            // the avatars further.
            if (itemDecorationCount == 0) addItemDecoration(OverlapDecoration())
            adapter = ParticipantsImagesAdapter(marathonInfoVO.avatars, 5)
            setOnClickListener(participantsClickListener)
        }

        // Organizer avatar & name
        ivOrganizerAvatar.load(marathonInfoVO.creatorAvatar)
        tvOrganizerName.text = marathonInfoVO.organizerName

        // Post content
        handleImagesContent(marathonInfoVO)
        handleVideoContent(marathonInfoVO)
        handleAttachmentsContent(marathonInfoVO)
        markwon.setMarkdown(marathonContent.descriptionView, marathonInfoVO.description)
    }

    private fun handleImagesContent(marathon: MarathonInfoVO) = with(binding) {
        // Only the first image is shown; a null or empty list hides the image card.
        marathon.images?.firstOrNull()?.let { image ->
            marathonContent.imageView.apply {
                load(image.url)
                setOnClickListener {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonInfoAttachmentSelected(
                            marathonId = marathon.id,
                            attachmentId = image.id,
                            url = image.url,
                            type = image.fileType,
                        )
                    )
                    openImageViewerActivity(image.url.toString())
                }

            }
            marathonContent.imageCard.show()
        } ?: marathonContent.imageCard.gone()
    }

    private fun handleVideoContent(marathon: MarathonInfoVO) = with(binding) {
        // As with images, only the first video is used, its url loaded as the preview and opened
        // in the player when play is tapped.
        marathon.videos?.firstOrNull()?.let { image ->
            marathonContent.videoImageView.apply {
                load(image.url)
            }
            marathonContent.playVideo.setOnClickListener {
                analytics.sendEvent(
                    AnalyticsEvent.MarathonInfoAttachmentSelected(
                        marathonId = marathon.id,
                        attachmentId = image.id,
                        url = image.url,
                        type = image.fileType,
                    )
                )
                openVideoPlayerActivity(image.url.toString())
            }
            marathonContent.videoCard.show()
        } ?: marathonContent.videoCard.gone()
    }

    private fun handleAttachmentsContent(marathon: MarathonInfoVO) = with(binding) {
        // Attachments is read without a null check, so only an empty list hides the card.
        marathon.attachments.firstOrNull()?.let { attachment ->
            marathonContent.attachmentName.text =
                attachment.name?.takeIf { it.isNotBlank() } ?: getString(R.string.Common_untitled_file)

            // A null, zero or negative size hides the size label instead of showing a zero size.
            val fileSize = attachment.size?.takeIf { it > 0 }
            fileSize?.let {
                marathonContent.attachmentSize.text = Formatter.formatShortFileSize(requireContext(), it.toLong())
                marathonContent.attachmentSize.show()
            }  ?: marathonContent.attachmentSize.gone()

            marathonContent.attachmentCard.setOnClickListener {
                // Any Throwable from sending the event or from starting the viewer, such as when
                // no app handles the ACTION_VIEW intent, ends in an error toast instead of a
                // crash.
                try {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonInfoAttachmentSelected(
                            marathonId = marathon.id,
                            attachmentId = attachment.id,
                            url = attachment.url,
                            type = attachment.fileType,
                        )
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(attachment.url)
                        )
                    )
                } catch (e: Throwable) {
                    showToast(R.string.Common_error_title)
                }
            }
            marathonContent.attachmentCard.show()
        } ?: marathonContent.attachmentCard.gone()
    }

    private fun openVideoPlayerActivity(url: String) {
        VideoPlayerActivity.launch(requireActivity(), url)
    }

    private fun openImageViewerActivity(url: String) {
        ImageViewerActivity.launch(requireActivity(), url)
    }

    // Date formatting
    private fun getFromToDate(startDate: String, endDate: String): String = requireContext().let {
        // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException on
        // anything else.
        val from = LocalDate.parse(startDate)
        val to = LocalDate.parse(endDate)
        val now = LocalDate.now()

        // The formatter's locale comes from a language code stored in string resources, so the
        // month names follow the app's resources rather than the device locale.
        val dateFormatter = DateTimeFormats.DAY_MONTH
            .withLocale(Locale(it.getString(R.string.current_lang_iso_code)))


        // Before the start date both dates are shown; from the start date up to the day before the
        // end only the end date is shown; on the end date itself and after it the past text is
        // chosen.
        if (now.isBefore(from)) {
            it.getString(R.string.Course_dates_future, from.format(dateFormatter), to.format(dateFormatter))
        } else if ((now.isAfter(from) || now.isEqual(from)) && now.isBefore(to)) {
            it.getString(R.string.Course_dates_current, to.format(dateFormatter))
        } else {
            it.getString(R.string.Course_dates_past, from.format(dateFormatter), to.format(dateFormatter))
        }
    }

    private fun getDisplayMarathonParticipantsAndFriendsCount(participantsCount: Int, friendsCount: Int): String = requireContext().let {
        val formattedParticipantsCount = when {
            // The plural form is chosen by the last digit, except that 11 to 14 take the many form:
            // 1, 21 and 101 take x_participant; 2, 23 and 34 take x_participants; 0, 5 to 9 and
            // 11 to 14 take x_participants_many.
            participantsCount % 100 in 11..14 -> {
                it.getString(R.string.x_participants_many, participantsCount)
            }

            participantsCount.toString().endsWith('1') -> {
                it.getString(R.string.x_participant, participantsCount)
            }

            participantsCount.toString().endsWith('2')
                    || participantsCount.toString().endsWith('3')
                    || participantsCount.toString().endsWith('4') -> {
                it.getString(R.string.x_participants, participantsCount)
            }

            else -> {
                it.getString(R.string.x_participants_many, participantsCount)
            }
        }

        // Exactly 1 and any count above 10 use x_friend; 0 and 2 to 10 use x_friends, so 11 gives
        // x_friend and 5 gives x_friends.
        val formattedFriendsCount = when {
            friendsCount == 1 -> {
                it.getString(R.string.x_friend, friendsCount)
            }

            friendsCount > 10 -> {
                it.getString(R.string.x_friend, friendsCount)
            }

            else -> {
                it.getString(R.string.x_friends, friendsCount)
            }
        }

        // The friends part is added only for a positive count; for example, 21 participants and 3
        // friends give the x_participant text, then " • ", then the x_friends text, while 0
        // friends leave only the participants text.
        StringBuilder().let {
            it.append(formattedParticipantsCount)
            if (friendsCount > 0) it.append(" \u2022 ").append(formattedFriendsCount)
            return@let it.toString()
        }
    }

    companion object {
        const val ROUNDING_RADIUS = 20
    }
}
