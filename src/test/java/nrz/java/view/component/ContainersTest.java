/*
 * Builds each container widget (FDialog, horizontal and vertical FMenu, FMainMenu, FLabel and
 * FormComponent), drives it with synthetic mouse and key events from Gui, and checks its colours,
 * preferred sizes, layout slots and text. The Gui extension runs every test body and the clean-up
 * on the event dispatch thread, so components are created and read on Swing's thread. A test that
 * needs a realised window stores it in frame, and closeFrame disposes of it afterwards.
 */
package nrz.java.view.component;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static nrz.java.view.component.Gui.key;
import static nrz.java.view.component.Gui.mouse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import nrz.java.utility.ColorTense;

@ExtendWith(Gui.class)
class ContainersTest {

    /**
     * Base colour for the derived colours checked below. A footer button's (64,139,214) is each
     * channel moved a quarter of the way to 255, for example 100 + 155/4 = 138.75, which rounds to
     * 139. The label's (128,178,228) is each channel moved halfway.
     */
    private static final ColorTense COLOR = new ColorTense(new Color(0, 100, 200));
    /**
     * Stays null unless a test opens a window, which is why closeFrame checks it before disposing.
     */
    private JFrame frame;

    @AfterEach
    void closeFrame() {
        if (frame != null) frame.dispose();
    }

    @Test
    void fDialogShowsItsPartsMovesByItsHeaderAndClosesOnEscape() {
        FDialog dialog = new FDialog(COLOR, "Titre");
        FButton okButton = new FButton("OK", null);
        dialog.addFButton(okButton, 80);
        assertEquals("Titre", dialog.getTitle());
        assertEquals("<html>Titre</html>", dialog.headerLabel.getText());
        assertEquals(COLOR, dialog.dialogHeader.getBackground());
        assertSame(dialog.dialogFooter, okButton.getParent());
        assertEquals(new Color(64, 139, 214), okButton.getBackground());
        assertNotNull(dialog.closeButton.getIcon());
        assertTrue(dialog.isModal());

        dialog.setSize(300, 200);
        // One-element arrays let the queued lambda hand results back to the test, because a lambda
        // can only capture effectively final locals.
        Point[] moved = new Point[2];
        boolean[] leftOpen = {false};
        // runs inside the modal loop, once the dialog shows
        SwingUtilities.invokeLater(() -> {
            moved[0] = dialog.getLocation();
            // A press at (10,10) and a drag to (30,25) should move the dialog by the difference,
            // 20 right and 15 down, which is checked once the modal loop returns.
            mouse(dialog.dialogHeader, MOUSE_PRESSED, 10, 10, 1);
            mouse(dialog.dialogHeader, MOUSE_DRAGGED, 30, 25, 0);
            moved[1] = dialog.getLocation();
            // The test expects Escape to dispose the dialog through a key binding, so
            // isDisplayable must already read false on the next line.
            key(dialog.dialogBody, KeyEvent.VK_ESCAPE);
            leftOpen[0] = dialog.isDisplayable();
            // Disposing here ends the modal loop even if Escape left the dialog open, so the
            // blocking setVisible call below always returns.
            dialog.dispose();
        });
        // Being modal, setVisible blocks while it pumps events, so the asserts after it only run
        // once the queued task has disposed the dialog.
        dialog.setVisible(true);
        assertEquals(new Point(moved[0].x + 20, moved[0].y + 15), moved[1]);
        assertFalse(leftOpen[0]);
    }

    @Test
    void horizontalFMenuSizesItsItemsByItsLengthAndShowsTheSearchPanel() {
        FMenu menu = new FMenu(Color.RED, 90, true);
        FButton button = new FButton("Un", null);
        menu.addFButton(button);
        JLabel component = new JLabel("Deux");
        menu.addComponent(component);
        menu.addSeparator();
        FComboBoxMenuItem comboBoxItem = new FComboBoxMenuItem("Liste", new FComboBox());
        menu.addFCombobox(comboBoxItem);
        FPeriodChooser periodChooser = new FPeriodChooser();
        menu.addFPeriode(periodChooser);

        // With a menu length of 90, the expected heights are 85 for a button, 84 for a plain
        // component and 80 for a combo box item. The period chooser is expected at twice that
        // height in width.
        assertEquals(85, button.getPreferredSize().height);
        assertEquals(Color.RED, button.getBackground());
        assertEquals(84, component.getPreferredSize().height);
        assertEquals(80, comboBoxItem.getPreferredSize().height);
        assertEquals(new Dimension(180, 80), periodChooser.getPreferredSize());
        assertNotNull(menu.getSearchField());
        // The EAST slot of the menu's BorderLayout is expected to hold the search panel when the
        // menu is horizontal.
        assertNotNull(((BorderLayout) menu.getLayout()).getLayoutComponent(BorderLayout.EAST));

        menu.setRollOverColor(Color.GREEN);
        assertEquals(Color.GREEN, button.getBackground());
        // All items share one parent, so the separator added after the button and the label is
        // child index 2.
        Component separator = button.getParent().getComponent(2);
        assertEquals(SwingConstants.VERTICAL, ((JSeparator) separator).getOrientation());
        assertEquals(Color.GREEN, separator.getForeground());

        // Clearing is expected to detach every item, the period chooser included.
        menu.clearMenuItems();
        assertNull(button.getParent());
        assertNull(periodChooser.getParent());
    }

