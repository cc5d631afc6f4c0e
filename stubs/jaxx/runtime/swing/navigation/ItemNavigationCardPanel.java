// Stand-in for the component runtime: the cards of ItemNavigationPanels, keyed by their type.
package jaxx.runtime.swing.navigation;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class ItemNavigationCardPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    public ItemNavigationCardPanel() {
        super(new CardLayout());
    }

    @Override
    protected void addImpl(Component panel, Object constraints, int index) {
        super.addImpl(panel, ((ItemNavigationPanel) panel).getType().getName(), index);
    }

    public void showPanel(Class<?> type) {
        ((CardLayout) getLayout()).show(this, type.getName());
    }
}
