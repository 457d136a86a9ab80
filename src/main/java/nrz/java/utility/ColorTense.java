package nrz.java.utility;

import java.awt.Color;

/**
 * A colour that gives lighter tints of itself, mixed a quarter, a half and three quarters of the
 * way to white.
 */
public class ColorTense extends Color {

	public ColorTense(Color color) {
		super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
	}

	public Color littleWhityColor() {
		return mixWithWhite(0.25);
	}

	public Color WhityColor() {
		return mixWithWhite(0.5);
	}

	public Color veryWhityColor() {
		return mixWithWhite(0.75);
	}

	/**
	 * part 0 keeps this colour, part 1 gives white; the alpha is kept.
	 */
	private Color mixWithWhite(double part) {
		return new Color((int) Math.round(getRed() + (255 - getRed()) * part),
				(int) Math.round(getGreen() + (255 - getGreen()) * part),
				(int) Math.round(getBlue() + (255 - getBlue()) * part), getAlpha());
	}
}
