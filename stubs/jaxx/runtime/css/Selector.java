// Stand-in for the component runtime: the selector of a style rule in a serialized descriptor.
package jaxx.runtime.css;

import java.io.Serializable;

public class Selector implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean inline;

    private String id;

    private String javaClassName;

    private String pseudoClass;

    private String styleClass;
}
