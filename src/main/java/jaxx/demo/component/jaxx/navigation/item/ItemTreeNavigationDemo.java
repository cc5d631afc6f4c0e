/*
 * Builds a demo panel with a tree of items on the left and a card panel of editors on the right,
 * both inside a split pane. initialize creates every value and component and records each under
 * its name in $objectMap, then completeSetup nests them, applies the registered data bindings,
 * fills the item values and finally passes nav and content to ExempleItemTreeNavigationAdapter.
 * Two properties, string and date, link the editors to the panel: edits in the text field or the
 * date picker call the setters, which fire property change events, and the bindings registered on
 * those properties write the values into the components. The allComponentsCreated flag makes each
 * addChildrenTo method a no-op until every field exists.
 */
package jaxx.demo.component.jaxx.navigation.item;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import jaxx.demo.DemoPanel;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Item;
import jaxx.runtime.swing.JAXXTree;
import jaxx.runtime.swing.navigation.ItemNavigationCardPanel;
import jaxx.runtime.swing.navigation.ItemNavigationPanel;

import org.jdesktop.swingx.JXDatePicker;

public class ItemTreeNavigationDemo extends DemoPanel {

    /**
     * Property name fired by setDate; it is also the dependency of the binding that fills
     * datePicker.
     */
    public static final String PROPERTY_DATE = "date";

    /**
     * Property name fired by setString; it is also the dependency of the binding that fills
     * stringTextField.
     */
    public static final String PROPERTY_STRING = "string";

    /**
     * Id under which registerDefaultBindings registers the binding that copies date into
     * datePicker.
     */
    public static final String BINDING_DATE_PICKER_DATE = "datePicker.date";

    /**
     * Id under which registerDefaultBindings registers the binding that copies string into
     * stringTextField.
     */
    public static final String BINDING_STRING_TEXT_FIELD_TEXT = "stringTextField.text";

    @Override
    protected String[] getSources() {
        // Lists the default source together with the adapter source file, so both can be offered
        // for this demo.
        return new String[]{getDefaultSource(),
                "ExempleItemTreeNavigationAdapter.java"};
    }

