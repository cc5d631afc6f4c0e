// Stand-in for the component runtime: reruns processDataBinding whenever a named property of the
// source changes.
package jaxx.runtime.binding;

import jaxx.runtime.JAXXObject;

public abstract class SimpleJAXXObjectBinding {

    private final JAXXObject source;

    private final String id;

    private final String[] propertyNames;

    public SimpleJAXXObjectBinding(JAXXObject source, String id, boolean defaultBinding, String... propertyNames) {
        this.source = source;
        this.id = id;
        this.propertyNames = propertyNames;
    }

    public String getId() {
        return id;
    }

    public void applyDataBinding() {
        for (String propertyName : propertyNames) {
            source.addPropertyChangeListener(propertyName, event -> processDataBinding());
        }
        processDataBinding();
    }

    public abstract void processDataBinding();
}
