/*
 * Gathers pattern, colour and listener triples, then in one pass over a TextView's current text
 * wraps every match of each pattern in an underlined, coloured span that passes its matched text
 * to the listener on tap. addPattern calls chain, and into must come after them and after the text
 * is set, since it reads the text the view holds at that moment and only the patterns added so
 * far.
 */
package com.galririo.threesixty.ecom.utils.html;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours the parts of a TextView's text that match patterns and makes them tappable.
 */
public class PatternEditableBuilder {

    /**
     * Receives the exact text of the match that was tapped.
     */
    public interface SpannableClickedListener {
        void onSpanClicked(String text);
    }

    /**
     * into applies these in the order they were added.
     */
    private final List<PatternSpan> mPatterns = new ArrayList<>();

    public PatternEditableBuilder addPattern(Pattern pattern, int textColor,
            SpannableClickedListener listener) {
        mPatterns.add(new PatternSpan(pattern, textColor, listener));
        // Returns this so several addPattern calls can chain before into.
        return this;
    }

    /**
     * Applies the patterns to the view's current text.
     */
    public void into(TextView textView) {
        // Copies the text together with any spans it already carries, so those survive; setText at
        // the end replaces the view's text with this copy.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        for (final PatternSpan patternSpan : mPatterns) {
            // Each pattern runs over the plain text, so a match over characters an earlier pattern
            // already spanned gets a second span on top rather than being skipped.
            Matcher matcher = patternSpan.pattern.matcher(builder.toString());
            while (matcher.find()) {
                // Captured per match so each span reports its own text, not the last one found.
                final String match = matcher.group();
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // With a null listener the span is still coloured and underlined, but a
                        // tap does nothing.
                        if (patternSpan.listener != null) {
                            patternSpan.listener.onSpanClicked(match);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The colour comes from this match's own pattern, not from the view's link
                        // colour.
                        ds.setColor(patternSpan.textColor);
                        ds.setUnderlineText(true);
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static class PatternSpan {
        final Pattern pattern;
        final int textColor;
        final SpannableClickedListener listener;

        PatternSpan(Pattern pattern, int textColor, SpannableClickedListener listener) {
            this.pattern = pattern;
            this.textColor = textColor;
            this.listener = listener;
        }
    }
}
