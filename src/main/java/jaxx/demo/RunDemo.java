/*
 * Builds the window on the Swing event thread through invokeLater, with one tab per demo titled by
 * its simple class name. Closing the frame exits the JVM.
 */
package jaxx.demo;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import jaxx.demo.component.jaxx.navigation.NavigationTreeDemo;
import jaxx.demo.component.jaxx.navigation.item.ItemTreeNavigationDemo;

/**
 * Starts the program: one window with a tab per demo.
 */
public class RunDemo {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JTabbedPane tabs = new JTabbedPane();
            // The demos are constructed inside the event-thread task, so their component setup and
            // source reads happen there too.
            for (DemoPanel demo : new DemoPanel[]{new ItemTreeNavigationDemo(), new NavigationTreeDemo()}) {
                tabs.addTab(demo.getClass().getSimpleName(), demo);
            }
            JFrame frame = new JFrame("Demo");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(tabs);
            frame.setSize(800, 600);
            frame.setVisible(true);
        });
    }
}
