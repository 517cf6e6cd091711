/*
 * Wraps a recyclical SingleDataSource as a Source and, with no null check, keeps a null source as
 * given.
 */
package app.data.stream;

import com.afollestad.recyclical.datasource.SingleDataSource;

public final class SingleSource<IT> implements Source<IT>{

	public SingleDataSource<?> source;	

	public SingleSource(SingleDataSource<?> source, int dataSourceIndex){
		this.source = source;
	}

	@Override
	public void close() {
	}
	
}
