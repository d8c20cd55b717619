package se.zalbevan.maven.plugin.screenshot.decorate;

/**
 * Holds the client property key used for emphasizing components in the screenshot
 */
public class Emphasizer {
	/**
	 * Must match the key used when setting the client property, or lookups by it fail.
	 */
	public static final String CLIENT_PROPERTY_KEY = "emphasizer";
}
