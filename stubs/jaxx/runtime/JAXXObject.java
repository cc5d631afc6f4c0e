// Stand-in for the component runtime: a generated screen that owns data bindings.
package jaxx.runtime;

import java.beans.PropertyChangeListener;

public interface JAXXObject extends JAXXContext {

    void applyDataBinding(String id);

    void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
