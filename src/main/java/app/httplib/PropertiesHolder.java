/*
 * Static slot for the PropertiesSource that HttpRequestProcessor reads. Set it before that class
 * loads.
 */
package app.httplib;

public class PropertiesHolder {

	public static PropertiesSource source = new NullPropertiesSource();

	public static PropertiesSource getSource() {
		return source;
	}

	public static void setSource(PropertiesSource s) {
		source = s;
	}
}
