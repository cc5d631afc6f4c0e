// Stand-in for the component runtime: an entry of a JAXXTree, shown by its label.
package jaxx.runtime.swing;

import java.util.ArrayList;
import java.util.List;

public class Item {

    private final String label;

    private final boolean selected;

    private final List<Item> children = new ArrayList<>();

    private Object value;

    /**
     * This stub drops the id argument, while the runtime's Item keeps it and returns it from
     * getId.
     */
    public Item(String id, String label, Object value, boolean selected) {
        this.label = label;
        this.value = value;
        this.selected = selected;
    }

    public void addChild(Item child) {
        children.add(child);
    }

    public List<Item> getChildren() {
        return children;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return label;
    }
}
