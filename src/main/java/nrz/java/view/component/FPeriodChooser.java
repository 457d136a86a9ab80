/*
 * Builds a transparent panel holding two label and date spinner rows, arranged once by a
 * GroupLayout from the constructor. Both spinners use the same day/month/year editor and light
 * grey border. The panel exposes no accessor for the chosen dates.
 */
package nrz.java.view.component;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import nrz.java.utility.FConstant;

/**
 * Panel de choix d'une periode :
 * deux dates, debut et fin, chacune avec son etiquette
 */
public class FPeriodChooser extends JPanel {

    public FPeriodChooser() {
        // Not painting its own background lets the parent's colour show around the rows.
        setOpaque(false);
        initLayout();
    }

    private JLabel createLabel(String text) {
        JLabel label = new JLabel(text);
        label.setFont(FConstant.SEGOE_UI_13);
        return label;
    }

    private JSpinner createDateSpinner() {
        // A SpinnerDateModel with no arguments starts on the current date and has no lower or
        // upper bound.
        JSpinner spinner = new JSpinner(new SpinnerDateModel());
        // The editor both shows and parses text in this pattern, so typed dates must follow it.
        spinner.setEditor(new JSpinner.DateEditor(spinner, "dd/MM/yyyy"));
        spinner.setFont(FConstant.SEGOE_UI_13);
        spinner.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        return spinner;
    }

    /**
     * les etiquettes a gauche, les dates a droite ;
     * les deux lignes de 30 sont centrees dans la hauteur donnee
     */
    private void initLayout() {
        JLabel startLabel = createLabel("Début :");
        JLabel endLabel = createLabel("Fin :");
        JSpinner startSpinner = createDateSpinner();
        JSpinner endSpinner = createDateSpinner();

        GroupLayout gLayout = new GroupLayout(this);
        // The layout is installed on this panel before its groups are built from it.
        setLayout(gLayout);

        GroupLayout.SequentialGroup horizontalGroup = gLayout.createSequentialGroup();
        horizontalGroup.addGroup(gLayout.createParallelGroup()
                .addComponent(startLabel).addComponent(endLabel));
        horizontalGroup.addGap(5);
        // Spinners have minimum and preferred width 0 and maximum 1000, so they take the width
        // left after the widest label and the 5 gap.
        horizontalGroup.addGroup(gLayout.createParallelGroup()
                .addComponent(startSpinner, 0, 0, 1000).addComponent(endSpinner, 0, 0, 1000));

        GroupLayout.SequentialGroup verticalGroup = gLayout.createSequentialGroup();
        // This gap and the last one both run from 0 to 1000, so they share any extra height
        // equally, which keeps the rows in the middle.
        verticalGroup.addGap(0, 0, 1000);
        verticalGroup.addGroup(gLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(startLabel).addComponent(startSpinner, 30, 30, 30));
        verticalGroup.addGap(5);
        verticalGroup.addGroup(gLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(endLabel).addComponent(endSpinner, 30, 30, 30));
        verticalGroup.addGap(0, 0, 1000);

        gLayout.setHorizontalGroup(horizontalGroup);
        // GroupLayout needs every component in both the horizontal and the vertical group; leaving
        // one out throws IllegalStateException at layout time.
        gLayout.setVerticalGroup(verticalGroup);
    }
}
