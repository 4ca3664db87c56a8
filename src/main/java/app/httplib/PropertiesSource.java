/*
 * Supplies an optional CA certificate stream, with null meaning none, and the switch that turns
 * cookies on.
 */
package app.httplib;

import java.io.InputStream;

public interface PropertiesSource {

	InputStream open2();

	boolean isEnabled();
}
