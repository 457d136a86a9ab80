/*
 * Shows a bordered, centred label in the root pane's popup layer next to a holder component while
 * the mouse is over that holder. activate() registers a mouse listener on the holder. The first
 * mouseEntered runs build(), which styles the panel, sizes it from the text, places it beside the
 * holder and adds it to the layered pane, then sets activationFlag. Later entries and exits only
 * switch the size between the stored toolTipWidth/toolTipHeight and 0x0, so the panel stays in the
 * layered pane once added.
 */
package nrz.java.view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class FAdjacentToolTips extends JPanel {
    
    /**
     * Set true after the first hover has built and placed the panel; until then the size and
     * position fields hold no computed values.
     */
    private boolean activationFlag = false;

    private int maxWidth = 400;
    private int maxHeight = 600;
    private int toolTipWidth;
    private int toolTipHeight;

    public static final int LEFT_OF_CONTAINER = 0;
    public static final int TOP_OF_CONTAINER = 1;
    public static final int RIGHT_OF_CONTAINER = 2;
    public static final int BOTTOM_OF_CONTAINER = 3;
    private JComponent holderComponent;
    
    private JLabel label;
    private Color backgroundColor;
    private Color forgroundColor;
    private Color borderColor;
    private int side = LEFT_OF_CONTAINER;
    private Font font;

    public FAdjacentToolTips(JComponent holderComponent, String text, int side, Color backgroundColor, Color forgroundColor, Color borderColor, Font font) {
        super(new BorderLayout());

        this.holderComponent = holderComponent;
        label = new JLabel(text);
        this.backgroundColor = backgroundColor;
        this.forgroundColor = forgroundColor;
        this.borderColor = borderColor;
        this.side = side;
        this.font = font;
    }
    /**
     * Nothing is measured or placed here; that waits for the first mouseEntered, when the holder
     * is on screen and getLocationOnScreen in computePosition can succeed.
     */
    public void activate(){
        if(!activationFlag){
            initEvents();
        }
    }
    private void build() {
        decorate();
        computeSize();
        computePosition();
        initEvents();
    }

    private void decorate() {
        setBorder(BorderFactory.createLineBorder(borderColor, 2));

        setBackground(backgroundColor);
        setForeground(forgroundColor);

        label.setOpaque(false);
        label.setVerticalAlignment(SwingConstants.CENTER);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        label.setHorizontalTextPosition(SwingConstants.CENTER);
        label.setVerticalTextPosition(SwingConstants.CENTER);

        label.setFont(font);

        add(label, BorderLayout.CENTER);
    }

    /**
     * Every side is sized the same way. Example: text 150 px wide gives width 170 and the holder's
     * height.
     */
    private void computeSize() {
        FontMetrics metrics = label.getFontMetrics(font);
        int textWidth = metrics.stringWidth(label.getText());
        // Text narrower than 380 px fits on one line with 10 px of padding on each side; 380 px or
        // more takes the wrapping branch.
        if (textWidth < maxWidth - 20) {
            toolTipWidth = textWidth + 20;
            toolTipHeight = holderComponent.getSize().height;
        } else {
            // Wraps the text into lines of maxWidth: 900 px of text gives ceil(900/400)=3 lines,
            // and a 17 px line height makes 51; a 60 px holder keeps height 60, while a 40 px
            // holder gives 71.
            int textHeight = (int) ((Math.ceil(((double) textWidth / maxWidth))) * metrics.getHeight());
            if (textHeight < holderComponent.getSize().height) {
                toolTipWidth = maxWidth;
                toolTipHeight = holderComponent.getSize().height;
            } else {
                toolTipWidth = maxWidth;
                toolTipHeight = textHeight + 20;
            }
        }

        setSize(toolTipWidth, toolTipHeight);
    }

    private void initEvents() {
        holderComponent.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseExited(MouseEvent e) {
                // Shrinking to 0x0 hides the tip without removing it from the layered pane.
                setSize(0, 0);
                revalidate();
                repaint();
            }

            @Override
            public void mouseEntered(MouseEvent e) {
                if(!activationFlag){
                    build();
                    activationFlag = true;
                }
                // Sizes come from the build done on the first entry, so later entries reuse them
                // even if the text or the holder's size has changed since.
                setSize(toolTipWidth, toolTipHeight);
                revalidate();
                repaint();
            }
        });

    }

    private void computePosition() {
        Point rootPaneLocationOnScreenPoint = holderComponent.getRootPane().getLocationOnScreen();
        Point holderLocationOnScreenPoint = holderComponent.getLocationOnScreen();

        // Screen positions become offsets from the root pane's origin: a holder at (300,200) on a
        // root pane at (100,50) gives (200,150).
        Point holderLocationOnRootPanePoint = new Point(
                holderLocationOnScreenPoint.x - rootPaneLocationOnScreenPoint.x,
                holderLocationOnScreenPoint.y - rootPaneLocationOnScreenPoint.y);
        switch (side) {
            case LEFT_OF_CONTAINER:
                // The holder sits on the named side of the tip: here the tip is placed against the
                // holder's right edge, top-aligned.
                setLocation(holderLocationOnRootPanePoint.x + holderComponent.getSize().width, holderLocationOnRootPanePoint.y);
                break;
            case RIGHT_OF_CONTAINER:
                // The tip's right edge meets the holder's left edge, top-aligned.
                setLocation(holderLocationOnRootPanePoint.x - toolTipWidth, holderLocationOnRootPanePoint.y);
                break;
            case TOP_OF_CONTAINER:
                // The tip starts at the holder's bottom edge, left-aligned.
                setLocation(holderLocationOnRootPanePoint.x, holderLocationOnRootPanePoint.y + holderComponent.getSize().height);
                break;
            case BOTTOM_OF_CONTAINER:
                // The tip's bottom edge meets the holder's top edge, left-aligned.
                setLocation(holderLocationOnRootPanePoint.x, holderLocationOnRootPanePoint.y - toolTipHeight);
                break;
            // An unknown side leaves the location at the panel's default.
            default:

        }

        // POPUP_LAYER draws the tip above the window's ordinary content.
        holderComponent.getRootPane().getLayeredPane().add(this, JLayeredPane.POPUP_LAYER);
    }
}
