/*
 * Shows the People bean selected in a navigation tree as a vertical split, with a read-only text
 * pane above and a scrollable picture label below. Construction runs $initialize, which registers
 * two data bindings tied to the "data" property, then creates and names each component and stores
 * it in $objectMap. $completeSetup then lays the components out and applies all bindings once.
 * Later, openUI fetches the selected bean from the helper and passes it to setData, whose property
 * change makes both bindings refresh the text and the icon.
 */
package jaxx.demo.component.jaxx.navigation.content;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import jaxx.demo.component.jaxx.navigation.People;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.navigation.tree.NavigationTreeNode;

import org.nuiton.i18n.I18n;

public class ActorContentUI extends ContentUI<People> {

    /**
     * Property name fired by setData; both bindings list "data" as their dependency, so renaming
     * it here alone would stop the views refreshing.
     */
    public static final String PROPERTY_DATA = "data";

    private static final long serialVersionUID = 1L;

    private static final String BINDING_$JLABEL0_ICON = "$JLabel0.icon";

    private static final String BINDING_$JTEXT_PANE0_TEXT = "$JTextPane0.text";

    /**
     * Compressed descriptor, decoded again on every call of $getJAXXObjectDescriptor rather than
     * kept.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAK1VQU8TQRidVlooBcFWCgRMEBsTiW7laomCCJGmKrEaib043R3bIbM74+wsLByMP8GfoHcvJt48GQ+ePXgx/gVjPHg1frNtt1TX0lh7aJv5vvfmfd++1776ihKuRGd3se8b0nMUtYlRWtvZuVPbJaa6QVxTUqG4RM1XLI7iVZS2wnNXoXPVsoYXWvDCOrcFd4hzBF0so1FXHTDiNghRCp3pRpiuW6iE5aIvPNlmDUVFsb74/i3+3Hr2Mo6QL0DdMIyycByqM8lQGcWppVAGbtrDBYadOsiQ1KmD3nF9ts6w697GNnmCnqLhMkoKLIFMocX+Rw44ArwvFErn17mjoPP+1mWFrgRiLWJzw2xTGMGZg/doHSvKHagEAGPNBNoQLURAmlRoyMIKK7TUD9c24YKRDjblCkbVNnaIQjk9sW+4+7AAo1RpF3RnKgSM50sVU3LGdAkmmO4GhSXdPhGi0vnSPeKrFmaqC9Mu6NZM9D3L+vB0N+VIvlTGNcKAL9PFF5zqphkBdpjrsgMYzegYreOEWBUlpAfHCs1U//TmXSg1XTnzmys1YVD9mct+evvlzWbbipNw91Rk65EkgUWE5IJIRfXVE00feoqywi0silV4PIQRsxmz+QhhlVYZxMF9pzTc0HDjJnYbQJEY/vzufe7RxxMovolGGcfWJtb9WyilGhK2wJnli2urgaKx/REtXGuDnYJ/7nHPbGz4AjsWrjHYV2aFOow6ZAEriEnNU+SqD0uZj1hKqKyW+vAjW3m92l5MDITO/rW9s5zEQ5Rs3haktBXAyFSmhUs8i3eCFhW9mP6cFC3rLwbv56MmT3NJITpBXhQ6uaLTtVCjjgXugnE1bimYQ3+72DftGKybHpIHhNYbSndd+HeuZI1Li0hdX45myfbBMtuASQ9hSMyaUbuO5TZn1DwYkHh6Tzva/L+0+rjYgyHXh7ARYlGlrdxj//3wpB7D1i7pxzkg0ZCCH7+BhjpuLbN9MawOxACZsalDbc+utFYykJiNAcVkO75eY7Tu2JDmHs9prp/nROFPuIcszfELba+Y2ksJAAA=";

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Set at the start of $completeSetup; it gates addChildrenToSplitPane and makes any later
     * $initialize call return at once.
     */
    private boolean allComponentsCreated;

    /**
     * Never changed in this class, so only allComponentsCreated can make $initialize skip its
     * work.
     */
    private boolean contextInitialized = true;

    @Override
    public void openUI(NavigationTreeNode node) throws Exception {
        // The cast assumes the helper's selected bean for this UI is a People; any other type
        // throws ClassCastException.
        People p = (People) getHelper().getSelectedBean(this);
        log.info("selected people = " + p);
        setData(p);
    }

    /**
     * Text for the upper pane: "no content" when no bean is set, otherwise the bean's toString.
     */
    String getContent(People data) {
        if (data == null) {
            return "no content";
        }
        return data.toString();
    }

    /**
     * A null bean yields a null icon, which clears the label; otherwise the icon is built from the
     * bean's image value.
     */
    ImageIcon getImage(People data) {
        return data == null ? null : SwingUtil.createIcon(data.getImage());
    }

