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

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;
import nrz.java.utility.Icons;

/**
 * Read-only combo box. The text field shows the selection, and the popup holds a table whose
 * column 0 is the item id and column 1 the display text.
 */
public class FComboBox extends JPanel {

    //the color of the ComboBox
    protected ColorTense color;
    //the text field that shows the selected item
    protected JTextField textField;
    //the popup button that opens the dropDown menu
    protected FButton showPopupButton;
    //the drop down menu
    protected JPopupMenu popup;
    //the items table 
    protected FTable itemsTable;
    //the max number of visible rows inside the popup
    protected int maxItems;

    /**
     * build a new <code>FComboBox</code> by the given <code>color</code>
     *
     * @param color the given color
     */
    public FComboBox(ColorTense color) {
        super(new BorderLayout());
        this.color = color;
        maxItems = 4;
        setFont(FConstant.SEGOE_UI_13);
        setBackground(Color.WHITE);
        setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        build();
    }

    /**
     * build a new <code>FComboBox</code> by the parent color
     */
    public FComboBox() {
        this((ColorTense) FConstant.TABLEAU_DE_BORD_COLOR);
    }

    /**
     * get the text field
     *
     * @return the text field
     */
    public JTextField getTextField() {
        return textField;
    }

    /**
     * get the button that opens the popup
     *
     * @return the button that opens the popup
     */
    public FButton getShowPopupButton() {
        return showPopupButton;
    }

    /**
     * get the items table
     *
     * @return the items table
     */
    public FTable getItemsTable() {
        return itemsTable;
    }

    /**
     * set the max display items
     *
     * @param maxItems the max number of visible rows inside the popup
     */
    public void setMaxItems(int maxItems) {
        // Capped at 6 with no lower bound. 0 gives a popup only 1 px high.
        if (maxItems > 6) {
            this.maxItems = 6;
        } else {
            this.maxItems = maxItems;
        }
    }

    //*** construction part ***//
    /**
     * initialize the components
     */
    private void build() {
        initTextField();
        initShowPopupButton();
        initPopup();
        initItemsTable();
        initEvents();
    }

    /**
     * initialize the text field
     */
    private void initTextField() {
        textField = new JTextField();
        textField.setEditable(false);
        textField.setBackground(Color.WHITE);
        textField.setFont(FConstant.SEGOE_UI_13);
        textField.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
        add(textField, BorderLayout.CENTER);
    }

