/*
 * A read-only, single-selection JTable whose column 0, added at construction with a requested
 * width of 0, holds each row's id. Callers add further columns with addFColumn and feed domain
 * objects through addRow, which turns each into cells with getColumnsContent that subclasses
 * override. Row changes go through the DefaultTableModel the table creates for itself, and a
 * column 1 titled "N°" is renumbered after removals and replacements.
 */
package nrz.java.view.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;

public class FTable extends JTable {
    
    private final ColorTense color;
    private JScrollPane scrollPane;
    /**
     * Requested width per column by index, -1 meaning no limits; addFColumn keeps it parallel to
     * the model's columns.
     */
    private final List<Integer> sizes = new ArrayList<>();

    public FTable(ColorTense color) {
        this.color = color;
        initProperties();
    }

    private void initProperties() {
        setDefaultRenderer(Object.class, new FTableRendrer(color.veryWhityColor(), 
                     color.littleWhityColor()));
        getTableHeader().setPreferredSize(new Dimension(0, 40));
        getTableHeader().setFont(FConstant.SEGOE_UI_14_BOLD);
        getTableHeader().setOpaque(false);
        getTableHeader().setBackground(color);
        getTableHeader().setForeground(Color.WHITE);
        getTableHeader().setReorderingAllowed(false);
        // 30 px rows; FSearchField sizes its popup on this value.
        setRowHeight(30);
        setGridColor(color);
        setShowVerticalLines(false);
        // One pixel of vertical spacing with only horizontal lines drawn gives a grid line between
        // rows.
        setIntercellSpacing(new Dimension(0, 1));
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addFColumn("id", 0);
    }
    
    public JScrollPane getScrollPane(){
        // Created once on first call and reused, so every call returns the same pane wrapping this
        // table.
        if(scrollPane == null){
            scrollPane = new JScrollPane(this);
            scrollPane.setBorder(BorderFactory.createLineBorder(color, 1));
            scrollPane.getViewport().setBackground(Color.WHITE);
        }
        return scrollPane;
    }

    /**
     * Returns null; addRow(Object) and addRowAt call toArray on the result, so they need a
     * subclass that overrides this to return one cell per column in order.
     */
    public List<Object> getColumnsContent(Object o) {
        return null;
    }
    
    public void addRows(List<Object> rows){
        rows.stream().forEach((row) -> { addRow(row); });
    }
    
    public void addRow(Object row){
        addRow(getColumnsContent(row));
    }
    
    public void addRow(List<Object> row){
        // The cast holds because JTable's no-argument constructor installs a DefaultTableModel;
        // setting another model type would break every such cast in this class.
        DefaultTableModel model = (DefaultTableModel) getModel();
        model.addRow(row.toArray());
    }
    
    public void addRowAt(Object row, int i){
        DefaultTableModel tableModel = (DefaultTableModel) getModel();
        List<Object> rowContent = getColumnsContent(row);
        // -1 appends; any other index inserts before that row.
        if(i == -1) 
           tableModel.addRow(rowContent.toArray());
         else 
           tableModel.insertRow(i, rowContent.toArray());
    }
    
    @Override
    public boolean isCellEditable(int row, int column) {
       return false;
    }
    
    public void addFColumn(String columnTitle, int columnSize){
        DefaultTableModel tableModel = (DefaultTableModel) getModel();
        tableModel.addColumn(columnTitle);
        sizes.add(columnSize);
        setColumnsSizes();
    }

    public void addFColumn(String columnTitle){
        addFColumn(columnTitle, -1);
    }
    
    /**
     * A size s sets min s-20, preferred s and max s+20, so 100 gives 80, 100 and 120; -1 leaves
     * the column free. All columns are reapplied on each addFColumn.
     */
    public void setColumnsSizes(){
        int column = 0;
        for (Integer size : sizes) {
            if(size != -1){
                getColumn(getColumnName(column)).setMinWidth(size-20);
                getColumn(getColumnName(column)).setPreferredWidth(size);
                getColumn(getColumnName(column)).setMaxWidth(size+20);
            }
            column++;
        }
    }
    
    public Object getSelectedRowID(){
        if(getSelectedRowCount() == 1)
           return getValueAt(getSelectedRow(), 0);
        else 
           return null;
    }
    
    public void clear(){
       // Selection is dropped first, then row 0 is removed until the model is empty.
       clearSelection();
       DefaultTableModel model = (DefaultTableModel) getModel();
       while(model.getRowCount() > 0)
          model.removeRow(0);
    }
    
    public void removeRow(int i){
        DefaultTableModel model = (DefaultTableModel) getModel();
        model.removeRow(i);
        reEnumerate();
    }
    
    public void removeSelectedRow(){
      removeRow(getSelectedRow());
    }
    
    public void setSelectedRowId(Object id){
        for (int i = 0; i < getRowCount(); i++) {
            // Only a value of the same class that is equal matches, so Long 5 never selects a row
            // holding Integer 5; stops at the first match.
            if(getValueAt(i, 0).getClass().equals(id.getClass()) 
                       && getValueAt(i, 0).equals(id)){
                    getSelectionModel().setSelectionInterval(i, i);
                    return;
            }
        }
    }
    
    public void reEnumerate(){
        // Acts only when column 1 is titled "N°"; it then writes 1-based strings, so after
        // removing the second of three rows the rest read "1" and "2".
        if (!getModel().getColumnName(1).equals("N°"))
            return;
        for (int i = 0; i < getRowCount(); i++)
            getModel().setValueAt("" + (i + 1), i, 1);
    }
    
    public void replaceRow(Object newRow, int indexOfOldRow){
        // Remove, insert at the same index, then select, so the new row keeps the old row's
        // position.
        removeRow(indexOfOldRow);
        addRowAt(newRow, indexOfOldRow);
        getSelectionModel().setSelectionInterval(indexOfOldRow, indexOfOldRow);
        reEnumerate();
    }
    
    public void replaceSelectedRow(Object newRow){
        replaceRow(newRow, getSelectedRow());
    }
    

   /**
    * Column 0 of every row, in row order.
    */
   public List getIDs(){
      List ids = new ArrayList();
      for (int i = 0; i < getRowCount(); i++)
         ids.add(getValueAt(i, 0));
      return ids;
   }

    public void addEnterAction(Action a){
        addMouseListener(new EnterAction(a));
        // This binding takes over Enter for the table and its children in place of the default
        // move to the next row; each call adds another mouse listener, while the Enter binding
        // keeps only the latest action.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "ENTER");
        getActionMap().put("ENTER", a);
    }

    private class EnterAction extends MouseAdapter {
        protected Action action;
        public EnterAction(Action action) {
            this.action = action;
        }

        @Override
        public void mousePressed(MouseEvent e) {
            // Fires on the press of a double-click, passing a null event.
            if(e.getClickCount() == 2)
                action.actionPerformed(null);
        }
    }
}
