/*
 * Holds repair switch strings, one per constant, each built as /f plus a bracketed flag, returned
 * unchanged by getValue.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum RepairOptions {

	MISSING_FILE("/f[p]"), MISSING_FILE_OR_OLD_VERSION("/f[o]"), MISSING_FILE_OR_DIFFERENT_VERSION(
			"/f[d]"), MISSING_FILE_INEGUAL_CONTROL("/f[c]"), REINSTALL_ALL_FILE(
			"/f[a]"), USER_REGISTRY("/f[u]"), COMPUTER_REGISTRY("/f[m]"), ALL_SHORTCUTS(
			"/f[s]"), EXECUTE_FROM_SOURCE("/f[v]");

	private String stringValue;

	private RepairOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}
}
