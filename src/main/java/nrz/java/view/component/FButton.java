package nrz.java.view.component;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;
import nrz.java.view.componentInterface.FAdjacentToolTipable;

/**
 * Label that acts as a button: it fills its background while hovered and fires its listener on
 * mouse press.
 */
public class FButton extends JLabel implements FAdjacentToolTipable {

    //the action listener
    protected ActionListener actionListener;
    //the button border
    protected static final Border BUTTON_BORDER = BorderFactory.createEmptyBorder(0, 10, 0, 10);
    //the button color the parent color
    protected ColorTense rollOverColor;

    /**
     * build a <code>FButton</code>
     *
     * @param text of th button
     * @param icon of th button
     * @param rollOverColor the parent color
     */
    public FButton(String text, Icon icon, ColorTense rollOverColor) {
        this.rollOverColor = rollOverColor;

        setText(text);
        setIcon(icon);

        setIconTextGap(10);
        setFont(FConstant.SEGOE_UI_13);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // This background is painted only while the mouse is over the button, because only then is
        // it opaque.
        setBackground(rollOverColor.veryWhityColor());

        mouseEnteredEvent();
    }

    /**
     * build a <code>FButton</code>
     *
     * @param text of th button
     * @param icon
     */
    public FButton(String text, Icon icon) {
        this(text, icon, new ColorTense(Color.LIGHT_GRAY));
    }

    public FButton() {
        this("", null);
    }

    /**
     * set the button to vertical alignment
     */
    public void setVertical() {
        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalAlignment(SwingConstants.CENTER);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setHorizontalTextPosition(SwingConstants.CENTER);
    }

    /**
     * set the button to horizontal alignment
     *
     * @param alignement LEFT or RIGHT
     */
    public void setHorizontal(int alignement) {
        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalAlignment(alignement);
        setVerticalTextPosition(SwingConstants.CENTER);
        // Text goes on the side of the icon opposite the alignment, so right-aligned buttons show
        // text left of the icon.
        if (alignement == SwingConstants.RIGHT) {
            setHorizontalTextPosition(SwingConstants.LEFT);
        } else {
            setHorizontalTextPosition(SwingConstants.RIGHT);
        }
        setBorder(BUTTON_BORDER);
    }

    /**
     * set the button to horizontal alignment
     */
    public void setHorizontal() {
        setHorizontal(SwingConstants.LEFT);
    }

    private void mouseEnteredEvent() {
        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e) {
                // A JLabel paints its background only when opaque, so toggling opacity shows and
                // hides the rollover colour.
                setOpaque(true);
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setOpaque(false);
                repaint();
            }
        });
    }

    /**
     * add an action listener
     *
     * @param actionListener
     */
    public void addActionListener(final ActionListener actionListener) {
        // Each call joins the stored listeners, and only the first one adds the press handler, so a
        // press runs every listener once.
        if (this.actionListener == null) {
            addMouseListener(new MouseAdapter() {

                // Fires on press, not on release or click.
                @Override
                public void mousePressed(MouseEvent e) {
                    doClick();
                }
            });
        }
        this.actionListener = AWTEventMulticaster.add(this.actionListener, actionListener);
    }

    /**
     * perform the button click
     */
    public void doClick() {
        // Passes a null event, so listeners must not read it. addActionListener must have been
        // called first, including before a keyboard accelerator fires.
        actionListener.actionPerformed(null);
    }

    @Override
    public void addFAdjacentToolTip(String text, int side, Color borderColor) {
        // The tooltip uses a white background, black text and this button's font. Nothing appears
        // until the mouse first enters the button.
        FAdjacentToolTips fAdjacentToolTips = new FAdjacentToolTips(FButton.this, text, side, Color.WHITE, Color.BLACK, borderColor, getFont());
        fAdjacentToolTips.activate();
    }
}
