// Stand-in for the component runtime: reads the selection of the navigation tree of a context.
package jaxx.runtime.swing.navigation.tree;

import javax.swing.JTree;

import jaxx.runtime.JAXXContext;

public class NavigationTreeHelper {

    public Object getSelectedBean(JAXXContext context) {
        Object node = context.getContextValue(JTree.class).getLastSelectedPathComponent();
        return node instanceof NavigationTreeNode ? ((NavigationTreeNode) node).getBean() : null;
    }
}
