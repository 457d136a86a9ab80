/*
 * Maps update and uninstall modes to their switch strings, returned by getValue.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum UpdateOptions {

	UPDATE("/update"), UNINSTALL("/uninstall");

	private String stringValue;

	private UpdateOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}

}