    @Test
    void verticalFMenuMakesSquareButtonsWithoutSearchPanel() {
        // A length of 60 is expected to give square 55×55 buttons. In this orientation the
        // separator, child index 1 after the button, lies horizontal.
        FMenu menu = new FMenu(Color.RED, 60, FMenu.VERTICAL_FMENU);
        FButton button = new FButton("Un", null);
        menu.addFButton(button);
        assertEquals(new Dimension(55, 55), button.getPreferredSize());
        menu.addSeparator();
        assertEquals(SwingConstants.HORIZONTAL, ((JSeparator) button.getParent().getComponent(1)).getOrientation());
        assertNull(menu.getSearchField());
    }

    @Test
    void fMainMenuFindsButtonsAndTheirItemsByCode() {
        FMainMenu mainMenu = new FMainMenu(Color.BLUE);
        mainMenu.createFMenuButton("Fichier", "FICHIER", null);
        FMainButton button = mainMenu.getButtonWithCode("FICHIER");
        assertSame(mainMenu, button.getParent());
        // A code that no button was created with yields null.
        assertNull(mainMenu.getButtonWithCode("EDITION"));

        int[] runs = {0};
        button.createPopupItem("OUVRIR", "Ouvrir", null, e -> runs[0]++);
        button.createPopupItem("FERMER", "Fermer", null, e -> { });
        // The menu goes into a visible frame before the press, so the popup has an on-screen
        // invoker to open from.
        frame = Gui.show(mainMenu);
        mouse(button, MOUSE_PRESSED);
        assertTrue(button.getButtonPopupMenu().isVisible());
        assertEquals(2, button.getButtonPopupMenu().getComponentCount());
        // doClick fires the item's listener once, which the counter records.
        button.getMenuItemWithCode("OUVRIR").doClick();
        assertEquals(1, runs[0]);
        assertNull(button.getMenuItemWithCode("COPIER"));
    }

    @Test
    void fLabelStacksTitledLinesBesideOrUnderItsIconAndResets() {
        FLabel label = new FLabel(COLOR, new ImageIcon(new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB)));
        assertEquals(new Color(128, 178, 228), label.getBackground());
        label.setHorizontalFlabel();
        label.addTextLine("Nom", "Alice");
        label.addTextLine("Age", "30");
        // Each titled line renders as bold title, " : " and value, and lines are joined by "<br />
        // " inside one html block.
        assertEquals("<html><b>Nom</b> : Alice<br /> <b>Age</b> : 30</html>", label.getTextLabel().getText());
        // doLayout needs a real size. At 300×100 the horizontal mode should place the icon left of
        // the text.
        label.setSize(300, 100);
        label.doLayout();
        assertTrue(label.getIconLabel().getX() < label.getTextLabel().getX());

        // Resetting empties the text, so the next line starts a fresh html block. Vertical mode
        // then puts the icon above the text.
        label.reinitiateLabel();
        assertEquals("", label.getTextLabel().getText());
        label.setVerticalFlabel();
        label.addTextLine("Paris");
        assertEquals("<html>Paris</html>", label.getTextLabel().getText());
        label.doLayout();
        assertTrue(label.getIconLabel().getY() < label.getTextLabel().getY());

        FLabel withoutIcon = new FLabel(COLOR);
        withoutIcon.addTextLine("Lyon");
        withoutIcon.addTextLine("Nom", "Alice");
        // Untitled and titled lines can be mixed in one label, even when it has no icon.
        assertEquals("<html>Lyon<br /> <b>Nom</b> : Alice</html>", withoutIcon.getTextLabel().getText());
    }

    @Test
    void formComponentPutsItsLabelBesideOrAboveTheField() {
        JTextField field = new JTextField();
        FormComponent beside = new FormComponent("Nom", field);
        // Horizontal mode puts the label WEST at width 100 and the field in CENTER. A component
        // added afterwards goes EAST at its given width of 40.
        beside.setHorizontal(100);
        JButton extra = new JButton("...");
        beside.addOtherComponent(extra, 40);
        BorderLayout layout = (BorderLayout) beside.getLayout();
        assertSame(beside.getTextLabel(), layout.getLayoutComponent(BorderLayout.WEST));
        assertEquals(100, beside.getTextLabel().getPreferredSize().width);
        assertSame(field, layout.getLayoutComponent(BorderLayout.CENTER));
        assertSame(extra, layout.getLayoutComponent(BorderLayout.EAST));
        assertEquals(40, extra.getPreferredSize().width);

        FormComponent above = new FormComponent("Nom", new JTextField());
        // Vertical mode moves the label to the NORTH slot.
        above.setVertical();
        assertSame(above.getTextLabel(), ((BorderLayout) above.getLayout()).getLayoutComponent(BorderLayout.NORTH));
    }
}
