/*
 * A bordered panel that shows an icon label beside or above a text label, and builds the text as
 * HTML, one line per call. The constructor only sets colors and installs no layout. The labels
 * appear once setHorizontalFlabel, setVerticalFlabel, addTextLine or reinitiateLabel runs
 * initLayout, whose GroupLayout adds them to the panel. The type field picks the axis along which
 * the two labels sit in a row. Each add or reset rebuilds the layout with new size caps, so the
 * text either gets room or is collapsed to zero along that row.
 */
package nrz.java.view.component;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import nrz.java.utility.ColorTense;

/**
 * Panel a etiquette
 * utilsest pour un icone et un texte
 *
 */
public class FLabel extends JPanel{

    private final JLabel iconLabel;
    private final JLabel textLabel;
    private ColorTense backgroundColor;
    private int type = HORIZONTAL_LABEL;


    public static final int HORIZONTAL_LABEL = 0;
    public static final int VERTICAL_LABEL = 1;

    public FLabel(ColorTense backGroundColor,Icon icon){
        super(null);
        this.iconLabel = new JLabel(icon);
        this.textLabel = new JLabel();

        this.backgroundColor = backGroundColor ;
        // The panel is filled with the color returned by WhityColor, while the border uses the
        // given color itself; createLineBorder accepts it, so ColorTense is a java.awt.Color.
        setBackground(backgroundColor.WhityColor());
        setBorder(BorderFactory.createLineBorder(backGroundColor, 1));
        setOpaque(true);
    }
    
    public FLabel(ColorTense backGroundColor){
        this(backGroundColor, null);
    }

    public int getType() {
        return type;
    }

    /**
     * Only stores the value. The labels keep their place until initLayout runs again, for example
     * through setHorizontalFlabel.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setHorizontalFlabel(){
        setType(HORIZONTAL_LABEL);
        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setVerticalAlignment(SwingConstants.CENTER);
        textLabel.setHorizontalAlignment(SwingConstants.LEFT);
        textLabel.setVerticalAlignment(SwingConstants.CENTER);
        // The icon may take up to 2000 and the text gets a maximum of 0, so any text already added
        // stays collapsed until the next addTextLine widens it again.
        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    public JLabel getIconLabel() {
        return iconLabel;
    }

    public JLabel getTextLabel() {
        return textLabel;
    }

    public void setVerticalFlabel(){
        setType(VERTICAL_LABEL);
        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setVerticalAlignment(SwingConstants.CENTER);
        textLabel.setHorizontalAlignment(SwingConstants.CENTER);
        textLabel.setVerticalAlignment(SwingConstants.CENTER);
        textLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        textLabel.setVerticalTextPosition(SwingConstants.CENTER);
        
        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    public void addTextLine(String title,String line){

        // Once the text is wrapped, it ends with the 7-character closing tag, which is cut off and
        // written back after the new line. An empty label given ("Total", "5") becomes
        // <html><b>Total</b> : 5</html>. A second call with ("Date", "x") inserts <br />
        // <b>Date</b> : x before </html>. Text containing <html> that is put in through
        // getTextLabel must still end with that tag.
        if(detectHtmlTag()){
            textLabel.setText(textLabel.getText().substring(0, textLabel.getText().length()-7)+"<br /> <b>"+title+"</b>"+" : "+ line+"</html>");
        }else{
            textLabel.setText("<html>"+textLabel.getText()+"<b>"+title+"</b>"+" : "+ line+"</html>");
        }

        
        
        // Once there is text, the icon is capped at its width plus 20 and the text may grow to
        // 2000. A 32px icon gives a 52px cap, and no icon a 20px one.
        initLayout((iconLabel.getIcon() == null ? 0 : iconLabel.getIcon().getIconWidth())+20, 2000);
        repaint();
        revalidate();
    }

    public void reinitiateLabel(){
        
        // Empty text makes detectHtmlTag false, so the next addTextLine starts a fresh <html>
        // wrapper, and the layout returns to the icon-only caps.
        getTextLabel().setText("");

        initLayout(2000, 0);
        repaint();
        revalidate();
    }

    

    public void addTextLine(String line){

        if(detectHtmlTag()){
            textLabel.setText(textLabel.getText().substring(0, textLabel.getText().length()-7)+"<br />"+ line+"</html>");
        }else{
            // Plain text already in the label, such as text set through getTextLabel, is kept in
            // front of the new line with no break between them; later calls separate lines with
            // <br />.
            textLabel.setText("<html>"+textLabel.getText()+line+"</html>");
        }

        
        
        initLayout((iconLabel.getIcon() == null ? 0 : iconLabel.getIcon().getIconWidth())+20, 2000);
        repaint();
        revalidate();
    }

    /**
     * Only looks for the opening tag anywhere in the text; it does not check that the text ends
     * with </html>.
     */
    private Boolean detectHtmlTag(){
        if(textLabel.getText().contains("<html>")){
            return true;
        }

        return false;
    }

    /**
     * initialise le layout
     */
    private void initLayout(int iconSize, int textSize){
        // Each call installs a new GroupLayout, so only the latest size caps and type apply.
        GroupLayout glayout = new GroupLayout(this);
        setLayout(glayout);

        // Every label has minimum and preferred size 0 in both groups, so the space is shared out
        // by the maximums. The sequential group uses the caps passed in, with a 10 px gap between
        // the labels. The parallel group lets each label stretch to 2000 across the row.
        GroupLayout.SequentialGroup sequentialGroup = glayout.createSequentialGroup();
        GroupLayout.ParallelGroup parallelGroup = glayout.createParallelGroup();

        /** les points communs à tous les layouts du FLabel */

        sequentialGroup.addComponent(iconLabel, 0,0, iconSize);
        sequentialGroup.addGap(10);
        sequentialGroup.addComponent(textLabel, 0,0, textSize);

        parallelGroup.addComponent(iconLabel, 0,0, 2000);
        parallelGroup.addComponent(textLabel, 0,0, 2000);


        // HORIZONTAL_LABEL puts the labels side by side and VERTICAL_LABEL stacks the icon above
        // the text. Any other type leaves the new layout without groups.
        switch (getType()) {
            case HORIZONTAL_LABEL:
                /** le label est positionné horizontalement */
                glayout.setVerticalGroup(parallelGroup);
                glayout.setHorizontalGroup(sequentialGroup);

                break;

            case VERTICAL_LABEL:
                /** le label est positionné verticalement */
                glayout.setVerticalGroup(sequentialGroup);
                glayout.setHorizontalGroup(parallelGroup);
                break;
                
        
            default:
                break;
        }
    }

    

    

    

}
