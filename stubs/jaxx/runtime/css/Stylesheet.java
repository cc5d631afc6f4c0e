// Stand-in for the component runtime: the style rules of a serialized screen descriptor.
package jaxx.runtime.css;

import java.io.Serializable;

public class Stylesheet implements Serializable {

    private static final long serialVersionUID = 1L;

    private Rule[] rules;
}
