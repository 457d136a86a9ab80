package nrz.java.view.component;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Test helper: events handed straight to a component, and a frame to show it in.
 */
final class Gui {

    static void mouse(Component c, int id) {
        mouse(c, id, 5, 5, 1);
    }

    static void mouse(Component c, int id, int x, int y, int clickCount) {
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, clickCount, false));
    }

    /** runs the key bindings of the component, its parents and its window */
    static void key(Component c, int keyCode) {
        SwingUtilities.processKeyBindings(new KeyEvent(c, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    static JFrame show(Component c) {
        JFrame frame = new JFrame();
        frame.add(c);
        frame.setSize(400, 300);
        frame.setVisible(true);
        return frame;
    }
}
