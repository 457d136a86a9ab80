/*
 * Maps each display level to its switch string; install passes it as the script's third argument.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum ShowOptions {

	QUIET("/quiet"), PASSIVE("/passive"), NO_INTERFACE("/qn"), BASIC_UI(
			"/qb"), MINIMIZED_UI("/qr"), COMPLETE_UI("/qf");

	private String stringValue;

	private ShowOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}

}
