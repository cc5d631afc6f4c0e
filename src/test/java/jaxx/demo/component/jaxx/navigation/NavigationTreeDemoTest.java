/*
 * Selects tree rows in the actor demo and reads the content's text component and label through its
 * context lookup. It checks that the name and picture follow each selection and that the text
 * returns to "no content" when the selection is cleared.
 */
package jaxx.demo.component.jaxx.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.Test;

public class NavigationTreeDemoTest {

    @Test
    public void selectingAnActorShowsItsNameAndPicture() {
        NavigationTreeDemo demo = new NavigationTreeDemo();
        JTextComponent text = demo.content.getContextValue(JTextComponent.class);
        JLabel picture = demo.content.getContextValue(JLabel.class);
        assertEquals("no content", text.getText());
        assertNull(picture.getIcon());

        demo.nav.setSelectionRow(0);
        assertEquals("Ann Archer", text.getText());
        Icon first = picture.getIcon();
        assertNotNull(first);

        demo.nav.setSelectionRow(1);
        assertEquals("Bob Baker", text.getText());
        // Checks only that a different icon instance was set for the second actor, not that the
        // images differ.
        assertNotSame(first, picture.getIcon());

        demo.nav.clearSelection();
        assertEquals("no content", text.getText());
    }
}
