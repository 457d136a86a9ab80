/*
 * Builds a search box: a text field with a search button on its east side and a borderless popup
 * under it that lists items in an FTable whose column 0 holds an id and column 1 the item text.
 * Typing shows the popup whenever the text is non-empty and the table has rows; the down arrow or
 * the button shows it and moves focus to the first row. Callers fill the list through addItems and
 * clearItems, read the choice through getSelectedItem or getSelectedItemID, and handle Enter or
 * double-click through addActionListener.
 */
package nrz.java.view.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;
import nrz.java.utility.Icons;

public class FSearchField extends JPanel {

	protected ColorTense  color;
	protected JTextField  textField;
	protected FButton     showPopupButton;
	protected JPopupMenu  popup;
	protected FTable itemsTable;
	/**
	 * Rows visible in the popup; the popup height is maxItems rows of 30 px, the row height FTable
	 * sets, plus 1, so the default 4 gives 121 px.
	 */
	protected int         maxItems;
	
	public FSearchField(ColorTense color) {
            super(new BorderLayout());
            this.color = color;
            maxItems   = 4;
            setFont(FConstant.SEGOE_UI_13);
            setBackground(Color.WHITE);
            setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
            build();
	}
	
	public FSearchField(){
		this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
	}
	
	public JTextField getTextField(){
            return textField;
	}
	
	public String getText(){ 
            return textField.getText();
	}
	
	public Document getDocument(){ 
            return textField.getDocument();
	}
	
	public FButton getShowPopupButton() {
            return showPopupButton;
	}

	public FTable getItemsTable() {
            return itemsTable;
	}

	/**
	 * Caps the value at 6, so 8 becomes 6 (a 181 px popup); anything up to 6 is kept as given,
	 * zero and negatives included.
	 */
	public void setMaxItems(int maxItems) {
            if(maxItems > 6)
                this.maxItems = 6;
            else
                this.maxItems = maxItems;
	}

	/**
	 * Order matters: initItemsTable adds the table's scroll pane to the popup, so initPopup runs
	 * first, and initEvents comes last because its listeners use the field, button, popup and
	 * table.
	 */
	private void build(){
            initTextField();
            initShowPopupButton();
            initPopup();
            initItemsTable();
            initEvents();
	}

	private void initTextField() {
            textField = new JTextField();
            textField.setFont(FConstant.SEGOE_UI_13);
            textField.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
            add(textField, BorderLayout.CENTER);	
	}
	
	private void initShowPopupButton() {
            showPopupButton = new FButton("", Icons.getIcon("searchIcon.png"), color);
            showPopupButton.setVertical();
            // Width 30 with height 0 lets BorderLayout stretch the button to the field's height.
            showPopupButton.setPreferredSize(new Dimension(30, 0));
            add(showPopupButton, BorderLayout.EAST);	
	}

	private void initPopup() {
            popup = new JPopupMenu();
            popup.setBorder(BorderFactory.createEmptyBorder());
            // Marked non-focusable so the popup itself does not take keyboard focus.
            popup.setFocusable(false);
	}
	
	private void initItemsTable(){
            // The anonymous subclass sends each added object to getItemsContent, which must give
            // the cells in column order: the id for the column FTable adds first, then the text
            // for the item column.
            itemsTable = new FTable(color) {

                @Override
                public List<Object> getColumnsContent(Object item) {
                    return FSearchField.this.getItemsContent(item);
                }
            };
            itemsTable.addFColumn("item");
            // No header row, and a zero-size vertical scroll bar so the list takes no extra width
            // for it.
            itemsTable.setTableHeader(null);
            itemsTable.getScrollPane().getVerticalScrollBar().setPreferredSize(new Dimension(0, 0));
            popup.add(itemsTable.getScrollPane());
	}

