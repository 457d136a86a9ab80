/*
 * Declares one method that adds tooltip text with a border color at one of four numbered
 * positions.
 */
package nrz.java.view.componentInterface;

import java.awt.Color;

public interface FAdjacentToolTipable {

    /**
     * Position codes 0 to 3, meant for the position argument of addFAdjacentToolTip.
     */
    static final int LEFT_OF_CONTAINER = 0;
    static final int TOP_OF_CONTAINER = 1;
    static final int RIGHT_OF_CONTAINER = 2;
    static final int BOTTOM_OF_CONTAINER = 3;

    void addFAdjacentToolTip(String text, int position, Color borderColor);
}
