/*
 * Drives ItemTreeNavigationDemo through its tree and editors. It checks that values typed or
 * picked while a leaf is selected are stored in that leaf and come back when the leaf is selected
 * again. It also checks that parent items only switch cards and keep their type, and that the
 * source tabs list the demo's files. The helpers select an Item by finding the node that holds it
 * and imitate typing by setting the text and then firing key-released.
 */
package jaxx.demo.component.jaxx.navigation.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import jaxx.runtime.swing.Item;

public class ItemTreeNavigationDemoTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts from a fresh demo and
     * its initial selection.
     */
    private final ItemTreeNavigationDemo ui = new ItemTreeNavigationDemo();

    private void select(Item item) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) ui.getNav().getModel().getRoot();
        // Compares by identity, so only the node holding that exact Item is selected. If no node
        // holds it, the selection silently stays as it was.
        for (TreeNode node : Collections.list(root.preorderEnumeration())) {
            if (((DefaultMutableTreeNode) node).getUserObject() == item) {
                ui.getNav().setSelectionPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
            }
        }
    }

    private void type(String text) {
        ui.getStringTextField().setText(text);
        // Calls each key listener's keyReleased directly with a synthetic event, so the listeners
        // run as after a keystroke without showing a window.
        for (KeyListener listener : ui.getStringTextField().getKeyListeners()) {
            listener.keyReleased(new KeyEvent(ui.getStringTextField(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        }
    }

    @Test
    public void editsStayWithTheirItems() {
        // The first string leaf is selected at start, so its text and the string card are shown.
        assertEquals("Ceci est un String", ui.getStringTextField().getText());
        assertTrue(ui.getStringPanel().isVisible());

        select(ui.getString2Item());
        assertEquals("Celui-ci un autre", ui.getStringTextField().getText());
        // Typed while the second string leaf is selected. Leaving and coming back checks that the
        // first leaf kept its own text and the second got "typed".
        type("typed");
        select(ui.getString1Item());
        assertEquals("Ceci est un String", ui.getStringTextField().getText());
        select(ui.getString2Item());
        assertEquals("typed", ui.getStringTextField().getText());

        select(ui.getDateItem());
        assertTrue(ui.getDatePanel().isVisible());
        assertEquals(ui.getDateItem().getValue(), ui.getDate());
        // Chosen through the month view and committed. The test then leaves the date leaf and
        // returns to check that the stored value reaches the picker again.
        Date picked = new GregorianCalendar(2020, 0, 15).getTime();
        ui.getDatePicker().getMonthView().setSelectionDate(picked);
        ui.getDatePicker().getMonthView().commitSelection();
        select(ui.getString1Item());
        select(ui.getDateItem());
        assertEquals(picked, ui.getDatePicker().getDate());
    }

    @Test
    public void parentItemShowsItsCardAndKeepsItsType() {
        select(ui.getDateItemParent());
        assertTrue(ui.getDatePanel().isVisible());
        select(ui.getStringItemParent());
        assertTrue(ui.getStringPanel().isVisible());
        // Typed while a parent is selected. The parent must keep String.class, and the first leaf
        // must keep its value.
        type("on the parent");
        assertEquals(String.class, ui.getStringItemParent().getValue());
        assertEquals("Ceci est un String", ui.getString1Item().getValue());
    }

    @Test
    public void sourceTabsShowTheDemoFiles() {
        JTabbedPane tabs = (JTabbedPane) ui.getComponent(0);
        assertEquals("Demo", tabs.getTitleAt(0));
        // Tabs follow getSources after the "Demo" tab: the demo's own source is expected at index
        // 1 and the adapter's at index 2.
        assertEquals("ExempleItemTreeNavigationAdapter.java", tabs.getTitleAt(2));
        JTextArea source = (JTextArea) ((JScrollPane) tabs.getComponentAt(1)).getViewport().getView();
        assertTrue(source.getText().contains("public class ItemTreeNavigationDemo extends DemoPanel"));
    }
}
