/*
 * Builds the shared frame of every demo. The constructor first has the subclass fill demoPanel
 * through createDemoPanel and puts that panel in the "Demo" tab. It then adds one read-only text
 * tab for each name from getSources, loading each file as a class-path resource next to the
 * concrete class. $objectMap holds named components and also answers getContextValue, which
 * returns the first value of the requested type and otherwise asks the parent context. Bindings
 * registered by id run only when applyDataBinding is called with that id.
 */
package jaxx.demo;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;

/**
 * Base of every demo: a "Demo" tab holding demoPanel, then one tab per source file of the demo.
 */
public class DemoPanel extends JPanel implements JAXXObject {

    private static final long serialVersionUID = 1L;

    /**
     * A HashMap, so when two entries share a type, which one getContextValue returns depends on
     * hash order, not on insertion order.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();

    /**
     * Keeps registration order, and registering a second binding with the same id replaces the
     * first.
     */
    protected Map<String, SimpleJAXXObjectBinding> $bindings = new LinkedHashMap<>();

    protected JPanel demoPanel;

    private final JAXXContext parentContext;

    public DemoPanel() {
        this(null);
    }

    public DemoPanel(JAXXContext parentContext) {
        super(new BorderLayout());
        this.parentContext = parentContext;
        // This call runs before any subclass field initializer or constructor body, so an override
        // must not rely on subclass fields. Subclasses such as NavigationTreeDemo add their
        // components to demoPanel later, once the tab already holds it.
        createDemoPanel();
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Demo", demoPanel);
        // Also called during construction. By default it gives one name, for example
        // "NavigationTreeDemo.java" for that class.
        for (String source : getSources()) {
            JTextArea text = new JTextArea(readSource(source));
            text.setEditable(false);
            tabs.addTab(source, new JScrollPane(text));
        }
        add(tabs);
    }

    protected void createDemoPanel() {
        $objectMap.put("demoPanel", demoPanel = new JPanel(new BorderLayout()));
    }

    protected String[] getSources() {
        return new String[]{getDefaultSource()};
    }

    protected String getDefaultSource() {
        return getClass().getSimpleName() + ".java";
    }

    private String readSource(String name) {
        // The name is relative, so it resolves against the package of the runtime class, not of
        // DemoPanel.
        try (InputStream in = getClass().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
        return getContextValue($objectMap, parentContext, type);
    }

    /**
     * A value of the type among the screen's objects, else the parent context's, else null.
     */
    public static <T> T getContextValue(Map<String, Object> objectMap, JAXXContext parentContext, Class<T> type) {
        // Returns the first match in map iteration order. isInstance is false for null, so null
        // entries are skipped.
        for (Object value : objectMap.values()) {
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        // Without a parent the lookup ends with null. With a parent, for example a content screen
        // whose parent is its demo, the search continues there.
        return parentContext == null ? null : parentContext.getContextValue(type);
    }
}
