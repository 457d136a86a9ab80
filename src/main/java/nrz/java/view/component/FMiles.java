/*
 * A clickable colored tile that stacks an icon above a line of white bold text. The icon area
 * takes whatever height is left while the text row is held at 50 px, and both span the width.
 * Entering the tile darkens its background and frames it with a 5 px border in the former color;
 * leaving restores both.
 */
package nrz.java.view.component;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import nrz.java.utility.FConstant;

public class FMiles extends JPanel{

    private JLabel iconLabel;

    private JLabel textLabel;

    public FMiles(String text, Icon icon, Color color){
        setBackground(color);
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        setCursor(new Cursor(Cursor.HAND_CURSOR));

        iconLabel = new JLabel(icon);
        textLabel = new JLabel(text);

        build();
    }

    public FMiles(String text, Icon icon){
        this(text, icon, Color.GRAY);
    }

    public FMiles(Icon icon){
        this("", icon);
    }

    public FMiles(){
        // With a single null argument only FMiles(Icon) matches, so this is a gray tile with no
        // icon and empty text.
        this(null);
    }

    private void build(){
        initLabels();
        initLayout();
        initEvent();
    }

    private void initEvent() {
        addMouseListener(new MouseAdapter() {

            // Holds the color saved on entry, which the exit handler puts back; a background set
            // while the pointer is over the tile is overwritten on exit.
            private Color oldBackground;

            @Override
            public void mouseEntered(MouseEvent e) {
                oldBackground = getBackground();
                setBackground(getBackground().darker());
                // The 5 px line replaces the 6 px empty border, so the content area grows by 1 px
                // on each side while hovered.
                setBorder(BorderFactory.createLineBorder(oldBackground, 5));
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setBackground(oldBackground);
                setBorder(BorderFactory.createEmptyBorder(6,6,6,6));
            }
            
        });
    }

    private void initLabels(){
        textLabel.setFont(FConstant.SEGOE_UI_14_BOLD);
        textLabel.setForeground(Color.WHITE);
        textLabel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    }

    private void initLayout(){
        GroupLayout gLayout = new GroupLayout(this);
        setLayout(gLayout);

        GroupLayout.ParallelGroup parallelGroup = gLayout.createParallelGroup();

        parallelGroup.addComponent(iconLabel, 0,0, 2000);
        parallelGroup.addComponent(textLabel, 0,0,2000);

        GroupLayout.SequentialGroup sequentialGroup = gLayout.createSequentialGroup();

        sequentialGroup.addComponent(iconLabel,0,0,2000);
        // The text row is fixed at 50 px tall, and the icon row above it absorbs any change in the
        // tile's height.
        sequentialGroup.addComponent(textLabel,50,50,50);

        gLayout.setHorizontalGroup(parallelGroup);
        gLayout.setVerticalGroup(sequentialGroup);
    }

    public void setText(String text){
        textLabel.setText(text);
    }

}
