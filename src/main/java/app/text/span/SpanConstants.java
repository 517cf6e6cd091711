/*
 * Shared zero-length int array; being empty, it can be shared without copying.
 */
package app.text.span;

public final class SpanConstants
{
	public static final int[] emptyArray = new int[0];
}
