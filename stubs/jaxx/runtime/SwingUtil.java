// Stand-in for the component runtime: small Swing helpers of the screens.
package jaxx.runtime;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

public class SwingUtil {

    /** Leaves the component, and so its caret, alone when it already shows the text. */
    public static void setText(JTextComponent component, String text) {
        String newText = text == null ? "" : text;
        if (!newText.equals(component.getText())) {
            component.setText(newText);
        }
    }

    public static ImageIcon createIcon(String path) {
        return new ImageIcon(SwingUtil.class.getResource(path));
    }

    public static Dimension newMinDimension() {
        return new Dimension(10, 10);
    }
}
