/*
 * main installs the Synth look and feel with the flat style factory built from the shared colour.
 * With four arguments it then reads the schema names over a connection it opens and closes on the
 * main thread. It passes the colour and the names to show on the event dispatch thread, which
 * builds the components and wires their callbacks. The Ajouter button and its Ctrl+N accelerator
 * append a table row, the Fermer item disposes the frame, and each click on the bottom button
 * builds a new dialog.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthLookAndFeel;

import nrz.java.persistance.mysql.connection.MysqlInformationSchema;
import nrz.java.synth.FlatSynthStyleFactory;
import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;
import nrz.java.view.component.FAccelerator;
import nrz.java.view.component.FAdjacentToolTips;
import nrz.java.view.component.FButton;
import nrz.java.view.component.FComboBox;
import nrz.java.view.component.FComboBoxMenuItem;
import nrz.java.view.component.FDialog;
import nrz.java.view.component.FMainMenu;
import nrz.java.view.component.FMenu;
import nrz.java.view.component.FPeriodChooser;
import nrz.java.view.component.FTable;

/**
 * One window in the flat look: a main menu, a menu bar, a table and a button that opens a dialog.
 * Given host, port, user and password, the combo box lists that MySQL server's schemas.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The cast holds because FConstant creates this constant as a ColorTense; any other Color
        // there would throw ClassCastException before the window opens.
        ColorTense color = (ColorTense) FConstant.TABLEAU_DE_BORD_COLOR;
        UIManager.setLookAndFeel(new SynthLookAndFeel());
        // The factory must be in place before show creates any component, since each component
        // takes its style from it when its UI is installed.
        SynthLookAndFeel.setStyleFactory(new FlatSynthStyleFactory(color));

        // With any argument count but four, no connection is tried and the combo box gets no
        // items, for example when two or five arguments are given.
        String[] schemas = {};
        if (args.length == 4) {
            MysqlInformationSchema informationSchema = new MysqlInformationSchema(args[0], args[1], args[2], args[3]);
            // Connect, getSchemasNames and shutDownConnection run in this order; an exception from
            // any of them leaves main before a window is shown.
            informationSchema.Connect();
            schemas = informationSchema.getSchemasNames().toArray(new String[0]);
            informationSchema.shutDownConnection();
        }
        // The lambda below can only capture an effectively final variable, and schemas is
        // reassigned above, so a copy of the reference is taken.
        String[] items = schemas;
        SwingUtilities.invokeLater(() -> show(color, items));
    }

    private static void show(ColorTense color, String[] schemas) {
        JFrame frame = new JFrame("FLibrary");
        // Closing the window ends the JVM, which also ends any dialog opened from it.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        FMainMenu mainMenu = new FMainMenu(color);
        mainMenu.createFMenuButton("Fichier", "FICHIER", null);
        mainMenu.getButtonWithCode("FICHIER").createPopupItem("OUVRIR", "Ouvrir", null, e -> System.out.println("Ouvrir"));
        mainMenu.getButtonWithCode("FICHIER").createPopupItem("FERMER", "Fermer", null, e -> frame.dispose());

        FTable table = new FTable(color) {
            @Override
            public List<Object> getColumnsContent(Object o) {
                // Each returned list holds the row number, the same number as text, and the object
                // itself. With the three starting rows present, a call gives 4, "4" and the
                // object.
                return Arrays.asList(getRowCount() + 1, "" + (getRowCount() + 1), o);
            }
        };
        table.addFColumn("N°", 60);
        table.addFColumn("Nom");
        table.addRows(Arrays.asList("Alice", "Bruno", "Chloé"));

        FMenu menu = new FMenu(color, 90, true);
        FButton addButton = new FButton("Ajouter", null, color);
        addButton.setVertical();
        addButton.addActionListener(e -> table.addRow("Nouveau"));
        FAccelerator.setAccelerator(menu, addButton, "control N");
        addButton.addFAdjacentToolTip("Ajoute une ligne (Ctrl+N)", FAdjacentToolTips.LEFT_OF_CONTAINER, color);
        menu.addFButton(addButton);
        menu.addSeparator();
        FComboBox comboBox = new FComboBox(color);
        comboBox.addItems(schemas);
        FComboBoxMenuItem comboBoxItem = new FComboBoxMenuItem("Schéma :", comboBox);
        comboBoxItem.setPreferredSize(new Dimension(200, 0));
        menu.addFCombobox(comboBoxItem);
        menu.addFPeriode(new FPeriodChooser());

        JPanel top = new JPanel();
        // Stacks the main menu above the menu bar, each on its own line across the top.
        top.setLayout(new BoxLayout(top, BoxLayout.Y_AXIS));
        top.add(mainMenu);
        top.add(menu);

        FButton dialogButton = new FButton("Ouvrir le dialogue", null, color);
        dialogButton.setHorizontal();
        // In the SOUTH region BorderLayout stretches the button to the frame width, so only the 40
        // height of this size is used.
        dialogButton.setPreferredSize(new Dimension(0, 40));
        dialogButton.addActionListener(e -> {
            // A new dialog is built on each click, and the OK button below disposes only that one.
            FDialog dialog = new FDialog(color, "Exemple");
            FButton okButton = new FButton("OK", null, color);
            okButton.setHorizontal();
            okButton.addActionListener(ev -> dialog.dispose());
            dialog.addFButton(okButton, 80);
            dialog.setSize(320, 200);
            // Centres the dialog over the frame; setVisible comes last so it opens already sized
            // and placed.
            dialog.setLocationRelativeTo(frame);
            dialog.setVisible(true);
        });

        frame.add(top, BorderLayout.NORTH);
        // The table goes in through its scroll pane, so its header and scrolling come with it.
        frame.add(table.getScrollPane(), BorderLayout.CENTER);
        frame.add(dialogButton, BorderLayout.SOUTH);
        frame.setSize(900, 500);
        // A null argument centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
