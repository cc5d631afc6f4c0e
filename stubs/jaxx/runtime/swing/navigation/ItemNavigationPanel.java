// Stand-in for the component runtime: the editor card for values of one type.
package jaxx.runtime.swing.navigation;

import javax.swing.JPanel;

public class ItemNavigationPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Class<?> type;

    public ItemNavigationPanel(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