    protected People data;

    @Override
    public People getData() {
        return data;
    }

    protected JSplitPane splitPane;

    public JSplitPane getSplitPane() {
        return splitPane;
    }

    private JScrollPane $JScrollPane0;

    private JTextPane $JTextPane0;

    private JScrollPane $JScrollPane1;

    private JLabel $JLabel0;

    @Override
    public void setData(People data) {
        // The old value is kept so listeners receive both old and new beans in the event.
        People oldData = this.data;
        this.data = data;
        firePropertyChange(PROPERTY_DATA, oldData, data);
    }

    protected JScrollPane get$JScrollPane0() {
        return $JScrollPane0;
    }

    protected JTextPane get$JTextPane0() {
        return $JTextPane0;
    }

    protected JScrollPane get$JScrollPane1() {
        return $JScrollPane1;
    }

    protected JLabel get$JLabel0() {
        return $JLabel0;
    }

    public ActorContentUI() {
        super();
        $initialize();
    }

    public ActorContentUI(JAXXContext context) {
        super(context);
        $initialize();
    }

    protected void addChildrenToSplitPane() {
        // Does nothing until $completeSetup has set the flag, so an early call cannot add
        // half-built children.
        if (!allComponentsCreated) return;
        splitPane.add($JScrollPane0, JSplitPane.LEFT);
        splitPane.add($JScrollPane1, JSplitPane.RIGHT);
    }

    protected void createData() {
        // Resets the bean without firing a change; the bindings applied in $completeSetup then
        // show "no content" and no icon.
        this.data = null;
        $objectMap.put("data", null);
    }

    protected void createSplitPane() {
        $objectMap.put("splitPane", splitPane = new JSplitPane());
        splitPane.setName("splitPane");
        splitPane.setOneTouchExpandable(true);
        // A weight of 0.5 shares extra space equally between the two panes when the split pane
        // grows.
        splitPane.setResizeWeight(0.5);
    }

    private void $completeSetup() {
        allComponentsCreated = true;

        add(splitPane, BorderLayout.CENTER);

        addChildrenToSplitPane();

        // Each child goes into its scroll pane's viewport, so the text pane scrolls in the upper
        // pane and the label in the lower.
        this.$JScrollPane0.getViewport().add($JTextPane0);
        this.$JScrollPane1.getViewport().add($JLabel0);

        // Runs every registered binding once, filling the text and icon from the current data
        // before any setData call.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // With a vertical split the LEFT child is shown on top and the RIGHT child below.
        this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        this.$JScrollPane0.setBorder(null);
        this.$JScrollPane0.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.$JScrollPane0.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        this.$JTextPane0.setBorder(new TitledBorder(I18n.__("jaxxdemo.navigation.actor.title")));
        this.$JScrollPane1.setBorder(new TitledBorder("Picture"));
        this.$JScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.$JScrollPane1.setMinimumSize(SwingUtil.newMinDimension());
        this.$JScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }

    private void $initialize() {
        // Stops a second build of the components, which would replace the fields and the
        // $objectMap entries.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        // Bindings are registered before the components exist; they first run in $completeSetup,
        // after every field is set.
        $registerDefaultBindings();

        $objectMap.put("$ContentUI0", this);

        createData();
        createSplitPane();

        $objectMap.put("$JScrollPane0", $JScrollPane0 = new JScrollPane());
        $JScrollPane0.setName("$JScrollPane0");
        $objectMap.put("$JTextPane0", $JTextPane0 = new JTextPane());
        $JTextPane0.setName("$JTextPane0");
        $JTextPane0.setEditable(false);
        if ($JTextPane0.getFont() != null) {
            // deriveFont keeps the current family and style and only changes the size to 11
            // points.
            $JTextPane0.setFont($JTextPane0.getFont().deriveFont(11f));
        }
        $objectMap.put("$JScrollPane1", $JScrollPane1 = new JScrollPane());
        $JScrollPane1.setName("$JScrollPane1");
        $objectMap.put("$JLabel0", $JLabel0 = new JLabel());
        $JLabel0.setName("$JLabel0");
        $JLabel0.setHorizontalAlignment(SwingConstants.CENTER);
        setName("$ContentUI0");

        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Bound to "data": each change set by setData reruns this, writing getContent's text into
        // the text pane.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_$JTEXT_PANE0_TEXT, true, new String[] { "data" }) {
            @Override
            public void processDataBinding() {
                SwingUtil.setText($JTextPane0, getContent(getData()));
            }
        });
        // Same trigger for the picture; a null bean gives a null icon and leaves the label empty.
        registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_$JLABEL0_ICON, true, new String[] { "data" }) {
            @Override
            public void processDataBinding() {
                $JLabel0.setIcon(getImage(getData()));
            }
        });
    }
}
