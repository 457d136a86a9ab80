/*
 * Holds logging switch strings, one per constant, all built as /l followed by a bracketed flag,
 * returned unchanged by getValue.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum LoggingOptions {

	STATE_MESSAGE("/l[i]"), RECOVERABLE_ARNINGS("/l[w]"), ALL_ERROR_MESSAGE(
			"/l[e]"), ACTIONS_STARTING("/l[a]"), USER_REQUEST("/l[u]"), SPECE_FICACTION_RECORDING(
			"/l[r]"), USER_INTERFACE_INITIAL_SETTING("/l[c]"), LACKING_STORAGE_SPACE_OR_UNRECOVERABLE_INFORMATIONS(
			"/l[m]"), LACKING_STORAGE_SPACE("/l[o]"), TERMINAL_PROPERTY(
			"/l[p]"), DOCUMENTED_MODE("/l[v]"), OTHER_DEBUG_INFORMATIONS(
			"/l[x]"), ADD_TO_EXISTANT_LOG_FILE("/l[+]"), FORCE_WRITING("/l[!]"), WRITE_ALL(
			"/l[*]");

	/**
	 * Only the constructor assigns this, so each constant's value stays fixed for the program's
	 * life.
	 */
	private String stringValue;

	private LoggingOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}
}
