package nrz.java.utility;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons shipped as resources of this package.
 */
public class Icons {

	/**
	 * @param name the image file name, for example "dropDown.png"
	 */
	public static Icon getIcon(String name) {
		return new ImageIcon(Icons.class.getResource(name));
	}
}
