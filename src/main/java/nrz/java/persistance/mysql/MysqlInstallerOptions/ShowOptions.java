/*
 * Pairs each display mode with a dash-prefixed flag string that getValue returns unchanged.
 */
package nrz.java.persistance.mysql.MysqlInstallerOptions;

public enum  ShowOptions {
  SILENT("-silent"),
  SHOW_SETTINGS("-showsettings");
  private String stringValue;

  private ShowOptions(String string) {
    stringValue = string;
  }

  public String getValue() {
    return stringValue;
  }
}
