/*
 * A white panel acting as a toolbar or side menu. A FlowLayout menuPanel in the center receives
 * buttons, separators and other components, and an optional search box sits on the east side.
 * longueur is the menu's fixed thickness: the height of a horizontal menu and the width of a
 * vertical one. Every add method derives item sizes from longueur and gap. Changing the alignment
 * or the gap rebuilds menuPanel, and setRollOverColor recolors the FButtons and separators already
 * in it.
 */
package nrz.java.view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import nrz.java.utility.FConstant;

/**
 * Panel utiliser comme menu
 * peut etre horizontal ou vertical
 */
public class FMenu extends JPanel{

    /** couleur détectant hover */
    private Color rollOverColor;
    /** longueur du menu d'ou (height, ou width) */
    private int longueur;

    /** alignement  */
    private int alignement;
    /**
     * gap entre les composantss
     */
    
    private int gap = 5;

    /** container pour les menuItems */
    private JPanel menuPanel;
    /** panel de recherche */
    private JPanel  searchPanel;
    /** field de recherche principale */
    private JTextField searchField;

    /**
     * constante de définition de l'alignement
     */
    public static final int HORIZONTAL_FMENU = 0;
    public static final int VERTICAL_FMENU = 1;

    /**
     * menuPanel is built first, so when the search panel is enabled it goes east of an existing
     * center.
     */
    public FMenu(Color rollOverColor,int longueur,boolean enableSearchField, int alignement) {
        this.rollOverColor = rollOverColor;
        this.alignement = alignement;
        this.longueur = longueur;

        setBackground(Color.white);
        setLayout(new BorderLayout());

        initMenuPanel();
        
        if(enableSearchField) initSearchPanel();

    }

    /**
     * Always horizontal; the height argument becomes longueur.
     */
    public FMenu(Color rollOverColor,int height,boolean enableSearchField){
        this(rollOverColor, height, enableSearchField, HORIZONTAL_FMENU);
    }

    public FMenu(Color rollOverColor, int longueur,int alignement){
        this(rollOverColor, longueur, false, alignement);
    }

    public FMenu(Color rollOverColor, int height){
        this(rollOverColor, height, false, HORIZONTAL_FMENU);
    }

    /**
     * The defaults give a horizontal menu 90 px thick with no search field.
     */
    public FMenu(Color rollOverColor){
        this(rollOverColor, 90);
    }

    public FMenu(){
        this(Color.LIGHT_GRAY);
    }

    public Color getRollOverColor() {
        return rollOverColor;
    }

    /**
     * le parametre est utilisé pour definir
     * le background de tous les fButton
     * 
     */
    public void setRollOverColor(Color rollOverColor) {
        this.rollOverColor = rollOverColor;

        // Only direct children of menuPanel that are FButtons or JSeparators change. Components
        // added through addComponent, addFCombobox or addFPeriode keep their colors.
        Component[] components = menuPanel.getComponents();
        for (Component component : components) {
            if(component instanceof FButton){
                component.setBackground(this.rollOverColor);
            }
            if(component instanceof JSeparator){
                component.setForeground(this.rollOverColor);
            }
        }

        revalidate();
        repaint();
    }

    public int getAlignement() {
        return alignement;
    }

    public void setAlignement(int alignement) {
        this.alignement = alignement;

        // This builds a new menuPanel and puts it in CENTER. Items added before go with the old
        // panel, which is removed, so set the alignment and gap before adding items.
        initMenuPanel();
        revalidate();
        repaint();
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        // The new gap sets the FlowLayout spacing of the rebuilt panel and is subtracted from the
        // sizes of items added afterwards: gap 10 with longueur 90 gives 80 px tall buttons.
        this.gap = gap;

        initMenuPanel();
        revalidate();
        repaint();
    }

    

    public int getMenuLongueur() {
        return longueur;
    }

    /**
     * Null when the menu was built without the search field.
     */
    public JTextField getSearchField() {
        return searchField;
    }

    public void  clearMenuItems(){
        // Loops over the array taken before any removal, so every child present at the start is
        // removed.
        Component[] components = menuPanel.getComponents();
        for (Component component : components) {
            menuPanel.remove(component);
        }

        revalidate();
        repaint();
    }

    public void clearMenuItem(Component component){
        menuPanel.remove(component);
        revalidate();
        repaint();
    }

    /** fonction permettant d'ajoute un button */
    public void addFButton(FButton fbutton){
        // A horizontal menu keeps the button's own width and sets its height to longueur - gap, 85
        // with the defaults. A vertical menu makes it square, 85 by 85. With any other alignment
        // value the button is not added.
        switch (alignement) {
            case HORIZONTAL_FMENU:
                fbutton.setPreferredSize(new Dimension(fbutton.getPreferredSize().width, longueur-gap));
                fbutton.setBackground(rollOverColor);
                this.menuPanel.add(fbutton);

                break;
            case VERTICAL_FMENU:
                fbutton.setPreferredSize(new Dimension(longueur-gap, longueur-gap));
                fbutton.setBackground(rollOverColor);
                this.menuPanel.add(fbutton);

            break;
            
            default:
                break;
        }


    }

