/*
 * Maps each install type to the display string given to its constructor, which getValue returns
 * unchanged.
 */
package nrz.java.persistance.mysql.MysqlInstallerOptions;

public enum InstallTypeOptions {
  

  DEVELOPER("Developer"),
  CLIENT("Client"),
  SERVER("Server"),
  FULL("Full"),
  CUSTOM("custom");
  
  private String stringValue;
  
  private InstallTypeOptions(String string) {
    stringValue = string;
  }
  
  public String getValue() {
    return stringValue;
  }
}
