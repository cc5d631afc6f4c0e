// Stand-in for the component runtime: one style rule of a serialized screen descriptor.
package jaxx.runtime.css;

import java.io.Serializable;
import java.util.Map;

public class Rule implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map properties;

    private Selector[] selectors;
}
