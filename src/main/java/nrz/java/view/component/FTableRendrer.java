package nrz.java.view.component;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer of FTable: unselected rows in the row colour, the selected row in the selected
 * colour.
 */
public class FTableRendrer extends DefaultTableCellRenderer {

    private final Color rowColor;
    private final Color selectedRowColor;

    public FTableRendrer(Color rowColor, Color selectedRowColor) {
        this.rowColor = rowColor;
        this.selectedRowColor = selectedRowColor;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setBackground(isSelected ? selectedRowColor : rowColor);
        return this;
    }
}
