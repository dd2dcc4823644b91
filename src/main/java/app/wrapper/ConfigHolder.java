package app.wrapper;

import chart.ChartConfig;

import session.Session;
import session.SessionConfig;

/**
 * Builds a new Session for each holder. The public field can be replaced later.
 */
public class ConfigHolder {
	public Session delegate;
	
	public ConfigHolder(ChartConfig config, SessionConfig.Callback callback) {
		delegate = new Session(config, callback);
	}
}
