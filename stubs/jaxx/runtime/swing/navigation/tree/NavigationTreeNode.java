// Stand-in for the component runtime: a navigation tree node that holds a bean and shows its text.
package jaxx.runtime.swing.navigation.tree;

import javax.swing.tree.DefaultMutableTreeNode;

public class NavigationTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    public NavigationTreeNode(Object bean) {
        super(bean);
    }

    public Object getBean() {
        return getUserObject();
    }
}
