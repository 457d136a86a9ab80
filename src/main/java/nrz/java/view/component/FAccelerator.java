package nrz.java.view.component;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Action that clicks the given button when its key is pressed anywhere in the parent's window.
 */
public class FAccelerator extends AbstractAction {

	private final FButton toClickButton;

	public FAccelerator(FButton toClickButton) {
		this.toClickButton = toClickButton;
	}

	/**
	 * register an accelerator on the given <code>JComponent parent</code>
	 * 
	 * @param parent
	 *            the JComponent
	 * @param toClickButton
	 *            the corresponding FButton
	 * @param key
	 *            the shortcut
	 */
	public static void setAccelerator(JComponent parent, FButton toClickButton, String key) {
		FAccelerator accelerator = new FAccelerator(toClickButton);
		// WHEN_IN_FOCUSED_WINDOW fires the key while any component of the parent's window has
		// focus. The action is stored under the shortcut text plus "_ACTION", so removeAccelerator
		// needs the same key string.
		parent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key), key + "_ACTION");
		parent.getActionMap().put(key + "_ACTION", accelerator);
	}

	/**
	 * remove the corresponding accelerator
	 * 
	 * @param parent
	 *            the JComponent
	 * @param key
	 *            the shortcut
	 */
	public static void removeAccelerator(JComponent parent, String key) {
		parent.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke(key));
		parent.getActionMap().remove(key + "_ACTION");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A null button makes the shortcut do nothing.
		if (toClickButton != null) {
			toClickButton.doClick();
		}
	}

}
