/*
 * Leading-margin span that indents each line and draws a filled dot on the line where the span
 * begins.
 */
package app.text.span;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

@SuppressLint("ParcelCreator")
public class IndentSpan implements LeadingMarginSpan
{
	
	public IndentSpan(int width, boolean showBullet) {
    }

    /**
     * The margin is 100 px for first and later lines alike.
     */
    public int getLeadingMargin(boolean first) { return 100; }

    /*
        Draws a filled circle on the line where the span starts.
    */
    public void drawLeadingMargin(Canvas canvas, Paint paint,
        int x, int dir,
	int top,
	int baseline,
	int bottom,
	CharSequence text,
	int start,
	int end,
    	boolean first,
        Layout layout) {
		
        // A plain CharSequence that is not Spanned would throw ClassCastException here.
        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        // if span start
		if(spanStart == start) {
            paint.setStyle(Paint.Style.FILL);
			// Vertical middle of the line, e.g. top 0 and bottom 30 give 15.
			float hCenter = (top + bottom) / 2.0F;
            // dir is 1 or -1, so the radius-10 dot fills 0 to 20 px into the margin on the
            // paragraph's leading side.
            canvas.drawCircle(x + dir * 10 , hCenter, 10, paint);
		}
			
    }
}