	private void initEvents() {
            textField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if(e.getKeyCode() == KeyEvent.VK_DOWN){
                        // Shown 1 px below the field and as wide as it; focusTable then selects
                        // row 0 so arrow keys and Enter act on the list.
                        popup.setPreferredSize(new Dimension(getWidth(), maxItems*30+1));
                        popup.show(FSearchField.this, 0, getHeight()+1);
                        focusTable();
                    }
                }
            });

            // Each insert or removal, setText included, re-evaluates the popup; changedUpdate is
            // for attribute changes only.
            textField.getDocument().addDocumentListener(new DocumentListener() {
                @Override
                public void insertUpdate(DocumentEvent e) {
                    showPopup();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    showPopup();
                }

                @Override
                public void changedUpdate(DocumentEvent e) {
                    
                }
            });

            // Unlike typing, the button opens the popup even when the text is empty.
            showPopupButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                        popup.setPreferredSize(new Dimension(getWidth(), maxItems*30+1));
                        popup.show(FSearchField.this, 0, getHeight()+1);
                        focusTable();
                }
            });
	}

	private void focusTable(){
            // With no rows there is nothing to select, so focus stays in the text field.
            if(itemsTable.getRowCount() > 0){
                itemsTable.requestFocusInWindow();
                itemsTable.setRowSelectionInterval(0, 0);
            }
	}
	
	private int getPopupHeight(){
            int rowHeight = itemsTable.getRowHeight();
            if(itemsTable.getRowCount() >= maxItems){
                return maxItems * rowHeight;
            } else
                return itemsTable.getRowCount() * rowHeight;
	}
	
	/**
	 * Only sets visibility from the current text and row count; the rows listed are whatever the
	 * caller last added. Empty text hides the popup, otherwise it is shown only when rows exist
	 * and left as it was when there are none.
	 */
	public void showPopup(){
            if(getText() == null || getText().isEmpty()) {
                popup.setVisible(false);
                return;
            }

            if(itemsTable.getRowCount() > 0 && (getText() != null || !getText().isEmpty())){
                popup.setPreferredSize(new Dimension(getWidth(), maxItems*30+1));
                popup.show(FSearchField.this, 0, getHeight()+1);
            }
	}
	
	/**
	 * Returns null here; FTable.addRow calls toArray on this result, so addItems works only in a
	 * subclass that overrides this to return the id then the item text.
	 */
	public List<Object> getItemsContent(Object item){
            return null;
        }
	
	/**
	 * The value returned is the text in column 1, null when no row is selected.
	 */
	public String  getSelectedItem(){
            if(itemsTable.getSelectedRow() == -1)
                return null;
            // Cast to String, so column 1 must hold strings.
            return (String) itemsTable.getValueAt(itemsTable.getSelectedRow(), 1);  
	}
	
	/**
	 * Column 0 of the selected row, or null unless exactly one row is selected.
	 */
	public Object getSelectedItemID(){
            return itemsTable.getSelectedRowID();  
	}

	public void hidePopup(){
            popup.setVisible(false);
	}
	
	/**
	 * Selects the first row whose column 1 equals item and closes the popup; with no match the
	 * selection and popup stay unchanged.
	 */
	public void selectItem(String item){
            for (int i = 0; i < itemsTable.getRowCount(); i++) {
                String value = (String) itemsTable.getValueAt(i, 1);
                if(value.equals(item)){
                    itemsTable.setRowSelectionInterval(i, i);
                    hidePopup();
                    return;
                }
            }	
	}

	/**
	 * Same search on the id in column 0, compared as an int after unboxing.
	 */
	public void selectItemID(int id){
            for (int i = 0; i < itemsTable.getRowCount(); i++) {
                int value = -1;
                try {
                    value = (Integer) itemsTable.getValueAt(i, 0);
                } catch(NumberFormatException e){};
                if(value == id){
                    itemsTable.setRowSelectionInterval(i, i);
                    hidePopup();
                    return;
                }
            }	
	}
	
	public void addItems(List items){
            itemsTable.addRows(items);
	}
	
	public void clearItems(){
            itemsTable.clear();
	}

	/**
	 * Runs on Enter while the table or a child has focus, or on a double-click in it.
	 */
	public void addActionListener(Action action){
            itemsTable.addEnterAction(action);
	}
	
	/**
	 * Removes every mouse listener from the button and every key listener from the field, the
	 * down-arrow handler included, then makes the field read-only; nothing here restores them.
	 */
	public void disableDefinitely(){
            for (MouseListener mouseListener : showPopupButton.getMouseListeners())
               showPopupButton.removeMouseListener(mouseListener);
            for (KeyListener keyListener : textField.getKeyListeners())
               textField.removeKeyListener(keyListener);
            textField.setEditable(false);
	}
        
}
