/*
 * Reads the stored component descriptors of two screens and checks their counts, ids, class names
 * and parent links. A descriptor string that cannot be read must fail with IllegalStateException.
 */
package jaxx.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import jaxx.demo.component.jaxx.navigation.content.ActorContentUI;
import jaxx.demo.component.jaxx.navigation.item.ItemTreeNavigationDemo;

public class DescriptorTest {

    @Test
    public void bothScreensDescribeTheirComponents() {
        ComponentDescriptor[] actor = ActorContentUI.$getJAXXObjectDescriptor().getComponentDescriptors();
        assertEquals(7, actor.length);
        assertEquals("$ContentUI0", actor[0].getId());
        assertEquals(ActorContentUI.class.getName(), actor[0].getJavaClassName());
        // The first descriptor is the screen itself, so it has no parent.
        assertNull(actor[0].getParent());
        assertEquals("$JLabel0", actor[6].getId());
        assertEquals("javax.swing.JLabel", actor[6].getJavaClassName());
        // Parent links point to other descriptors: this label sits inside the screen's second
        // scroll pane.
        assertEquals("$JScrollPane1", actor[6].getParent().getId());

        ComponentDescriptor[] item = ItemTreeNavigationDemo.$getJAXXObjectDescriptor().getComponentDescriptors();
        assertEquals(17, item.length);
        assertEquals("$DemoPanel0", item[0].getId());
        assertEquals("dateItem", item[16].getId());
    }

    @Test(expected = IllegalStateException.class)
    public void unreadableDescriptorIsAnError() {
        // This string cannot be read as a gzipped serialized descriptor, so the decoder wraps the
        // read failure in IllegalStateException.
        JAXXUtil.decodeCompressedJAXXObjectDescriptor("AAAA");
    }
}
