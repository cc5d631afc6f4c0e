/*
 * Fills the base demo panel with a tree of three People nodes beside an ActorContentUI, and passes
 * each selection change to the content's openUI. The content gets this demo as its parent context,
 * so lookups it cannot answer from its own map fall back to $objectMap here, which holds the tree,
 * a NavigationTreeHelper and the content.
 */
package jaxx.demo.component.jaxx.navigation;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import jaxx.demo.DemoPanel;
import jaxx.demo.component.jaxx.navigation.content.ActorContentUI;
import jaxx.runtime.swing.navigation.tree.NavigationTreeHelper;
import jaxx.runtime.swing.navigation.tree.NavigationTreeNode;

/**
 * A tree of actors beside the actor screen, which opens the actor selected in the tree.
 */
public class NavigationTreeDemo extends DemoPanel {

    private static final long serialVersionUID = 1L;

    protected JTree nav;

    protected ActorContentUI content;

    public NavigationTreeDemo() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        root.add(new NavigationTreeNode(new People("Ann Archer", "/actors/ann.png")));
        root.add(new NavigationTreeNode(new People("Bob Baker", "/actors/bob.png")));
        root.add(new NavigationTreeNode(new People("Carl Cole", "/actors/carl.png")));
        $objectMap.put("nav", nav = new JTree(root));
        // Hiding the root makes the three actors the top rows 0 to 2, so row 0 is "Ann Archer".
        nav.setRootVisible(false);
        $objectMap.put("helper", new NavigationTreeHelper());
        $objectMap.put("content", content = new ActorContentUI(this));
        nav.addTreeSelectionListener(event -> {
            try {
                // After clearSelection there is no selected node, so openUI receives null.
                content.openUI((NavigationTreeNode) nav.getLastSelectedPathComponent());
            } catch (Exception e) {
                // openUI declares Exception, and a listener cannot throw a checked one, so the
                // failure is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        demoPanel.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(nav), content));
    }
}
