/*
 * Wraps a recyclical DataSource as a Source; closing it releases nothing.
 */
package app.data.stream;

import com.afollestad.recyclical.datasource.DataSource;

import kotlin.jvm.internal.Intrinsics;


public final class DataSourceHolder<IT> implements Source<IT>{

	public DataSource<?> dataSource;

	public DataSourceHolder(DataSource<?> dataSource, int dataSourceIndex){
		
		super();
		// Throws a Kotlin null-check exception naming the parameter when it is null.
		Intrinsics.checkNotNullParameter(dataSource, "dataSource");
		this.dataSource = dataSource;
	}

	@Override
	public void close() {
	}
	
}
