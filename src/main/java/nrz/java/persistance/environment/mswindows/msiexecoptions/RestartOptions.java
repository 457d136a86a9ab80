/*
 * Maps each restart behaviour to its switch string; install passes the chosen value as the
 * script's fourth argument.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum RestartOptions {

	NO_RESTART("/norestart"), PROMPT_RESTART("/promptrestart"), FORCE_RESTART(
			"/forcerestart");

	private String stringValue;

	private RestartOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}

}
