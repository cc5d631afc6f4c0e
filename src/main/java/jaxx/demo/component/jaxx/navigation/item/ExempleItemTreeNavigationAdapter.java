/*
 * Keeps the demo's editor cards and edited values in step with the item tree. Selecting an item
 * whose value is a Class shows only that card. Selecting a leaf shows its parent's card and pushes
 * the leaf's value into the demo's string or date property. Changes to those two properties are
 * written back into the selected leaf, so each edit stays with its item. The constructor ends by
 * syncing with whatever selection the tree already has.
 */
package jaxx.demo.component.jaxx.navigation.item;

import java.util.Date;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import jaxx.runtime.swing.Item;
import jaxx.runtime.swing.JAXXTree;
import jaxx.runtime.swing.navigation.ItemNavigationCardPanel;

/**
 * Joins the item tree to the cards: a parent item holds the type of its card, a leaf holds the
 * value edited there.
 */
public class ExempleItemTreeNavigationAdapter {

    private final ItemTreeNavigationDemo ui;

    private final ItemNavigationCardPanel content;

    /**
     * The item of the current selection, or null when nothing usable is selected. store writes
     * into it.
     */
    private Item selectedItem;

    public ExempleItemTreeNavigationAdapter(ItemTreeNavigationDemo ui, JAXXTree nav, ItemNavigationCardPanel content) {
        this.ui = ui;
        this.content = content;
        nav.addTreeSelectionListener(event -> select(nav.getSelectionPath()));
        // select sets this field before calling setString or setDate, so any change event those
        // calls fire writes the new leaf's own value back into that same leaf.
        ui.addPropertyChangeListener(ItemTreeNavigationDemo.PROPERTY_STRING, event -> store(event.getNewValue()));
        ui.addPropertyChangeListener(ItemTreeNavigationDemo.PROPERTY_DATE, event -> store(event.getNewValue()));
        // The tree may already hold a selection made before the listener existed, so the first
        // card and value are applied here.
        select(nav.getSelectionPath());
    }

    private void select(TreePath path) {
        selectedItem = path == null ? null : getItem(path);
        if (selectedItem == null) {
            return;
        }
        Object value = selectedItem.getValue();
        if (value instanceof Class) {
            content.showPanel((Class<?>) value);
            return;
        }
        // A leaf's card is its parent's type, which still holds when the value was cleared.
        Class<?> type = (Class<?>) getItem(path.getParentPath()).getValue();
        content.showPanel(type);
        // A Date parent feeds the date property, and every other parent type goes to the string
        // property.
        if (type == Date.class) {
            ui.setDate((Date) value);
        } else {
            ui.setString((String) value);
        }
    }

    private void store(Object value) {
        // Parent items keep their Class value, so edits made while a parent is selected are
        // dropped and the parent still knows its card.
        if (selectedItem != null && !(selectedItem.getValue() instanceof Class)) {
            selectedItem.setValue(value);
        }
    }

    private static Item getItem(TreePath path) {
        // Every node must carry an Item. A root node without a user object gives null here, which
        // select treats as no selection.
        return (Item) ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
    }
}