    /**
     * Uses the same sizes as addFButton minus one pixel in height, 84 with the defaults. The
     * component keeps its own background.
     */
    public void addComponent(JComponent component){
        switch (alignement) {
        case HORIZONTAL_FMENU:
            component.setPreferredSize(new Dimension(component.getPreferredSize().width, longueur-gap-1));
           
            this.menuPanel.add(component);

            break;
        case VERTICAL_FMENU:
            component.setPreferredSize(new Dimension(longueur-gap, longueur-gap-1));
            
            this.menuPanel.add(component);

            break;
        
            default:
                break;
    }

    }

    
    public void addFCombobox(FComboBoxMenuItem fComboboxMenuItem){
        // Ignores alignment and gap: the height is longueur - 10, 80 with the default 90, and the
        // width stays the item's preferred width.
        fComboboxMenuItem.setPreferredSize(new Dimension(fComboboxMenuItem.getPreferredSize().width, longueur-10));
        menuPanel.add(fComboboxMenuItem);
    }

    public void addSeparator(){
        JSeparator separator = new JSeparator();
        // The background follows the menu, and the line color follows rollOverColor so that
        // setRollOverColor can update it later.
        separator.setBackground(getBackground());
        separator.setForeground(rollOverColor);
        switch (alignement) {
            case HORIZONTAL_FMENU:
                separator.setOrientation(SwingConstants.VERTICAL);
                // 1 by (longueur - 2*gap), 1x80 with the defaults. A vertical menu swaps these to
                // 80x1, and the orientation with them.
                separator.setPreferredSize(new Dimension(1, longueur-2*gap));
                
                break;
        case VERTICAL_FMENU:
            separator.setPreferredSize(new Dimension(longueur - 2 * gap, 1));
            separator.setOrientation(SwingConstants.HORIZONTAL);

            break;
            default:
                break;
        }

        menuPanel.add(separator);
    }

    /**
     * on ajoute un period chooser
     * au panel du menu
     */
    public void addFPeriode(FPeriodChooser periodChooser){
        // Fixed at 180 wide and longueur - 10 tall, whatever the alignment.
        periodChooser.setPreferredSize(new Dimension(180, longueur-10));
        menuPanel.add(periodChooser);
    }

    /**
     * methode d'initialisation du panel de recherche
     */
    private void initSearchPanel(){
        searchPanel = new JPanel();
        // Takes the full menu thickness as its height and a fixed 250 px width in the east slot.
        searchPanel.setPreferredSize(new Dimension(250, longueur));
        searchPanel.setOpaque(false);
        add(searchPanel,BorderLayout.EAST);

        JLabel searchLabel = new JLabel("Rechercher :");
        searchLabel.setFont(FConstant.SEGOE_UI_14);
        // Class.getResource with a relative name looks for the image in FMenu's own package on the
        // classpath.
        searchLabel.setIcon(new ImageIcon(getClass().getResource("searchIcon.png")));

        searchField  = new JTextField();
        searchField.setFont(FConstant.SEGOE_UI_13);

        GroupLayout gLayout = new GroupLayout(searchPanel);
        searchPanel.setLayout(gLayout);

        GroupLayout.SequentialGroup sequentialVerticalGroup = gLayout.createSequentialGroup();
        GroupLayout.ParallelGroup parallelHorizontalGroup = gLayout.createParallelGroup();


        // Vertically the content is 10 + 30 + 30 + 10 = 80 px, which fits inside the default
        // thickness of 90.
        sequentialVerticalGroup.addGap(10);
        sequentialVerticalGroup.addComponent(searchLabel, 30, 30, 30);
        sequentialVerticalGroup.addComponent(searchField, 30, 30, 30);
        sequentialVerticalGroup.addGap(10);

        parallelHorizontalGroup.addComponent(searchLabel);
        parallelHorizontalGroup.addComponent(searchField);
        

        GroupLayout.SequentialGroup sequentialHorizontalGroup = gLayout.createSequentialGroup();
        // Leaves 10 px margins on both sides; the label and the field share the column between
        // them.
        sequentialHorizontalGroup.addGap(10);
        sequentialHorizontalGroup.addGroup(parallelHorizontalGroup);
        sequentialHorizontalGroup.addGap(10);


        gLayout.setHorizontalGroup(sequentialHorizontalGroup);
        gLayout.setVerticalGroup(sequentialVerticalGroup);

        
    }

    /**
     * initilisation du menuPanel
     * il s'occupera d'avoir l'alignement requis
     */
    private void initMenuPanel(){
        // A panel built before, by the constructor or a setter, is replaced.
        if(this.menuPanel != null) remove(this.menuPanel);
        switch (alignement) {
            case HORIZONTAL_FMENU:
            
                this.menuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, gap ,gap));
                this.menuPanel.setOpaque(false);
                // Only the thickness is fixed here. In the constructor getWidth() is still 0,
                // because the panel has not been laid out yet.
                setPreferredSize(new Dimension(getWidth(),longueur));

                break;

            case VERTICAL_FMENU:
                this.menuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, gap, gap));
                this.menuPanel.setOpaque(false);
                // The vertical case fixes the width to longueur instead, keeping whatever height
                // the panel currently has.
                setPreferredSize(new Dimension(longueur, getHeight()));

                break;
            default:
                break;
        }

        add(this.menuPanel,BorderLayout.CENTER);
    }

}
