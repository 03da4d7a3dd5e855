/*
 * Turns chosen substrings of a TextView's text into tappable links, each with its own click
 * listener, colour and underline setting. Spans are attached to a SpannableString, which is then
 * set as the view's text.
 */
package org.rennerix.marathoner.core.utils

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import androidx.annotation.ColorRes
import org.rennerix.marathoner.R

fun TextView.makeLinkedText(
    mainText: String,
    links: List<Pair<String, OnClickListener>>,
    @ColorRes linkColorRes: Int = R.color.colorPrimary,
    isLinkUnderlined: Boolean = true
) {
    val spannableString = SpannableString(mainText)

    links.forEach { (clickableLink, linkClickListener) ->
        val clickableSpan = object : ClickableSpan() {
            // Applies the link colour resource and underline flag each time the span is drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = context.getColor(linkColorRes)
                ds.isUnderlineText = isLinkUnderlined
            }

            override fun onClick(view: View) {
                linkClickListener.onClick(view)
            }
        }

        // Only the first occurrence is linked. Each link must appear in mainText, because a
        // missing one gives index -1 and setSpan rejects it.
        val startIndexOfLink = mainText.indexOf(clickableLink)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + clickableLink.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod, taps never reach the ClickableSpan listeners.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = spannableString
}
