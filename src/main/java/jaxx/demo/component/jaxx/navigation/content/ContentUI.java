/*
 * Abstract base for a screen shown for a navigation node: subclasses react to a node in openUI and
 * hold its bean of type B through getData and setData. Context values resolve through
 * DemoPanel.getContextValue, first from this screen's $objectMap and then from the parent context.
 * That is how getHelper reaches a NavigationTreeHelper registered only by the hosting demo.
 * Bindings are kept by id and run on demand.
 */
package jaxx.demo.component.jaxx.navigation.content;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JPanel;

import jaxx.demo.DemoPanel;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.navigation.tree.NavigationTreeHelper;
import jaxx.runtime.swing.navigation.tree.NavigationTreeNode;

/**
 * Base of a content screen opened from a navigation tree, showing the bean of the selected node.
 */
public abstract class ContentUI<B> extends JPanel implements JAXXObject {

    private static final long serialVersionUID = 1L;

    /**
     * A single logger, named after ContentUI, shared by all subclasses.
     */
    protected static final Logger log = Logger.getLogger(ContentUI.class.getName());

    protected Map<String, Object> $objectMap = new HashMap<>();

    protected Map<String, SimpleJAXXObjectBinding> $bindings = new LinkedHashMap<>();

    private final JAXXContext parentContext;

    public ContentUI() {
        this(null);
    }

    public ContentUI(JAXXContext parentContext) {
        super(new BorderLayout());
        this.parentContext = parentContext;
    }

    public void registerDataBinding(SimpleJAXXObjectBinding binding) {
        $bindings.put(binding.getId(), binding);
    }

    @Override
    public void applyDataBinding(String id) {
        $bindings.get(id).applyDataBinding();
    }

    @Override
    public <T> T getContextValue(Class<T> type) {
        return DemoPanel.getContextValue($objectMap, parentContext, type);
    }

    public NavigationTreeHelper getHelper() {
        // In NavigationTreeDemo the helper sits in the demo's map, not this one, so the parent
        // context supplies it. With no parent and no helper here, the result is null.
        return getContextValue(NavigationTreeHelper.class);
    }

    /**
     * node can be null, because NavigationTreeDemo passes the tree's last selected component,
     * which is null once the selection is cleared.
     */
    public abstract void openUI(NavigationTreeNode node) throws Exception;

    public abstract B getData();

    public abstract void setData(B data);
}
