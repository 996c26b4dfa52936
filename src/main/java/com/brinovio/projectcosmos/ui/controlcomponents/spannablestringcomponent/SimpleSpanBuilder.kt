/*
 * Appends text pieces to one SpannableStringBuilder, each piece covered by its own spans, and
 * hands out copies of the result.
 */
package com.brinovio.projectcosmos.ui.controlcomponents.spannablestringcomponent

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text from pieces, each appended with its own spans.
 */
class SimpleSpanBuilder {

    private val spannableStringBuilder = SpannableStringBuilder()

    /**
     * Appends text covered by the given spans, such as a ForegroundColorSpan or a StyleSpan.
     */
    fun append(text: CharSequence, vararg spans: Any): SimpleSpanBuilder {
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(text)
        for (span in spans) {
            // EXCLUSIVE_EXCLUSIVE keeps later appends out of this span: after append("Hi ", bold)
            // and append("you", red), bold covers 0 to 3 and red covers 3 to 6. Passing a span
            // object already in use moves it to the new text.
            spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Returns a copy, so later appends do not change text already built.
     */
    fun build(): SpannableStringBuilder {
        return SpannableStringBuilder(spannableStringBuilder)
    }
}
