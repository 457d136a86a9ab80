/*
 * Drives the F buttons with synthetic mouse and key events from the Gui helpers and checks their
 * colours, opacity, text positions, accelerators and tool tip placement. Action listeners count
 * into clicks, which starts at 0 in each test because JUnit makes a new instance per test method.
 * A test that shows a frame stores it in frame, and closeFrame disposes it after the test.
 */
package nrz.java.view.component;

import static java.awt.event.MouseEvent.MOUSE_ENTERED;
import static java.awt.event.MouseEvent.MOUSE_EXITED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static nrz.java.view.component.Gui.key;
import static nrz.java.view.component.Gui.mouse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import nrz.java.utility.ColorTense;
import nrz.java.view.componentInterface.FAdjacentToolTipable;

@ExtendWith(Gui.class)
class ButtonsTest {

    private final int[] clicks = {0};
    private JFrame frame;

    @AfterEach
    void closeFrame() {
        // Only tests that show a frame set this field, so the others leave it null.
        if (frame != null) frame.dispose();
    }

    @Test
    void fButtonFillsOnRolloverAndActsOnPress() {
        FButton button = new FButton("Ok", null, new ColorTense(new Color(0, 100, 200)));
        button.addActionListener(e -> clicks[0]++);
        // three quarters of the way to white
        assertEquals(new Color(191, 216, 241), button.getBackground());
        mouse(button, MOUSE_ENTERED);
        assertTrue(button.isOpaque());
        mouse(button, MOUSE_EXITED);
        assertFalse(button.isOpaque());
        // A press alone, with no release, fires the action once.
        mouse(button, MOUSE_PRESSED);
        assertEquals(1, clicks[0]);

        button.setVertical();
        assertEquals(SwingConstants.BOTTOM, button.getVerticalTextPosition());
        // Asking for the icon on the right puts the text on the left; the call without an argument
        // puts the text on the right.
        button.setHorizontal(SwingConstants.RIGHT);
        assertEquals(SwingConstants.LEFT, button.getHorizontalTextPosition());
        button.setHorizontal();
        assertEquals(SwingConstants.RIGHT, button.getHorizontalTextPosition());
    }

    @Test
    void fAcceleratorClicksTheButtonUntilRemoved() {
        JPanel panel = new JPanel();
        FButton button = new FButton("Ok", null);
        button.addActionListener(e -> clicks[0]++);
        panel.add(button);
        // The panel is shown in a frame because the tool tip test reads the frame's layered pane.
        frame = Gui.show(panel);

        FAccelerator.setAccelerator(panel, button, "F5");
        key(panel, KeyEvent.VK_F5);
        assertEquals(1, clicks[0]);
        // After removal the same key leaves the count at 1.
        FAccelerator.removeAccelerator(panel, "F5");
        key(panel, KeyEvent.VK_F5);
        assertEquals(1, clicks[0]);
    }

    @Test
    void adjacentToolTipShowsBesideTheButtonInThePopupLayer() {
        JPanel panel = new JPanel();
        FButton button = new FButton("Aide", null);
        panel.add(button);
        frame = Gui.show(panel);
        button.addFAdjacentToolTip("Une aide", FAdjacentToolTipable.LEFT_OF_CONTAINER, Color.RED);
        JLayeredPane layeredPane = frame.getLayeredPane();
        // Adding the tip puts nothing in the popup layer until the button is hovered.
        assertEquals(0, layeredPane.getComponentsInLayer(JLayeredPane.POPUP_LAYER).length);

        mouse(button, MOUSE_ENTERED);
        Component[] tips = layeredPane.getComponentsInLayer(JLayeredPane.POPUP_LAYER);
        assertEquals(1, tips.length);
        assertTrue(tips[0] instanceof FAdjacentToolTips);
        assertTrue(tips[0].getWidth() > 20);
        assertEquals(button.getHeight(), tips[0].getHeight());
        Point rightEdge = SwingUtilities.convertPoint(button, button.getWidth(), 0, frame.getRootPane());
        // With LEFT_OF_CONTAINER the tip has the button's height and starts at the button's right
        // edge, in root pane coordinates.
        assertEquals(rightEdge, tips[0].getLocation());

        mouse(button, MOUSE_EXITED);
        // On exit the tip shrinks to 0 by 0 and stays in the layer; entering again restores its
        // size without adding a second tip.
        assertEquals(new Dimension(0, 0), tips[0].getSize());
        mouse(button, MOUSE_ENTERED);
        assertTrue(tips[0].getWidth() > 20);
        assertEquals(1, layeredPane.getComponentsInLayer(JLayeredPane.POPUP_LAYER).length);

        // the other sides: the button stands right of, above or under its tip
        FAdjacentToolTips[] others = new FAdjacentToolTips[3];
        int[] sides = {FAdjacentToolTips.RIGHT_OF_CONTAINER, FAdjacentToolTips.TOP_OF_CONTAINER, FAdjacentToolTips.BOTTOM_OF_CONTAINER};
        for (int i = 0; i < 3; i++) {
            others[i] = new FAdjacentToolTips(button, "Une aide", sides[i], Color.WHITE, Color.BLACK, Color.RED, button.getFont());
            others[i].activate();
        }
        mouse(button, MOUSE_ENTERED);
        Point origin = SwingUtilities.convertPoint(button, 0, 0, frame.getRootPane());
        // RIGHT_OF_CONTAINER ends the tip at the button's left edge: x is the button's x minus the
        // tip width.
        assertEquals(new Point(origin.x - others[0].getWidth(), origin.y), others[0].getLocation());
        // TOP_OF_CONTAINER puts the tip just under the button, and BOTTOM_OF_CONTAINER puts it
        // just above.
        assertEquals(new Point(origin.x, origin.y + button.getHeight()), others[1].getLocation());
        assertEquals(new Point(origin.x, origin.y - others[2].getHeight()), others[2].getLocation());
        // Same text and font give the same size as the first tip, whatever the side.
        assertEquals(tips[0].getSize(), others[2].getSize());
    }

    @Test
    void fToggleButtonIsSelectedAndActsOnPress() {
        FToggleButton toggle = new FToggleButton("Gras", null);
        toggle.addActionListener(e -> clicks[0]++);
        assertFalse(toggle.isSelected());
        mouse(toggle, MOUSE_PRESSED);
        // One press both selects the toggle and fires its action.
        assertTrue(toggle.isSelected());
        assertEquals(1, clicks[0]);
    }

    @Test
    void fMilesDarkensWhileHovered() {
        FMiles miles = new FMiles("Ventes", null, Color.BLUE);
        mouse(miles, MOUSE_ENTERED);
        // Color.darker scales each channel by 0.7, so blue 255 becomes 178 while hovered, and exit
        // restores plain blue.
        assertEquals(Color.BLUE.darker(), miles.getBackground());
        mouse(miles, MOUSE_EXITED);
        assertEquals(Color.BLUE, miles.getBackground());
    }
}
