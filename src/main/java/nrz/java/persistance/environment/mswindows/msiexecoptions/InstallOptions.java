/*
 * Maps each installation mode to a fixed switch string that getValue returns; install passes it as
 * the script's first argument.
 */
package nrz.java.persistance.environment.mswindows.msiexecoptions;

public enum InstallOptions {

	INSTALL("/i"), ADMINISTRATIVE_INSTALL("/a"), UNININSTALL("/x"), ADVERTISE_CURRENT_USER(
			"/ju"), ADVERTISE_ALL_USER("/jm"), ADVERTISED_PACKAGE_LANGAGE_ID(
			"/j[/g]"), APPLY_TRANSFORM_TO_ADVERTISE_PACKAGE("/j[/t]");

	private String stringValue;

	private InstallOptions(String value) {
		stringValue = value;
	}

	public String getValue() {
		return stringValue;
	}

}
