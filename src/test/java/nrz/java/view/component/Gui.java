/*
 * Acts as a JUnit interceptor that sends each test method and each @AfterEach method through
 * onEventDispatchThread, and offers static helpers that build mouse and key events or a 400×300
 * frame for the tests to call from that thread.
 */
package nrz.java.view.component;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Test helper: runs the tests and their clean-up on the event dispatch thread, hands events
 * straight to a component and shows it in a frame.
 */
final class Gui implements InvocationInterceptor {

    @Override
    public void interceptTestMethod(Invocation<Void> invocation,
            ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
        onEventDispatchThread(invocation);
    }

    @Override
    public void interceptAfterEachMethod(Invocation<Void> invocation,
            ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
        onEventDispatchThread(invocation);
    }

    private static void onEventDispatchThread(Invocation<Void> invocation) throws Throwable {
        Throwable[] thrown = {null};
        // invokeAndWait blocks the test thread until the body has finished on the dispatch thread.
        // Catching there and rethrowing below hands JUnit the original failure instead of the
        // InvocationTargetException that invokeAndWait would wrap it in.
        SwingUtilities.invokeAndWait(() -> {
            try {
                invocation.proceed();
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        if (thrown[0] != null) throw thrown[0];
    }

    static void mouse(Component c, int id) {
        // Uses a single press at (5,5), inside any component larger than 5 pixels.
        mouse(c, id, 5, 5, 1);
    }

    static void mouse(Component c, int id, int x, int y, int clickCount) {
        // dispatchEvent hands the event straight to the component with no modifiers and no popup
        // trigger, so no real pointer is involved.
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
