/*
 * Default source: gives no certificate stream and leaves cookies enabled.
 */
package app.httplib;

import java.io.InputStream;

public class NullPropertiesSource implements PropertiesSource {
	public InputStream open2() {
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
