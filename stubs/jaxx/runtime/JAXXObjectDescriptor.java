// Stand-in for the component runtime: the serialized description of a screen's components.
package jaxx.runtime;

import java.io.Serializable;

import jaxx.runtime.css.Stylesheet;

public class JAXXObjectDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private ComponentDescriptor[] descriptors;

    private Stylesheet stylesheet;

    public ComponentDescriptor[] getComponentDescriptors() {
        return descriptors;
    }

    public Stylesheet getStylesheet() {
        return stylesheet;
    }
}
