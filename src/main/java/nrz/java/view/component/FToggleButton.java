/*
 * A JLabel used as a clickable button with a hand cursor: a mouse press marks it selected and runs
 * every listener joined through addActionListener. setVertical and setHorizontal arrange icon and
 * text; the selected flag changes only through a press or setSelected.
 */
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
import javax.swing.border.Border;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;

public class FToggleButton extends JLabel {
    
    /**
     * Head of the AWTEventMulticaster chain; null until the first addActionListener.
     */
    protected ActionListener actionListener;
    
    /**
     * Shared 10 px left and right padding, applied by setHorizontal.
     */
    protected final static Border BUTTON_BORDER = BorderFactory.createEmptyBorder(0, 10, 0, 10);
    protected ColorTense rollOverColor;
    protected boolean    selected;

    public FToggleButton(String buttonText, Icon icon, ColorTense rollOverColor) {
        this.rollOverColor = rollOverColor;
        setText(buttonText);
        setIcon(icon);
        setIconTextGap(10);
        setFont(FConstant.SEGOE_UI_13);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setBackground(rollOverColor);
    }
    
    public FToggleButton(String buttonText, Icon icon) {
        // Light gray default background.
        this(buttonText, icon, new ColorTense(Color.LIGHT_GRAY));
    }
    
    public FToggleButton() {
        this("", null);
    }
    
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setVertical(){
        setVerticalAlignment(CENTER);
        setHorizontalAlignment(CENTER);
        setVerticalTextPosition(BOTTOM); 
        setHorizontalTextPosition(CENTER);
     }
    
    public void setHorizontal(int iconPosition){
        setVerticalAlignment(CENTER);
        setHorizontalAlignment(iconPosition);
        setVerticalTextPosition(CENTER); 
        // RIGHT puts the text left of the icon; any other value puts it to the right, with the
        // icon aligned by iconPosition.
        if(iconPosition == RIGHT)
           setHorizontalTextPosition(LEFT);
        else
           setHorizontalTextPosition(RIGHT); 
        setBorder(BUTTON_BORDER);
    }
    
    public void setHorizontal(){
       setHorizontal(LEFT);
    }
    
    /**
     * Each call joins the kept listeners, and only the first one adds the press handler, so one
     * press runs every listener once.
     */
    public void addActionListener(ActionListener l) {
        if(this.actionListener == null)
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    doClick();
                }
            });
        this.actionListener = AWTEventMulticaster.add(this.actionListener, l);
    }
    
    /**
     * Sets selected before calling the listeners, so they see it selected; it calls the chain
     * directly, so at least one listener must be added first.
     */
    public void doClick(){
        setSelected(true);
        actionListener.actionPerformed(null);
    }
}
