package nrz.java.view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;
import nrz.java.utility.Icons;

/**
 * Modal dialog without window decorations. It has a coloured header with title, close button and
 * drag-to-move, a body with no layout manager, and a right-aligned footer for buttons.
 */
public class FDialog extends JDialog {

	//the dialog header
	protected JPanel dialogHeader;
	//the dialog body
	protected JPanel dialogBody;
	//the footer
	protected JPanel dialogFooter;
	//the dialog color
	protected ColorTense dialogColor;

	//the header label
	protected JLabel headerLabel;
	//the close button
	protected FButton closeButton;
	//the initial click to move the dialog
	protected Point initialClick;

	public FDialog() {
		this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
	}

	/**
	 * build the FDialog by the given <code>dialogColor</code>
	 *
	 * @param dialogColor the given color
	 */
	public FDialog(ColorTense dialogColor) {
		this(dialogColor, "");
	}

	/**
	 * build the FDialog by the given <code>titleHeader</code>
	 *
	 * @param dialogColor the given color
	 * @param titleHeader the title
	 */
	public FDialog(ColorTense dialogColor, String titleHeader) {
		this.dialogColor = dialogColor;
		setUndecorated(true);
		// The Escape accelerator bound at the end of the constructor clicks closeButton, which
		// disposes the dialog the same way.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Modal: setVisible(true) blocks the caller until the dialog is disposed or hidden.
		setModal(true);

		//decorate the container
		JComponent contentPane = (JComponent) getContentPane();
		contentPane.setBorder(BorderFactory.createLineBorder(this.dialogColor, 3));
		contentPane.setBackground(Color.WHITE);

		// Must run before headerLabel and closeButton are used below.
		build();
		// The html wrapper lets a long title wrap and makes markup in the title render as HTML.
		headerLabel.setText("<html>" + titleHeader + "</html>");
		setTitle(titleHeader);

		//add escape accelerator
		FAccelerator.setAccelerator(getRootPane(), closeButton, "ESCAPE");
	}

	/**
	 * build the components
	 */
	private void build() {
		initDialogHeader();
		initDialogBody();
		initDialogFooter();
		initDialogLayout();
	}

	/**
	 * initialize the dialog header
	 */
	private void initDialogHeader() {
		dialogHeader = new JPanel(new BorderLayout());
		dialogHeader.setBackground(dialogColor);
		// Width 0 is ignored in BorderLayout NORTH; only the 40 px height counts.
		dialogHeader.setPreferredSize(new Dimension(0, 40));
		//header label
		headerLabel = new JLabel();
		headerLabel.setFont(FConstant.SEGOE_UI_14_BOLD);
		headerLabel.setForeground(Color.WHITE);
		headerLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
		//close button
		closeButton = new FButton("", Icons.getIcon("closeDialog.png"));
		// Shown only while hovered, since an FButton is opaque only then.
		closeButton.setBackground(Color.DARK_GRAY);
		closeButton.setVertical();
		closeButton.setPreferredSize(new Dimension(40, 40));
		closeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		//add the close button and label to the header
		dialogHeader.add(closeButton, BorderLayout.EAST);
		dialogHeader.add(headerLabel, BorderLayout.CENTER);

		//remember where the mouse has been pressed
		dialogHeader.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Press point in header coordinates; the drag handler needs it to keep the grab
				// point under the cursor.
				initialClick = e.getPoint();
			}
		});

		//move the dialog on the screen to the given coordinates
		dialogHeader.addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				// get location of Window
				int thisX = getLocation().x;
				int thisY = getLocation().y;
				// Determine how much the mouse moved since the initial click
				int xMoved = (thisX + e.getX()) - (thisX + initialClick.x);
				int yMoved = (thisY + e.getY()) - (thisY + initialClick.y);
				// Move window to this position
				int X = thisX + xMoved;
				int Y = thisY + yMoved;
				setLocation(X, Y);
			}
		});

	}

	/**
	 * initialize the dialog body
	 */
	private void initDialogBody() {
		// With no layout manager, body components appear only if given explicit bounds.
		dialogBody = new JPanel(null);
		dialogBody.setOpaque(false);
		dialogBody.setFont(FConstant.SEGOE_UI_13);
	}

	/**
	 * initialize the dialog footer
	 */
	private void initDialogFooter() {
		dialogFooter = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));
		dialogFooter.setPreferredSize(new Dimension(0, 50));
		dialogFooter.setOpaque(false);
	}

	/**
	 * initialize this dialog layout
	 */
	private void initDialogLayout() {
		setLayout(new BorderLayout());
		add(dialogHeader, BorderLayout.NORTH);
		add(dialogBody, BorderLayout.CENTER);
		add(dialogFooter, BorderLayout.SOUTH);
	}

	/**
	 * get the dialog color
	 *
	 * @return the dialog color
	 */
	public ColorTense getDialogColor() {
		return dialogColor;
	}

	/**
	 * set the dialog color
	 *
	 * @param dialogColor the given color
	 */
	public void setDialogColor(ColorTense dialogColor) {
		this.dialogColor = dialogColor;
		// Only the header is recoloured; the border and footer buttons keep the old colour.
		dialogHeader.setBackground(dialogColor);
	}

	/**
	 * set the dialog header text
	 *
	 * @param headerText the dialog header
	 */
	public void setHeaderText(String headerText) {
		// Unlike the constructor, the text is not wrapped in html, so long titles do not wrap.
		headerLabel.setText(headerText);
		setTitle(headerText);
	}

	/**
	 * set the dialog icon
	 *
	 * @param icon the dialog icon
	 */
	public void setIcon(Icon icon) {
		headerLabel.setIcon(icon);
	}

	/**
	 * add a button to the dialog footer
	 *
	 * @param fButton the button to add
	 * @param width the width of the button
	 */
	public void addFButton(FButton fButton, int width) {
		// Styling uses the dialog colour at add time; later setDialogColor calls do not change it.
		fButton.setBackground(dialogColor.littleWhityColor());
		fButton.setBorder(BorderFactory.createLineBorder(dialogColor));
		fButton.setPreferredSize(new Dimension(width, 30));
		dialogFooter.add(fButton);
	}

	/**
	 * add a component to the dialog body
	 *
	 * @param component
	 */
	public void addBodyComponent(Component component) {
		dialogBody.add(component);
	}

}
