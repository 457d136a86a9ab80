/*
 * A flat JLabel styled as a menu-bar button that opens a popup of menu items when pressed and can
 * also notify action listeners. A press shows the popup below the button unless the popup listener
 * has marked it as already visible. A separate press handler, installed with the first added
 * listener, fires the combined listeners with a null event. createPopupItem both adds an item to
 * the popup and records it under a code in itemsArrayList for getMenuItemWithCode. Hovering
 * toggles opacity, so the darker menu color shows only under the cursor.
 */
package nrz.java.view.component;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javafx.util.Pair;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import nrz.java.utility.FConstant;

/**
 * on ajoute une grande dimension de plus au bouton
 * pour creer des sous menus
 *
 */
public class FMainButton extends JLabel{

    /** menu ouvert au clic sur le bouton */
    private JPopupMenu buttonPopupMenu;
    /**
     * Kept in step with the popup by its PopupMenuListener. The press handler reads it so that a
     * press while the popup is visible does not show it again.
     */
    private Boolean isShowingPopupMenu = false;
    
    /**
     * The base color given by the owner; the button paints menuColor.darker() whenever it is
     * opaque.
     */
    private Color menuColor;
    /**
     * on va permettre d'associer un code à chaque sous menu
     * code  correspond au code du sous menu
     * le menuitem correspond à ce menuitem
     */
    private ArrayList<Pair<String, JMenuItem>> itemsArrayList;

    /**
     * A chain built with AWTEventMulticaster; it stays null until addActionListener is first
     * called.
     */
    private ActionListener actionListener;

    public FMainButton(String text, Icon icon, Color color) {
        super(text, icon, SwingConstants.CENTER);
        this.menuColor = color;

        build();
    }

    public FMainButton(String text, Color color){
        this(text, null, color);
    }

    public FMainButton(Icon icon, Color color){
        this("", icon, color);
    }

    private void build(){
        initFMainButton();
        initButtonEvents();
    }

    private void initFMainButton(){
        setIconTextGap(10);
        setForeground(Color.WHITE);
        // A JLabel is not opaque by default, so this background is painted only while the hover
        // handler has set it opaque.
        setBackground(menuColor.darker());
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setFont(FConstant.SEGOE_UI_14_BOLD);
        setPreferredSize(new Dimension(150, 40));
        buttonPopupMenu = new JPopupMenu();
        buttonPopupMenu.addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                isShowingPopupMenu =  true;
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                isShowingPopupMenu = false;
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
        buttonPopupMenu.setBorder(BorderFactory.createLineBorder(Color.black, 1));
        itemsArrayList = new ArrayList<>();
    }

    public ArrayList<Pair<String, JMenuItem>> getItemsArrayList() {
        return itemsArrayList;
    }

    /**
     * Replaces only the lookup list. Items already in the popup stay shown even if the new list
     * lacks them.
     */
    public void setItemsArrayList(ArrayList<Pair<String, JMenuItem>> itemsArrayList) {
        this.itemsArrayList = itemsArrayList;
    }

    public JPopupMenu getButtonPopupMenu() {
        return buttonPopupMenu;
    }

    /**
     * The listener is attached to the item itself, so choosing the item does not pass through the
     * button's own listener chain. Codes are not checked for duplicates.
     */
    public void createPopupItem(String code, String text, Icon icon, ActionListener actionListener){
        JMenuItem item = new JMenuItem(text, icon);
        item.setFont(FConstant.SEGOE_UI_14);
        item.setOpaque(true);
        item.setBackground(Color.WHITE);
        item.addActionListener(actionListener);
        item.setPreferredSize(new Dimension(200, 30));
        buttonPopupMenu.add(item);
        itemsArrayList.add(new Pair<String, JMenuItem>(code, item));
    }

    /**
     * Scans in insertion order and returns the first item whose code equals the argument, or null
     * when none matches; with duplicate codes the earliest item wins.
     */
    public JMenuItem getMenuItemWithCode(String code){
        for (Pair<String,JMenuItem> element : itemsArrayList) {
            if(element.getKey().equals(code)){
                return element.getValue();
            }
        }

        return null;
    }

    public void addActionListener(ActionListener actionListener){
        // Each call joins the stored listeners, and only the first one registers the press
        // handler, so a press runs every listener once.
        if(this.actionListener == null){
            addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    doClick();
                }
            });
        }
        this.actionListener = AWTEventMulticaster.add(this.actionListener, actionListener);
    }

    

    private void doClick(){
        // Listeners receive a null event, so they must not read it. This runs only from the press
        // handler, which exists only once actionListener is non-null.
        actionListener.actionPerformed(null);
    }

    

    private void initButtonEvents() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent e) {
                setOpaque(true);
                repaint();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                setOpaque(false);
                repaint();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                if(!isShowingPopupMenu){                    
                    /**
                     * pour ouvrir le menu dans le menu
                     */
                    buttonPopupMenu.show(FMainButton.this, 0, FMainButton.this.getSize().height);
                    // The width is forced to 200, matching the items' preferred width, and the
                    // height computed for the popup is kept.
                    buttonPopupMenu.setPreferredSize(new Dimension(200, buttonPopupMenu.getPreferredSize().height));
                }
            }
            
        });
    }
    

    

}
