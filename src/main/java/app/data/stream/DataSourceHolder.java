package app.data.stream;

import app.data.source.DataSource;

import q.n.b.j_2;

public final class DataSourceHolder<IT> implements Source<IT>{

	public DataSource<?> dataSource;

	public DataSourceHolder(DataSource<?> dataSource, int dataSourceIndex){
		
		super();
		j_2.f(dataSource, "dataSource");
		this.dataSource = dataSource;
	}

	/**
	 * Closing does nothing; the held dataSource is not closed by this call.
	 */
	@Override
	public void close() {
	}
	
}
