/*
 * Common Closeable type for the wrapped recyclical data sources.
 */
package app.data.stream;

import java.io.Closeable;

public interface Source<IT> extends Closeable {
	
}