    /**
     * Runs as the very last step of completeSetup, after the bindings are applied and the items
     * hold their values, so the adapter gets a filled tree and card panel.
     */
    void $afterCompleteSetup() {
        new ExempleItemTreeNavigationAdapter(this, nav, content);
    }
    /**
     * Compressed descriptor text, expanded only through $getJAXXObjectDescriptor.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAKVUTU8TQRieFloo5ZvwYUSDgNF42IqJJ4igbRppKhJLDLEXp91JGdjujLNTWC7Gn+BP0LsXE2+ejAfPHrwY/4IxHrwa35ndzrZlBYw97DbvxzPP+8y+z5vvKOUJdGUf+74lWq6kTWKV7u7uPqztk7osEK8uKJdMoOCXSKJkFWVtE/ckWqqWVXsubM/lWZMzl7gd3atlNOTJY4d4e4RIiS51d9Q9L1cx6VWft0Qb1ZCKQ33180fypf3idRIhnwO7CRhl4ayuaJL+MkpSW6JJOOkQ5xzsNoCGoG4D+I6oWN7BnreFm+QZeo4GyijNsQAwiRbPP7LG0P0+lyi7XCBNto1d4tyUaF2TtSFi1dsQlo65+JA2sKTMtagkTWsTHjuCkC0TVzica+S0RGlPE5doXPG21CxWMEtU029jSSQa1RUtSR2rAIEon7Hb1EATVeRb3hEgWCUdjAqHl0sV7lCpwjDFTFetyajiSdMzAj11wRwnbJrtbjIpVT5tuvpAB4kudt1p2AIfqRJEFc6Z+oE6c6W+odsxPR2iKj0jLfNY2HrG7tOzgaihJCv/gmjQLhu0sQBth/iySIlj9wpnEqr+SsetwCUZuKVuzCGdpPUDIiRaYKJh7cNuHkjGA1TfKu0WTIlqumZ6xwM+ivd2+FnPxoyo8rxXkhUVVSHrROpWTGpU0YwO6skOtrPtuOi5cfAHK/KHaIETVZQSLQhLNFc9aSmPIBWYyVyPmShAnf09M/Xl/bd3xbaDpOHs6djSDgOEzeaCcZCcqqPHAvtQC5V7gPlqFWU84oB7anecjyFWCdNADs6biPbxPvb2ACI18PXDx5mnn/tQsoiGHIbtIlb1mygj9wSowBzb5+sbmtHw0SA8xxU3sAEHH7MW3OToGoiKF2rUteFO7vggwnyMCIZJLfPp11Tl7UZbiAQQu/DX8kiM1BOUpq5DXaLNNPTJWPPMco+0bBb5YZxDJtR7iocfx5p+bsRNmhWMycfUozVHH5D3W+pV0NzVv6KGmj8TSoXvnYKweA4y/RJ29xSMq//N4vp5WKg9OgXjBmD8AcSLvo/xBwAA";

    private static final long serialVersionUID = 1L;

    protected ItemNavigationCardPanel content;
    protected Date date;
    protected ItemNavigationPanel datePanel;
    protected JXDatePicker datePicker;
    protected JAXXTree nav;
    protected String string;
    protected Item stringItemParent;
    protected ItemNavigationPanel stringPanel;
    protected Item string1Item;
    protected Item string2Item;
    protected Item dateItemParent;
    protected Item dateItem;

    protected JTextField stringTextField;

    /**
     * Decodes the descriptor again on every call; the result is not kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }
    /**
     * Stays false until completeSetup sets it. While it is false, each addChildrenTo method
     * returns early. Once it is true, initialize returns at once, so the panel is built only once.
     */
    private boolean allComponentsCreated;

    private JSplitPane splitPane;
    private JScrollPane scrollPane;

    /**
     * Copies the picked date into the date property; setDate then fires PROPERTY_DATE with the old
     * and new value.
     */
    public void doActionPerformed__on__datePicker(ActionEvent event) {
        this.setDate(datePicker.getDate());
    }

    /**
     * Runs on key release, when the field already shows the typed character, so each keystroke
     * copies the full current text into the string property.
     */
    public void doKeyReleased__on__stringTextField(KeyEvent event) {
        this.setString(stringTextField.getText());
    }

    public ItemTreeNavigationDemo() {
        initialize();
    }

