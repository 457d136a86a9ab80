package nrz.java.utility;

import java.awt.Color;
import java.awt.Font;

/**
 * Fonts and colours shared by the components and the synth styles.
 */
public class FConstant {

	public static final Font SEGOE_UI_13 = new Font("Segoe UI", Font.PLAIN, 13);
	public static final Font SEGOE_UI_14 = new Font("Segoe UI", Font.PLAIN, 14);
	public static final Font SEGOE_UI_14_BOLD = new Font("Segoe UI", Font.BOLD, 14);

	/**
	 * A ColorTense, since the components that default to it cast it back.
	 */
	public static final Color TABLEAU_DE_BORD_COLOR = new ColorTense(new Color(41, 128, 185));
}
