/*
 * Builds Spannable text from strings whose styled fragments are wrapped in <m>...</m>. applyStyle
 * scans the original string while editing a copy, attaching spans built by createSpan from Decor
 * values and then removing the tags. Color resources are resolved through the injected app
 * context.
 */
package com.dorrovel.common.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dorrovel.common.dagger.AppContext
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TextDecorator @Inject constructor(@AppContext private val appContext: Context) {
    /**
     * The reluctant quantifier makes each tag pair match on its own, and DOTALL lets a fragment
     * span line breaks.
     */
    private val patternTaggedText = Pattern.compile("<m>(.+?)</m>", Pattern.DOTALL)

    // Each <m>...</m> fragment gets the decorations of the matching list in decors, and its tags are removed
    fun applyStyle(text: String, vararg decors: List<Decor>): Spannable {
        val matcher = patternTaggedText.matcher(text)

        val result = SpannableStringBuilder(text)
        // The matcher reports positions in the original text while result shrinks as tags are
        // removed, so offset holds how many tag characters have already been removed.
        var offset = 0
        var i = 0

        while (matcher.find()) {
            val start = matcher.start() - offset
            val end = matcher.end() - offset

            val styledText = matcher.group(1)

            // The i-th fragment takes decors[i], so one list is expected per tagged fragment, in
            // order.
            for (decor in decors[i++]) {
                // Spans cover the whole tagged range, tags included, before replace shrinks that
                // range to the inner text.
                result.setSpan(createSpan(decor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            result.replace(start, end, styledText)
            // Each match removes the 7 tag characters. For "a <m>b</m> <m>c</m>", the first match
            // covers 2..10 and offset becomes 7, so the second match at 11..19 maps to 4..12 in
            // result.
            offset += matcher.end() - matcher.start() - styledText.length
        }

        return result
    }

    private fun createSpan(decor: Decor) = when {
        decor is Decor.TextStyle -> StyleSpan(decor.typeface)
        decor is Decor.Color -> ForegroundColorSpan(ContextCompat.getColor(appContext, decor.colorResource))
        // When listenerRef.get() returns null, the click does nothing.
        decor is Decor.Clickable -> object : ClickableSpan() {
            override fun onClick(widget: View) {
                decor.listenerRef.get()?.onClick(widget)
            }
        }
        // Underline is checked by equality rather than by type.
        decor == Decor.Underline -> UnderlineSpan()
        else -> throw NoWhenBranchMatchedException()
    }
}
