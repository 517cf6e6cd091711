package com.alnoro.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Property;

import app.text.span.AlphaSpan;
import app.text.span.IndentSpan;
import app.text.span.SpanConstants;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Keeps the shown text as a SpannableString so bulletLines can add spans and show it again.
 */
public class RichTextView extends AppCompatTextView {
    public SpannableString shownText;
    public int bulletCallCount;
    public Context viewContext;

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewContext = context;
        bulletCallCount = 0;

        TypedArray styleArray = context.obtainStyledAttributes(
                attrs,
                SpanConstants.emptyArray,
                0,
                0);
        if (styleArray != null) {
            styleArray.recycle();
        }
    }

    /**
     * Marks each of the specified lines of the text view with an indented bullet.
     * @param startLine first line to mark, counted from 1
     * @param endLine last line to mark
     */
    public void bulletLines(int startLine, int endLine) {
        // Counts calls, not spans added; getSpans takes the text's length as the end of
        // its query.
        bulletCallCount++;

        // Make a copy of the TextView text
        final String textViewText = shownText.toString();

        // Loop through each line, applying the span to the lines between the start and end line specified
        int startIndex = 0;
        int endIndex;
        String[] lines = textViewText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // A blank line gets no span, but its newline still moves the next line's start.
            if (lines[i].isEmpty()) { startIndex++; continue; }
            if (lines[i].equals("") || lines[i].equals("\n"))
                continue;

            // Adds one for the newline removed by split; for "ab\ncd" the first line spans 0 to 3
            // and the second starts at 3.
            endIndex = lines[i].length() + startIndex + 1;
            // i is 0-based while startLine is 1-based and endLine inclusive, so (2, 3) marks i =
            // 1 and 2.
            if (i >= (startLine - 1) && i < endLine) {
                shownText.setSpan(new IndentSpan(100, false), startIndex, startIndex + 1, 0);
            }
            startIndex = endIndex;
        }

        setText(shownText);
    }

    public int getBulletCallCount() {
        return bulletCallCount;
    }

    public Object[] getSpans() {
        return shownText.getSpans(0, shownText.length(), Object.class);
    }

    static {
        new Property<AlphaSpan, Integer>(Integer.class, "FADE_INT_PROPERTY") {
            @Override
            public Integer get(AlphaSpan object) {
                return object.alpha;
            }

            @Override
            public void set(AlphaSpan object, Integer value) {
                object.alpha = value;
            }
        };
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Rewrapped on every call (bulletLines' too), so shownText always matches the shown
        // text.
        shownText = new SpannableString(text);
        super.setText(shownText, type);
    }
}
