// Stand-in for the component runtime: a tree whose nodes hold Items.
package jaxx.runtime.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class JAXXTree extends JTree {

    private static final long serialVersionUID = 1L;

    public void setItems(List<Item> items) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        List<TreePath> selection = new ArrayList<>();
        for (Item item : items) {
            addNode(root, item, selection);
        }
        setModel(new DefaultTreeModel(root));
        setSelectionPaths(selection.toArray(new TreePath[0]));
    }

    private void addNode(DefaultMutableTreeNode parent, Item item, List<TreePath> selection) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(item);
        parent.add(node);
        if (item.isSelected()) {
            selection.add(new TreePath(node.getPath()));
        }
        for (Item child : item.getChildren()) {
            addNode(node, child, selection);
        }
    }
}