    /**
     * initialize the button that opens the drop down menu
     */
    private void initShowPopupButton() {
        showPopupButton = new FButton("", Icons.getIcon("dropDown.png"), color);
        showPopupButton.setVertical();
        // BorderLayout EAST keeps the 30 px width and stretches the height to the panel's.
        showPopupButton.setPreferredSize(new Dimension(30, 0));
        showPopupButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showPopup();
            }
        });
        add(showPopupButton, BorderLayout.EAST);
    }

    /**
     * initialize the drop down menu
     */
    private void initPopup() {
        popup = new JPopupMenu();
        popup.setBorder(BorderFactory.createEmptyBorder());
        popup.setFocusable(false);
    }

    /**
     * defined the items table
     */
    private void initItemsTable() {
        // Row contents are routed to getItemsContent, so subclasses override that instead of the
        // table.
        itemsTable = new FTable(color) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                return getItemsContent(o);
            }
        };
        itemsTable.addFColumn("item");
        // A zero-size scroll bar takes no width inside the popup.
        itemsTable.setTableHeader(null);
        itemsTable.getScrollPane().getVerticalScrollBar().setPreferredSize(new Dimension(0, 0));
        popup.add(itemsTable.getScrollPane());

    }

    /**
     * add events
     */
    private void initEvents() {
        textField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // The Down arrow is the keyboard way to open the popup.
                if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    showPopup();
                }
            }
        });
        // Enter in the table copies the selected row's text to the field and closes the popup.
        itemsTable.addEnterAction(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                hidePopup();
            }
        });
    }

    // ** off construction part ***//
    /**
     * get the height for the popup
     *
     * @return the height for the popup
     */
    private int getPopupHeight() {
        // Example: with 20 px rows and maxItems 4, ten rows give 80 px and two rows give 40 px.
        int rowHeight = itemsTable.getRowHeight();
        if (itemsTable.getRowCount() >= maxItems) {
            return maxItems * rowHeight;
        } else {
            return itemsTable.getRowCount() * rowHeight;
        }
    }

    /**
     * show the popup menu
     */
    public void showPopup() {
        if (itemsTable.getRowCount() > 0) {
            // The popup matches the combo's width and opens 1 px below it. An empty table never
            // opens a popup.
            popup.setPreferredSize(new Dimension(getWidth(), getPopupHeight() + 1));
            popup.show(FComboBox.this, 0, getHeight() + 1);
            itemsTable.requestFocusInWindow();
            // Row 0 is selected only when no row is, so the selected item stays the one shown.
            if (itemsTable.getSelectedRow() == -1) {
                itemsTable.setRowSelectionInterval(0, 0);
            }
        }

    }

    /**
     * Removes every mouse listener of the button, including rollover and press handlers, and every
     * key listener of the field. This class offers no way to restore them.
     */
    public void disableDefinitely() {
        for (MouseListener mouseListener : showPopupButton.getMouseListeners()) {
            showPopupButton.removeMouseListener(mouseListener);
        }
        textField.setBackground(new Color(240, 240, 240));
        for (KeyListener keyListener : textField.getKeyListeners()) {
            textField.removeKeyListener(keyListener);
        }
    }

    //*** overridable methods ***//
    /**
     * get the Items Content
     *
     * @param o the items id
     * @return the items content
     */
    public List<Object> getItemsContent(Object o) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    //*** getters ***//
    /**
     * get the selected Item
     *
     * @return the selected Item
     */
    public String getSelectedItem() {
        // Column 1 must hold a String; the cast fails otherwise. With no row selected it is null.
        if (itemsTable.getSelectedRow() == -1) {
            return null;
        }
        return (String) itemsTable.getValueAt(itemsTable.getSelectedRow(), 1);
    }

    /**
     * get the selected Item Id
     *
     * @return the selected Item Id
     */
    public Object getSelectedItemID() {
        return itemsTable.getSelectedRowID();
    }

    //*** add params ***//
    /**
     * set the selected Item
     *
     * @param item the selected Item
     */
    public void setSelectedItem(String item) {
        // Only sets the text and hides the popup; the table selection is unchanged.
        textField.setText(item);
        textField.requestFocusInWindow();
        popup.setVisible(false);
    }

    /**
     * set the selected Item Id
     *
     * @param o the selected Item Id
     */
    public void setSelectedItemId(Object o) {
        itemsTable.setSelectedRowId(o);
        textField.requestFocusInWindow();
        popup.setVisible(false);
    }

    /**
     * select the given <code>item</code>
     *
     * @param item the given <code>item</code> to be selected
     */
    public void selectItem(String item) {
        String value;
        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            value = (String) itemsTable.getValueAt(i, 1);
            // Every row checked before a match must have non-null text. The first match wins.
            if (value.equals(item)) {
                setSelectedItem(item);
                itemsTable.setRowSelectionInterval(i, i);
                return;
            }
        }
    }

    /**
     * select the given <code>itemID</code>
     *
     * @param itemID the given <code>itemID</code> to be selected
     */
    public void selectItemID(int itemID) {
        for (int i = 0; i < itemsTable.getRowCount(); i++) {
            int value = -1;
            try {
                // A null id fails unboxing and leaves -1, so selectItemID(-1) matches the first
                // row with a null id. A non-Integer id throws ClassCastException, which is not
                // caught.
                value = (int) itemsTable.getValueAt(i, 0);
            } catch (NumberFormatException | NullPointerException e) {
            }
            if (value == itemID) {
                setSelectedItem((String) itemsTable.getValueAt(i, 1));
                itemsTable.setRowSelectionInterval(i, i);
                return;
            }
        }
    }

    /**
     * add Items by the given <code>List<Object []></code>
     *
     * @param items the items
     * @param firstItem add a <code>firstItem</code> to the items list and set
     * it as the selected item
     */
    public void addItems(List items, String firstItem) {
        // An empty list adds nothing, not even firstItem, and keeps the current selection.
        if (!items.isEmpty()) {
            int selectedRow = 0;
            //add the firstItem with a null id in the items table
            if (firstItem != null) {
                selectedRow = itemsTable.getRowCount();
                // firstItem gets a null id and goes before the new items.
                Object[] row = {null, firstItem};
                ((DefaultTableModel) itemsTable.getModel()).addRow(row);

            }

            //add the given items
            itemsTable.addRows(items);

            //select the firstItem, or else the first row
            if (itemsTable.getRowCount() > 0) {
                // Rows are appended, so without firstItem row 0 may come from an earlier call.
                itemsTable.setRowSelectionInterval(selectedRow, selectedRow);
                setSelectedItem((String) itemsTable.getValueAt(selectedRow, 1));
            }

        }
    }

    /**
     * add Items by the given <code>String[]</code>
     *
     * @param items the items
     */
    public void addItems(String[] items) {
        // These rows get null ids, so they can be found by text but not by id.
        for (String item : items) {
            Object[] row = {null, item};
            ((DefaultTableModel) itemsTable.getModel()).addRow(row);
        }

        if (itemsTable.getRowCount() > 0) {
            itemsTable.setRowSelectionInterval(0, 0);
            setSelectedItem((String) itemsTable.getValueAt(0, 1));
        }
    }

    /**
     * add Items by the given <code>List<Object []></code>
     *
     * @param items the items
     */
    public void addItems(List items) {
        addItems(items, null);
    }

    /**
     * clear all items
     */
    public void clearItems() {
        textField.setText("");
        itemsTable.clear();
    }

    //*** add action listener ***//
    /**
     * add action listener to this <code>FComboBox</code>
     *
     * @param action the action
     */
    public void addActionListener(Action action) {
        itemsTable.addEnterAction(action);
    }

    /**
     * hide the popup menu
     */
    public void hidePopup() {
        if (getSelectedItem() != null) {
            setSelectedItem(getSelectedItem());
        }
    }

}