    /**
     * Passes the parent context to the superclass before building, so the context is set by the
     * time initialize runs.
     */
    public ItemTreeNavigationDemo(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public ItemNavigationCardPanel getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    public Item getDateItem() {
        return dateItem;
    }

    public Item getDateItemParent() {
        return dateItemParent;
    }

    public ItemNavigationPanel getDatePanel() {
        return datePanel;
    }

    public JXDatePicker getDatePicker() {
        return datePicker;
    }

    public JAXXTree getNav() {
        return nav;
    }

    public String getString() {
        return string;
    }

    public Item getString1Item() {
        return string1Item;
    }

    public Item getString2Item() {
        return string2Item;
    }

    public Item getStringItemParent() {
        return stringItemParent;
    }

    public ItemNavigationPanel getStringPanel() {
        return stringPanel;
    }

    public JTextField getStringTextField() {
        return stringTextField;
    }

    /**
     * Stores the value first and fires afterwards, so listeners that read getDate see the new
     * date.
     */
    public void setDate(Date newValue) {
        Date oldValue = date;
        date = newValue;
        firePropertyChange(PROPERTY_DATE, oldValue, newValue);
    }

    public void setString(String newValue) {
        String oldValue = string;
        string = newValue;
        firePropertyChange(PROPERTY_STRING, oldValue, newValue);
    }

    protected JSplitPane get$JSplitPane0() {
        return splitPane;
    }

    protected JScrollPane get$JScrollPane0() {
        return scrollPane;
    }

    /**
     * Puts the two editor panels into the card panel in a fixed order: the String editor first,
     * then the Date editor.
     */
    protected void addChildrenToContent() {
        if (!allComponentsCreated) {
            return;
        }
        content.add(stringPanel);
        content.add(datePanel);
    }

    protected void addChildrenToDatePanel() {
        if (!allComponentsCreated) {
            return;
        }
        datePanel.add(datePicker);
    }

    protected void addChildrenToDemoPanel() {
        if (!allComponentsCreated) {
            return;
        }
        demoPanel.add(splitPane, BorderLayout.CENTER);
    }

    /**
     * Builds a two-level tree: the String parent with String1 and String2, and the Date parent
     * with CurrentDate. Only the two parents go into the list; the children are reached through
     * addChild.
     */
    protected void addChildrenToNav() {
        if (!allComponentsCreated) {
            return;
        }
        List<Item> navItems = new ArrayList<Item>();
        navItems.add(stringItemParent);
        stringItemParent.addChild(string1Item);
        stringItemParent.addChild(string2Item);
        navItems.add(dateItemParent);
        dateItemParent.addChild(dateItem);
        nav.setItems(navItems);
    }

    protected void addChildrenToStringPanel() {
        if (!allComponentsCreated) {
            return;
        }
        stringPanel.add(stringTextField);
    }

    protected void createContent() {
        // The name "content" is used both as the $objectMap key and as the component name. The
        // other create methods follow the same pattern.
        $objectMap.put("content", content = new ItemNavigationCardPanel());
        content.setName("content");
    }

    protected void createDate() {
        // The property starts as null, and null is also stored under "date" in $objectMap.
        date = null;
        $objectMap.put("date", null);
    }

    protected void createDateItem() {
        // The Item arguments are an id, a label and placeholder text that stays until
        // completeSetup sets the value. Of the five items, only string1Item is created with true
        // as its last argument.
        $objectMap.put("dateItem", dateItem = new Item("dateItem", "CurrentDate", "<data binding has not been processed yet>", false));
    }

    protected void createDateItemParent() {
        $objectMap.put("dateItemParent", dateItemParent = new Item("dateItemParent", "Date", "<data binding has not been processed yet>", false));
    }

    protected void createDatePanel() {
        // The class given here is Date.class, which matches the value completeSetup sets on
        // dateItemParent. The String panel and stringItemParent pair the same way.
        $objectMap.put("datePanel", datePanel = new ItemNavigationPanel(Date.class));
        datePanel.setName("datePanel");
        datePanel.setLayout(new FlowLayout());
    }

    protected void createDatePicker() {
        $objectMap.put("datePicker", datePicker = new JXDatePicker());
        datePicker.setName("datePicker");
        // The handler is named by a string here, so renaming doActionPerformed__on__datePicker
        // means changing this string as well.
        datePicker.addActionListener((ActionListener) JAXXUtil.getEventListener(ActionListener.class,
                "actionPerformed",
                this,
                "doActionPerformed__on__datePicker"));
    }

    protected void createDemoPanel() {
        // The superclass creates demoPanel. The BorderLayout set here is what lets
        // addChildrenToDemoPanel place splitPane at CENTER.
        super.createDemoPanel();
        demoPanel.setName("demoPanel");
        demoPanel.setLayout(new BorderLayout());
    }

    protected void createNav() {
        $objectMap.put("nav", nav = new JAXXTree());
        nav.setName("nav");
    }

    protected void createString() {
        string = null;
        $objectMap.put("string", null);
    }

    protected void createString1Item() {
        $objectMap.put("string1Item", string1Item = new Item("string1Item", "String1", "<data binding has not been processed yet>", true));
    }

    protected void createString2Item() {
        $objectMap.put("string2Item", string2Item = new Item("string2Item", "String2", "<data binding has not been processed yet>", false));
    }

    protected void createStringItemParent() {
        $objectMap.put("stringItemParent", stringItemParent = new Item("stringItemParent", "String", "<data binding has not been processed yet>", false));
    }

    protected void createStringPanel() {
        $objectMap.put("stringPanel", stringPanel = new ItemNavigationPanel(String.class));
        stringPanel.setName("stringPanel");
        stringPanel.setLayout(new FlowLayout());
    }

    protected void createStringTextField() {
        $objectMap.put("stringTextField", stringTextField = new JTextField());
        stringTextField.setName("stringTextField");
        // Fifteen columns sets the field's preferred width, and FlowLayout keeps that width.
        stringTextField.setColumns(15);
        // The listener method and the handler are named by strings here, so renaming
        // doKeyReleased__on__stringTextField means changing this string as well.
        stringTextField.addKeyListener((KeyListener) JAXXUtil.getEventListener(KeyListener.class,
                "keyReleased",
                this,
                "doKeyReleased__on__stringTextField"));
    }

    private void completeSetup() {
        // The flag must be set before the addChildrenTo calls, or their guards would make each of
        // them return without adding anything.
        allComponentsCreated = true;
        addChildrenToDemoPanel();
        // The tree sits on the left inside a scroll pane, and the card panel sits on the right.
        splitPane.add(scrollPane, JSplitPane.LEFT);
        splitPane.add(content, JSplitPane.RIGHT);
        scrollPane.getViewport().add(nav);
        addChildrenToNav();
        addChildrenToContent();
        addChildrenToStringPanel();
        addChildrenToDatePanel();

        // Bindings are applied only after the components are nested, so each binding target
        // already exists when it is written.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // With the root hidden, the String and Date parents appear as top-level rows.
        nav.setRootVisible(false);

        // Each parent holds the class that matches its editor panel. The leaves hold the actual
        // values: two strings and the time at which setup ran.
        stringItemParent.setValue(String.class);
        string1Item.setValue("Ceci est un String");
        string2Item.setValue("Celui-ci un autre");

        dateItemParent.setValue(Date.class);
        dateItem.setValue(new Date());

        $afterCompleteSetup();
    }
    /**
     * Set to true here and never changed in this class, so the second check in initialize does not
     * stop the build.
     */
    private boolean contextInitialized = true;

    /**
     * Registers the bindings first and nulls the two properties. It then creates the containers,
     * the editors and the items, and calls completeSetup last, once every field it uses is set.
     */
    private void initialize() {
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        registerDefaultBindings();
        // The panel itself is stored under "$DemoPanel0", the same name that setName gives it.
        $objectMap.put("$DemoPanel0", this);
        createString();
        createDate();
        $objectMap.put("$JSplitPane0", splitPane = new JSplitPane());
        splitPane.setName("$JSplitPane0");
        $objectMap.put("$JScrollPane0", scrollPane = new JScrollPane());
        scrollPane.setName("$JScrollPane0");
        createNav();
        createContent();
        createStringPanel();
        createStringTextField();
        createDatePanel();
        createDatePicker();
        createStringItemParent();
        createString1Item();
        createString2Item();
        createDateItemParent();
        createDateItem();
        setName("$DemoPanel0");
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Each binding depends on one property and writes it into one component: string goes into
        // the text field's text, and date goes into the picker.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_STRING_TEXT_FIELD_TEXT, true, new String[]{PROPERTY_STRING}) {

            @Override
            public void processDataBinding() {
                SwingUtil.setText(ItemTreeNavigationDemo.this.stringTextField, ItemTreeNavigationDemo.this.getString());
            }
        });
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_DATE_PICKER_DATE, true, new String[]{PROPERTY_DATE}) {

            @Override
            public void processDataBinding() {
                ItemTreeNavigationDemo.this.datePicker.setDate(ItemTreeNavigationDemo.this.getDate());
            }
        });
    }
}
