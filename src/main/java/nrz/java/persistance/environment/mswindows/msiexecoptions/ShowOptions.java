package nrz.java.persistance.environment.mswindows.msiexecoptions;

/**
 * The value is passed as its own argument, after the package path.
 */
public enum ShowOptions {

	QUIET("/quiet"), PASSIVE("/passive"), NO_INTERFACE("/n"), BASIC_UI(
			"/n"), MINIMIZED_UI("/r"), COMPLETE_UI("/f");

	private String stringValue;

	private ShowOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}

}
