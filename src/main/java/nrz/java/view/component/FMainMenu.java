/*
 * A colored bar that lays out FMainButtons left to right with no gaps, each created with the bar's
 * color and registered under a code. Callers fetch a button with getButtonWithCode to fill its
 * popup or attach listeners.
 */
package nrz.java.view.component;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javafx.util.Pair;

import javax.swing.Icon;
import javax.swing.JPanel;

public class FMainMenu extends JPanel{

    /** couleur du menu */
    private Color menuColor;
    /**
     * on associe un code à un button
     * pour le rechercher par la suite
     * si le besoin s'y fait sentir
     */
    private ArrayList<Pair<String, FMainButton>> buttonsArrayList;

    public FMainMenu(Color menuColor) {
        this.menuColor = menuColor;
        buttonsArrayList = new ArrayList<>();
        build();
    }

    private void build(){
        initLayout();
        initProperty();
    }

    private void initProperty(){
        setBackground(menuColor);
    }

    private void initLayout(){
        setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
    }

    public ArrayList<Pair<String, FMainButton>> getButtonsArrayList() {
        return buttonsArrayList;
    }

    /**
     * Replaces only the lookup list; buttons already added to the panel stay on screen.
     */
    public void setButtonsArrayList(ArrayList<Pair<String, FMainButton>> buttonsArrayList) {
        this.buttonsArrayList = buttonsArrayList;
    }

    

    public void createFMenuButton(String text, String code, Icon icon){
        FMainButton fMainButton = new FMainButton(text, icon, menuColor);
        add(fMainButton);
        buttonsArrayList.add(new Pair<String, FMainButton>(code, fMainButton));
    }

    /**
     * Returns the first match in insertion order, or null if no button has that code.
     */
    public FMainButton getButtonWithCode(String code){
        for (Pair<String,FMainButton> element : buttonsArrayList) {
            if(element.getKey().equals(code)){
                return element.getValue();
            }
        }

        return null;
    }

}
