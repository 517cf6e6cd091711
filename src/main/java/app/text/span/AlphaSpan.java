/*
 * Text span that sets the paint's alpha from its field on each redraw.
 */
package app.text.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class AlphaSpan extends CharacterStyle
	implements UpdateAppearance
{

	/**
	 * Paint takes 0 (transparent) to 255 (opaque).
	 */
	public int alpha;


	public void updateDrawState(TextPaint ds) {
		ds.setAlpha(alpha);
	}
}
