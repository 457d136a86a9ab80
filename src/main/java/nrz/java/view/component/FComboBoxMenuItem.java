/*
 * Lays out a transparent panel with a label stacked above a given component using GroupLayout,
 * with 10 px margins at both sides.
 */
package nrz.java.view.component;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import nrz.java.utility.FConstant;

public class FComboBoxMenuItem extends JPanel {

	private final JLabel textLabel;
	private final JComponent component;

	/**
	 * build a labelled item holding the given component
	 * 
	 * @param text
	 *            the label text
	 * @param component
	 *            the component shown below the label
	 */
	public FComboBoxMenuItem(String text, JComponent component) {
		setOpaque(false);
		this.textLabel = new JLabel(text);
		textLabel.setFont(FConstant.SEGOE_UI_13);
		this.component = component;
		initLayout();
	}

	public JComponent getComponent() {
		return component;
	}

	private void initLayout() {
		GroupLayout gLayout = new GroupLayout(this);
		setLayout(gLayout);
		GroupLayout.SequentialGroup hGroup1 = gLayout.createSequentialGroup();
		GroupLayout.SequentialGroup hGroup2 = gLayout.createSequentialGroup();
		GroupLayout.SequentialGroup vGroup = gLayout.createSequentialGroup();
		GroupLayout.ParallelGroup hGroup = gLayout.createParallelGroup();

		// text
		hGroup1.addGap(10);
		hGroup1.addComponent(textLabel);
		hGroup1.addGap(10);

		// component
		hGroup2.addGap(10);
		// Minimum and preferred width 0 with maximum 1000, so the component stretches to the width
		// the parallel group gives it instead of keeping its own preferred width.
		hGroup2.addComponent(component, 0, 0, 1000);
		hGroup2.addGap(10);

		// vertical
		vGroup.addGap(0, 0, 1000);
		vGroup.addComponent(textLabel, 20, 20, 20);
		vGroup.addGap(8);
		vGroup.addComponent(component, 30, 30, 30);
		vGroup.addGap(0, 0, 1000);

		hGroup.addGroup(hGroup1);
		hGroup.addGroup(hGroup2);
		gLayout.setVerticalGroup(vGroup);
		gLayout.setHorizontalGroup(hGroup);
	}
}
