// Stand-in for the component runtime: one component of a serialized screen descriptor.
package jaxx.runtime;

import java.io.Serializable;

public class ComponentDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String javaClassName;

    private ComponentDescriptor parent;

    private String styleClass;

    public String getId() {
        return id;
    }

    public String getJavaClassName() {
        return javaClassName;
    }

    public ComponentDescriptor getParent() {
        return parent;
    }
}
