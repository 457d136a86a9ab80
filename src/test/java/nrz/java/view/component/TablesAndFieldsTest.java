/*
 * Checks the data widgets FTable, FComboBox and FSearchField. Each test fills a widget with {id,
 * name} rows from the rows helper, drives it with key bindings and mouse presses from Gui, and
 * asserts ids, cell texts, selection, popup visibility and how often the counting action ran.
 * Anonymous subclasses map each row to the columns or item fields the widget shows. Tests that
 * open popups keep the frame in frame, which closeFrame disposes of after each test.
 */
package nrz.java.view.component;

import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static nrz.java.view.component.Gui.key;
import static nrz.java.view.component.Gui.mouse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import nrz.java.utility.ColorTense;

@ExtendWith(Gui.class)
class TablesAndFieldsTest {

    private static final ColorTense COLOR = new ColorTense(new Color(0, 100, 200));
    /**
     * Incremented each time the counting action fires, so a test can compare it after every event.
     */
    private final int[] runs = {0};
    private final AbstractAction counting = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            runs[0]++;
        }
    };
    private JFrame frame;

    @AfterEach
    void closeFrame() {
        if (frame != null) frame.dispose();
    }

    /** rows are {id, name}; the table shows id, "N°" and "Nom" */
    private static FTable table() {
        FTable table = new FTable(COLOR) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                Object[] row = (Object[]) o;
                // The empty middle value fills the numbering column, which the table numbers
                // itself: after rows move, the tests read "1", "2", "3" there. The id in column 0
                // is what getIDs and the selected-row id return.
                return Arrays.asList(row[0], "", row[1]);
            }
        };
        table.addFColumn("N°", 50);
        table.addFColumn("Nom");
        return table;
    }

    private static List<Object> rows(Object... idsAndNames) {
        // Pairs consecutive arguments into {id, name} arrays, so (1,"Alice",2,"Bruno") gives two
        // rows. An odd trailing argument is dropped by the integer division, and no arguments give
        // an empty list.
        Object[][] rows = new Object[idsAndNames.length / 2][];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new Object[] {idsAndNames[2 * i], idsAndNames[2 * i + 1]};
        // The cast makes asList return a List<Object> rather than a List<Object[]>, matching what
        // the widgets accept.
        return Arrays.asList((Object[]) rows);
    }

    @Test
    void fTableAddsInsertsReplacesAndRemovesRowsAndRenumbers() {
        FTable table = table();
        assertEquals("id", table.getColumnName(0));
        table.addRows(rows(1, "Alice", 2, "Bruno", 3, "Chloé"));
        // Inserting at index 1 places id 4 between 1 and 2.
        table.addRowAt(rows(4, "Denis").get(0), 1);
        assertEquals(Arrays.asList(1, 4, 2, 3), table.getIDs());

        table.removeRow(0);
        assertEquals(Arrays.asList(4, 2, 3), table.getIDs());
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(table.getValueAt(0, 1), table.getValueAt(1, 1), table.getValueAt(2, 1)));

        // The replacing row keeps the number "2" of the row it replaces and is expected to become
        // the selected row.
        table.replaceRow(rows(5, "Eve").get(0), 1);
        assertEquals(Arrays.asList(4, 5, 3), table.getIDs());
        assertEquals("Eve", table.getValueAt(1, 2));
        assertEquals("2", table.getValueAt(1, 1));
        assertEquals(5, table.getSelectedRowID());

        // The String "3" does not select the row whose Integer id is 3, so the selection stays on
        // 5.
        table.setSelectedRowId("3");
        assertEquals(5, table.getSelectedRowID());
        table.setSelectedRowId(3);
        assertEquals(3, table.getSelectedRowID());
        table.removeSelectedRow();
        assertEquals(Arrays.asList(4, 5), table.getIDs());
        table.clear();
        assertEquals(0, table.getRowCount());
    }

    @Test
    void fTableRunsItsActionOnEnterAndDoubleClickAndPaintsTheSelectedRow() {
        FTable table = table();
        table.addRows(rows(1, "Alice", 2, "Bruno"));
        table.addEnterAction(counting);
        // Enter runs the action through a key binding. A single press does not run it; a press
        // with click count 2 does.
        key(table, KeyEvent.VK_ENTER);
        assertEquals(1, runs[0]);
        mouse(table, MOUSE_PRESSED, 5, 5, 1);
        assertEquals(1, runs[0]);
        mouse(table, MOUSE_PRESSED, 5, 5, 2);
        assertEquals(2, runs[0]);

        table.setSelectedRowId(1);
        Component selected = table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2);
        assertInstanceOf(FTableRendrer.class, selected);
        // a quarter of the way to white
        assertEquals(new Color(64, 139, 214), selected.getBackground());
        // The unselected row is expected three quarters of the way to white, for example 0 + 255 ×
        // 3/4 = 191.25, which gives 191.
        assertEquals(new Color(191, 216, 241), table.prepareRenderer(table.getCellRenderer(1, 2), 1, 2).getBackground());
    }

    private static FComboBox mappedComboBox() {
        return new FComboBox(COLOR) {
            @Override
            public List<Object> getItemsContent(Object o) {
                return Arrays.asList((Object[]) o);
            }
        };
    }

    @Test
    void fComboBoxTakesItemsFromStringsOrFromAMappedListAndSelectsThem() {
        FComboBox comboBox = new FComboBox();
        comboBox.addItems(new String[] {"Rouge", "Vert"});
        assertEquals("Rouge", comboBox.getTextField().getText());
        comboBox.selectItem("Vert");
        assertEquals("Vert", comboBox.getTextField().getText());
        assertEquals("Vert", comboBox.getSelectedItem());
        comboBox.clearItems();
        assertEquals("", comboBox.getTextField().getText());
        assertEquals(0, comboBox.getItemsTable().getRowCount());
        assertNull(comboBox.getSelectedItem());

        FComboBox mapped = mappedComboBox();
        // "Tous" becomes an extra item with no id and is shown first, so the selected id is null
        // until an id is chosen.
        mapped.addItems(rows(7, "Sept", 9, "Neuf"), "Tous");
        assertEquals("Tous", mapped.getTextField().getText());
        assertNull(mapped.getSelectedItemID());
        mapped.selectItemID(9);
        assertEquals("Neuf", mapped.getTextField().getText());
        assertEquals(9, mapped.getSelectedItemID());
        // Adding no rows with another extra label is expected to leave three rows.
        mapped.addItems(rows(), "Aucun");
        assertEquals(3, mapped.getItemsTable().getRowCount());
    }

    @Test
    void fComboBoxPopupCapsItsRowsFillsTheFieldOnEnterAndCanBeDisabled() {
        FComboBox comboBox = mappedComboBox();
        comboBox.addItems(rows(1, "a", 2, "b", 3, "c", 4, "d", 5, "e", 6, "f", 7, "g", 8, "h"));
        comboBox.setMaxItems(10);
        frame = Gui.show(comboBox);

        mouse(comboBox.getShowPopupButton(), MOUSE_PRESSED);
        assertTrue(comboBox.popup.isVisible());
        // Eight items with a cap of 10 are expected to give a popup height of six 30-pixel rows
        // plus 1, with the popup width following the combo box.
        assertEquals(new Dimension(comboBox.getWidth(), 6 * 30 + 1), comboBox.popup.getPreferredSize());
        // Selecting the third row and pressing Enter copies "c" into the field and hides the
        // popup.
        comboBox.getItemsTable().setRowSelectionInterval(2, 2);
        key(comboBox.getItemsTable(), KeyEvent.VK_ENTER);
        assertEquals("c", comboBox.getTextField().getText());
        assertFalse(comboBox.popup.isVisible());
        // opened again and left without Enter, the selection stays the one shown
        mouse(comboBox.getShowPopupButton(), MOUSE_PRESSED);
        comboBox.popup.setVisible(false);
        assertEquals("c", comboBox.getSelectedItem());

        comboBox.addActionListener(counting);
        key(comboBox.getItemsTable(), KeyEvent.VK_ENTER);
        assertEquals(1, runs[0]);

        // After this, neither the popup button nor the Down key in the text field should open the
        // popup.
        comboBox.disableDefinitely();
        mouse(comboBox.getShowPopupButton(), MOUSE_PRESSED);
        comboBox.getTextField().dispatchEvent(new KeyEvent(comboBox.getTextField(), KeyEvent.KEY_PRESSED,
                0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
        assertFalse(comboBox.popup.isVisible());
    }

    private FSearchField shownSearchField() {
        FSearchField searchField = new FSearchField(COLOR) {
            @Override
            public List<Object> getItemsContent(Object item) {
                return Arrays.asList((Object[]) item);
            }
        };
        // The search field is placed in a visible frame so its popup can actually appear.
        frame = Gui.show(searchField);
        return searchField;
    }

    @Test
    void fSearchFieldOpensItsPopupOnlyWithTextAndRows() {
        FSearchField searchField = shownSearchField();
        assertNull(searchField.getSelectedItem());
        // The popup needs both text and rows. "a" with no rows stays hidden, "al" with rows opens
        // it, and empty text hides it again.
        searchField.getTextField().setText("a");
        assertFalse(searchField.popup.isVisible());
        searchField.addItems(rows(1, "Alice", 2, "Bruno"));
        searchField.getTextField().setText("al");
        assertTrue(searchField.popup.isVisible());
        searchField.getTextField().setText("");
        assertFalse(searchField.popup.isVisible());
    }

    @Test
    void fSearchFieldSelectsRunsItsActionAndCanBeDisabled() {
        FSearchField searchField = shownSearchField();
        searchField.addItems(rows(1, "Alice", 2, "Bruno", 3, "Chloé"));
        mouse(searchField.getShowPopupButton(), MOUSE_PRESSED);
        assertTrue(searchField.popup.isVisible());
        // Opening the popup is expected to select the first row.
        assertEquals("Alice", searchField.getSelectedItem());

        // Selecting by name sets the matching id and closes the popup.
        searchField.selectItem("Bruno");
        assertEquals(2, searchField.getSelectedItemID());
        assertFalse(searchField.popup.isVisible());
        searchField.selectItemID(3);
        assertEquals("Chloé", searchField.getSelectedItem());

        searchField.addActionListener(counting);
        key(searchField.getItemsTable(), KeyEvent.VK_ENTER);
        assertEquals(1, runs[0]);

        searchField.disableDefinitely();
        assertFalse(searchField.getTextField().isEditable());
        mouse(searchField.getShowPopupButton(), MOUSE_PRESSED);
        assertFalse(searchField.popup.isVisible());
    }
}
