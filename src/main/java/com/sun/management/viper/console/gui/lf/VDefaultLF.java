/*
 * Builds the console's default window body (menu, tool, location and status bars, navigator, help,
 * event, filter and find panes) and routes VConsoleEvents between those parts and the application.
 * Events from the console come in through consoleAction and go out to the internal `listeners`
 * list through notifyListeners. Events raised by the parts go to the inner consoleNotifier, which
 * passes them on to the application's `consoleListeners`. Construction runs createComponents and
 * then layoutComponents, because layout adds the components that creation made. After that,
 * setProperties hands the shared VConsoleProperties to each part, and property changes come back
 * through propertyChange to show or hide panels.
 */
package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.VIdentity;
import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleLF;
import com.sun.management.viper.console.VConsoleModel;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.console.gui.VConsoleNavigator;
import com.sun.management.viper.console.gui.VDialog;
import com.sun.management.viper.console.gui.VFilterPane;
import com.sun.management.viper.console.gui.VFindPane;
import com.sun.management.viper.console.gui.VFrame;
import com.sun.management.viper.console.gui.VHighlightBorder;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * The default look and feel.
 */
public class VDefaultLF extends JPanel implements PropertyChangeListener,
VConsoleActionListener,
VConsoleLF {
  /**
   * @serial
   */
  protected VConsoleProperties properties = null;

  /**
   * @serial 
   */
  protected Vector listeners = null;
  /**
   * Application listeners added through addConsoleActionListener; consoleNotifier passes
   * part-raised events to them. This is separate from `listeners`, which holds the look-and-feel's
   * own parts.
   */
  protected Vector consoleListeners = null;

  /**
   * @serial 
   */
  protected VConsoleModel dataModel = null;

  /**
   * @serial 
   */
  protected VMenuBar menuBar = null;

  /**
   * @serial 
   */
  protected VToolBar toolBar = null;
  /**
   * Raised 4-pixel divider made by createToolBar; setActionBars puts it to the left of a scope
   * node's add-on tool bar.
   */
  protected Component toolBarDivider = null;

  /**
   * @serial 
   */
  protected VStatusBar statusBar = null;
  /**
   * Status area placed at SOUTH of this panel; toggleStatusPane adds or removes it as a whole.
   */
  protected JPanel statusPanel = null;
  /**
   * Splits the info bar (left) from the working bar (right).
   */
  protected JSplitPane statusFields = null;
  /**
   * Splits the info/working split (left) from the status bar (right).
   */
  protected JSplitPane statusFields2 = null;

  /**
   * @serial 
   */
  protected VInfoBar infoBar = null;

  /**
   * @serial 
   */
  protected VWorkingBar workingBar = null;

  /**
   * @serial 
   */
  protected VHelpPane helpPane = null;

  /**
   * @serial 
   */
  protected int helpPaneID = -1;

  /**
   * @serial 
   */
  protected VWorkingLogo workingLogo = null;

  /**
   * @serial 
   */
  protected VFilterPane filterPane = null;
  /**
   * Built only the first time a "vconsole.showfindcontrol" event arrives, so it is null until then
   * and setModel skips it.
   */
  protected VFindPane findPane = null;

  /**
   * @serial 
   */
  protected VEventPane eventPane = null;

  /**
   * @serial 
   */
  protected VConsoleNavigator consoleNavigator = null;

  /**
   * @serial 
   */
  protected VLocationBar locationBar = null;

  /**
   * @serial 
   */
  protected static Class imageClass = null;

  /**
   * @serial 
   */
  protected JLabel identityLabel = null;

  /**
   * @serial 
   */
  protected boolean enabledState = false;

  /**
   * @serial 
   */
  protected boolean initialized = false;

  /**
   * @serial 
   */
  protected consoleNotifier notifier = null;

  /**
   * @serial 
   */
  protected VScopeNode selNode = null;

  /**
   * @serial 
   */
  protected static ImageIcon userIDIcon = null;

  /**
   * @serial 
   */
  protected static ImageIcon roleIDIcon = null;

  /**
   * @serial 
   */
  protected static EmptyBorder tbBorder = null;

  /**
   * @serial 
   */
  protected static EmptyBorder oneBorder = null;

  /**
   * @serial 
   */
  protected JPanel toolPanel = null;
  /**
   * Holds the selected scope node's own tool bar; setActionBars empties and refills it.
   */
  protected JPanel addOnToolPanel = null;
  /**
   * Wraps the location bar so toggleLocationPane can add or remove it as one unit.
   */
  protected JPanel locPanel = null;
  /**
   * Nested so that the location bar sits above the navigator, inside the area below the tool
   * panel.
   */
  protected JPanel innerBodyPanel = null;
  /**
   * Holds the tool panel at NORTH and innerBodyPanel at CENTER, so the tool bar can be hidden
   * without disturbing the lower rows.
   */
  protected JPanel outerBodyPanel = null;

  /**
   * Default constructor. Create an instance of VDefaultLF().
   */
  public VDefaultLF () {

    // The static class handle and borders are set up only by the first instance; later instances
    // reuse them, and loadUserIcons needs imageClass to find its images.
    try {
      if (imageClass == null) {
        imageClass
                = Class.forName("com.sun.management.viper.console.gui.lf.VDefaultLF");
        tbBorder = new EmptyBorder(2, 2, 2, 3);
        oneBorder = new EmptyBorder(1, 1, 1, 1);
      }
    } catch (Exception e) {
    }

    // Must exist before createComponents, because each create method registers this notifier with
    // the part it builds.
    notifier = new consoleNotifier();

    // Creation must come first: layoutComponents adds these fields to panels and sends events
    // through the `listeners` vector that creation fills.
    createComponents();
    layoutComponents();
    // With null the add-on tool panel is left empty, so no scope tool bar shows until a scope is
    // selected.
    setActionBars(null);

  }

  /**
   * Adds the specified VConsoleActionListener to receive
   * VConsoleEvents from this look and feel.
   * @param listener the VConsoleActionListener.
   */
  public void addConsoleActionListener (
          VConsoleActionListener listener) {
    // Made on first add; consoleNotifier checks for null, so events raised before any application
    // listener is added are dropped.
    if (consoleListeners == null) {
      consoleListeners = new Vector();
    }
    consoleListeners.addElement(listener);
  }

  /**
   * Adds the specified VConsoleActionListener to receive
   * VConsoleEvents from this look and feel.
   * This function is always called from a look and feel
   * object to connect to sub components.
   */
  protected void addLFConsoleActionListener (
          VConsoleActionListener listener) {
    // Made on first add; notifyListeners iterates this vector without a null check, so it depends
    // on createComponents having registered parts first.
    if (listeners == null) {
      listeners = new Vector();
    }
    listeners.addElement(listener);
  }

  /**
   * Handle a VConsoleEvent from the VConsole.
   */
  public void consoleAction (VConsoleEvent event) {

    // Every incoming event goes to all parts first, whatever its ID; the branches below only add
    // work for four IDs.
    notifyListeners(event);

    String id = event.getID();

    if (id.equals("vconsole.scopeselected")) {

      // update action bars

      try {

        // A payload that is not a VScopeNode throws ClassCastException, which the catch below
        // swallows, leaving the action bars as they were.
        VScopeNode scopeNode = (VScopeNode) event.getPayload();

        // The node is stored before it is swapped for its internal root, so the later
        // "vconsole.updatescope" check compares against the node the user selected.
        selNode = scopeNode;

        if (scopeNode != null)
          if (scopeNode.getInternalRoot() != null) {
            // A node with an internal root shows that root's tool bar instead of its own.
            scopeNode = scopeNode.getInternalRoot();
          }

        setActionBars(scopeNode);

      } catch (Exception e) {
      }

    } else if (id.equals("vconsole.updatescope")) {

      // update action bars

      try {

        VScopeNode scopeNode = (VScopeNode) event.getPayload();

        // Only an update to the currently selected node rebuilds the action bars; updates to other
        // nodes are ignored.
        if (scopeNode == selNode) {

          if (scopeNode != null)
            if (scopeNode.getInternalRoot() != null) {
              scopeNode = scopeNode.getInternalRoot();
            }

          setActionBars(scopeNode);
        }

      } catch (Exception e) {
      }

    } else if (id.equals("vconsole.showfindcontrol")) {

      // the find pane is built on demand, like the filter pane

      try {
        // First request builds the pane and wires it both ways: it receives console events through
        // `listeners`, and its own events go to the notifier.
        if (findPane == null) {
          findPane = new VFindPane();
          findPane.setProperties(properties);
          if (dataModel != null) {
            findPane.setModel(dataModel);
          }
          findPane.setContainer(new VFrame());
          addLFConsoleActionListener(findPane);
          findPane.addConsoleActionListener(notifier);
        }

        // Centres the pane over the frame stored under "vconsole.frame"; if properties is still
        // null the call throws and the catch ignores it.
        findPane.showCenter((Component)
                properties.getPropertyObject("vconsole.frame"));

      } catch (Exception e) {
      }

    } else if (id.equals("vconsole.showfiltercontrol")) {

      // ensure filter exists

      try {
        // createComponents normally builds the filter pane already, so this only runs if a
        // subclass's creation skips it.
        if (filterPane == null) {
          createFilterPane();
        }

        filterPane.showCenter((Component)
                properties.getPropertyObject("vconsole.frame"));

      } catch (Exception e) {
      }
    }
  }

  /**
   * Create the LookAndFeel components.
   */
  protected void createComponents () {

    // Each create method that calls addLFConsoleActionListener fixes that part's position in
    // `listeners`, which is the order notifyListeners reaches them.
    createMenuBar();
    createToolBar();
    createLocationBar();
    createInfoBar();
    createWorkingBar();
    createStatusBar();
    createNavigator();
    createHelpPane();
    createEventPane();

    createWorkingLogo();

    // Filter pane is made here without properties; setProperties supplies them later.
    createFilterPane();
    // Runs after the constructor's static setup, which supplies the class used to resolve the
    // image paths.
    loadUserIcons();

  }

  /**
   * Create the VEventPane.
   */
  protected void createEventPane () {

    // The event pane both sends events (through the notifier) and receives them (through
    // `listeners`).
    eventPane = new VEventPane();

    // register with the LF

    eventPane.addConsoleActionListener(notifier);
    addLFConsoleActionListener(eventPane);

  }

  /**
   * Create the VConsole's filter pane.
   */
  protected void createFilterPane () {
    // A model set earlier through setModel is applied straight away; otherwise setModel applies it
    // later.
    filterPane = new VFilterPane();
    if (dataModel != null) {
      filterPane.setModel(dataModel);
    }
    VFrame frame = new VFrame();
    filterPane.setContainer(frame);
    addLFConsoleActionListener(filterPane);
    filterPane.addConsoleActionListener(notifier);
  }

  /**
   * Create an instance of VHelpPane.
   */
  protected void createHelpPane () {

    helpPane = new VHelpPane();

    // register with the LF

    helpPane.addConsoleActionListener(notifier);
    addLFConsoleActionListener(helpPane);

  }

  /**
   * Create an instance of VInfoBar.
   */
  protected void createInfoBar () {

    // The info bar only receives console events; it is not given the notifier.
    infoBar = new VInfoBar();

    // register with the LF

    addLFConsoleActionListener(infoBar);

  }

  /**
   * Create an instance of VLocationBar.
   */
  protected void createLocationBar () {
    // The location bar both raises events to the application and receives console events.
    locationBar = new VLocationBar();
    locationBar.addConsoleActionListener(notifier);
    addLFConsoleActionListener(locationBar);
  }

  /**
   * Create an instance of VMenuBar.
   */
  protected void createMenuBar () {
    // Menu bar events go to the application through the notifier, and console events come back to
    // it.
    menuBar = new VMenuBar();
    menuBar.addConsoleActionListener(notifier);
    addLFConsoleActionListener(menuBar);
  }

  /**
   * Create an instance of VConsoleNavigator.
   */
  protected void createNavigator () {

    // Navigator events go to the application; it also receives every event passed through
    // notifyListeners.
    consoleNavigator = new VConsoleNavigator();
    consoleNavigator.addConsoleActionListener(notifier);
    addLFConsoleActionListener(consoleNavigator);
  }

  /**
   * Create an instance of VStatusBar.
   */
  protected void createStatusBar () {

    // The status bar only receives console events.
    statusBar = new VStatusBar();

    // register with the LF

    addLFConsoleActionListener(statusBar);

  }

  /**
   * Create an instance of VToolBar.
   */
  protected void createToolBar () {

    // The main tool bar is given the notifier but is not added to `listeners`, so console events
    // are not forwarded to it.
    toolBar = new VToolBar();

    // register with the LF

    toolBar.addConsoleActionListener(notifier);

    // Overrides the preferred width to a fixed 4 pixels while keeping the height layout would
    // give, making a thin vertical rule.
    JComponent component = new JPanel() {
      public Dimension getPreferredSize () {
        return new Dimension(4, super.getPreferredSize().height);
      }
    };
    component.setBorder(new BevelBorder(BevelBorder.RAISED));

    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(new EmptyBorder(2, 0, 3, 10));
    panel.add(component, BorderLayout.CENTER);

    // Kept in a field so setActionBars can reuse the same divider for whichever scope tool bar is
    // shown.
    toolBarDivider = panel;

  }

  /**
   * Create an instance of VWorkingBar.
   */
  protected void createWorkingBar () {

    // The working bar only receives console events.
    workingBar = new VWorkingBar();

    // register with the LF

    addLFConsoleActionListener(workingBar);

  }

  /**
   * Create an instance of VWorkingLogo.
   */
  protected void createWorkingLogo () {

    // Only given a bevel here; it is placed at the right end of the menu row by layoutComponents.
    workingLogo = new VWorkingLogo();
    workingLogo.setBorder(new BevelBorder(BevelBorder.LOWERED));

  }

  /**
   * Return the overall GUI the representation.
   * @return the JComponent derivative.
   */
  public Component getComponent () {
    // The panel itself is the whole GUI, so hosts add the returned object directly.
    return this;
  }

  /**
   * Return the look and feel properties object.
   * @return VConsoleProperties object.
   */
  public VConsoleProperties getProperties () {
    return properties;
  }

  /**
   * Return true is the console is enabled for editing.
   */
  public boolean isEnabled () {
    // Reports only the stored flag, not Swing's own enabled state of this panel.
    return enabledState;
  }

  /**
   * Return true is the look and feel is initialized.
   */
  public boolean isInitialized () {
    // Only setInitialized changes this flag; nothing in this class reads it.
    return initialized;
  }

  /**
   * Layout the GUI components.
   */
  protected void layoutComponents () {
    // Layout: menu row at NORTH, status panel at SOUTH, outerBodyPanel at CENTER; outerBodyPanel
    // holds the tool panel over innerBodyPanel, which holds the location bar over the navigator.
    setLayout(new BorderLayout());
    innerBodyPanel = new JPanel(new BorderLayout());
    outerBodyPanel = new JPanel(new BorderLayout());
    outerBodyPanel.add(innerBodyPanel, BorderLayout.CENTER);
    add(outerBodyPanel, BorderLayout.CENTER);

    // menu bar

    JPanel panel = new JPanel(new BorderLayout());
    // A highlight border in the panel's own background colour separates the menu row from the tool
    // row.
    panel.setBorder(new VHighlightBorder(panel.getBackground(), null));
    panel.add(menuBar, BorderLayout.WEST);

    // Starts empty; propertyChange fills it when "vconsole.useridentity" changes.
    identityLabel = new JLabel();
    identityLabel.setVerticalAlignment(SwingConstants.BOTTOM);
    identityLabel.setVerticalTextPosition(SwingConstants.TOP);
    identityLabel.setFont(ResourceManager.labelFont);
    identityLabel.setForeground(ResourceManager.labelColor);

    JPanel identityPanel = new JPanel();
    identityPanel.setBorder(new EmptyBorder(1, 1, 1, 5));
    identityPanel.setLayout(new BoxLayout(identityPanel, BoxLayout.Y_AXIS));
    // Glue above and below keeps the label vertically centred in the menu row.
    identityPanel.add(Box.createVerticalGlue());
    identityPanel.add(identityLabel);
    identityPanel.add(Box.createVerticalGlue());
    identityPanel.setToolTipText(
            ResourceManager.getString("Authenticated Identity"));

    JPanel menuRight = new JPanel();
    menuRight.setLayout(new BorderLayout());

    menuRight.add(identityPanel, BorderLayout.WEST);
    menuRight.add(workingLogo, BorderLayout.EAST);
    // A 20-pixel strut keeps space between the identity label and the working logo.
    menuRight.add(Box.createHorizontalStrut(20), BorderLayout.CENTER);
    panel.add(menuRight, BorderLayout.EAST);

    add(panel, BorderLayout.NORTH);

    // tool bar
    toolPanel = new JPanel(new BorderLayout());
    toolPanel.setBorder(new VHighlightBorder());
    toolPanel.add(toolBar, BorderLayout.WEST);

    // Empty at first; setActionBars fills it with the selected scope's tool bar.
    addOnToolPanel = new JPanel(new BorderLayout());
    toolPanel.add(addOnToolPanel, BorderLayout.CENTER);
    outerBodyPanel.add(toolPanel, BorderLayout.NORTH);

    // location bar
    locPanel = new JPanel(new BorderLayout());
    locPanel.setBorder(new VHighlightBorder());
    locPanel.add(locationBar, BorderLayout.CENTER);
    innerBodyPanel.add(locPanel, BorderLayout.NORTH);

    // bottom info bars
    statusPanel = new JPanel(new BorderLayout());

    // The nested splits give three resizable status fields.
    statusPanel.setBorder(new EmptyBorder(2, 2, 2, 2));
    statusFields = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    statusFields2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    statusFields.setLeftComponent(infoBar);
    statusFields.setRightComponent(workingBar);
    statusFields2.setLeftComponent(statusFields);
    statusFields2.setRightComponent(statusBar);
    statusPanel.add(statusFields2, BorderLayout.CENTER);

    add(statusPanel, BorderLayout.SOUTH);

    // console navigator
    innerBodyPanel.add(consoleNavigator, BorderLayout.CENTER);

    // set panel sizes

    statusFields2.setContinuousLayout(false);
    // Starting widths in pixels: info bar 120, info plus working bar 220, status bar the rest.
    statusFields2.setDividerLocation(220);
    statusFields.setContinuousLayout(false);
    statusFields.setDividerLocation(120);

    // The help and event panes are not laid out here; each is announced to the parts as an
    // auxiliary component with itself as the payload.
    notifyListeners(new VConsoleEvent(this,
            "vconsole.addauxcomponent",
            helpPane));

    notifyListeners(new VConsoleEvent(this,
            "vconsole.addauxcomponent",
            eventPane));

    // Layout is refreshed once after all panels are added.
    validate();
    repaint();

  }

  /**
   * Loads icons for the user and role.
   */
  protected void loadUserIcons () {
    // Icons are static and loaded once for all instances.
    if (userIDIcon == null) {
      userIDIcon
              = ConsoleUtility.loadImageIcon("images/Console_User16.gif",
              imageClass);
    }
    if (roleIDIcon == null) {
      roleIDIcon
              = ConsoleUtility.loadImageIcon("images/Console_Role16.gif",
              imageClass);
    }
  }

  /**
   * Stand-alone demo: shows the look and feel with new default properties in an 800x600 modal
   * dialog, then exits the JVM once showCenter returns.
   */
  public static void main (String[] args) {

    VDialog dialog;

    ResourceManager.seed(true);
    dialog = new VDialog(new JFrame(), "VDefaultLF", true);
    dialog.setSize(new Dimension(800, 600));
    dialog.getContentPane().setLayout(new BorderLayout());
    VDefaultLF lf = new VDefaultLF();

    lf.setProperties(VConsoleProperties.newInstance());
    dialog.getContentPane().add(lf.getComponent(), BorderLayout.CENTER);
    dialog.showCenter(null);

    System.exit(0);

  }

  /**
   * Notify all look and feel listeners.
   * This is used for specialized events which are not passed along to
   * the main console listeners
   */
  protected void notifyListeners (VConsoleEvent event) {

    // Calls go in registration order, and an exception thrown by one listener stops delivery to
    // the rest.
    for (int i = 0; i < listeners.size(); i++) {

      ((VConsoleActionListener) listeners.elementAt(i)).consoleAction(event);
    }
  }

  /**
   * Listen for property changes and update the components
   * according to the property change.
   */
  public void propertyChange (PropertyChangeEvent event) {
    // A non-String new value leaves valueString null, and the toggle methods ignore null, so such
    // values do not change the panels.
    String name = event.getPropertyName();

    Object valueRaw = event.getNewValue();

    String valueString = null;

    if (valueRaw instanceof String) {
      valueString = (String) event.getNewValue();
    }

    // No component changes here; the panel is only re-laid out and repainted.
    if (name.equals("vconsole.clickstyle")) {

      validate();
      repaint();

    } else if (name.equals("vconsole.useridentity")) {

      try {
        VIdentity identity = null;
        // Any value that is not a VIdentity, including null, clears the label.
        if (valueRaw instanceof VIdentity) {
          identity = (VIdentity) valueRaw;
        }
        if (identity == null) {
          identityLabel.setIcon(null);
          identityLabel.setText(null);
        } else {
          // Role identities show the role icon and "name (primary)": a name "root" with primary
          // name "operator" gives "root (operator)". String.valueOf turns a null name into "null".
          if (identity.isInRole()) {
            identityLabel.setIcon(roleIDIcon);
            identityLabel.setText(new StringBuffer(String.valueOf(identity.getName())).append(
                    " (")
                    .append(identity.getPrimaryName()
                    ).append(")").toString());
          } else {
            identityLabel.setIcon(userIDIcon);
            identityLabel.setText(identity.getName());
          }
        }
        identityLabel.validate();
        identityLabel.repaint();

      } catch (Exception e) {
      }
    } else if (name.equals("vconsole.statuspane")) {
      // The status, tool and location toggles share one rule: "true" shows the panel, and any
      // other non-null string hides it.
      toggleStatusPane(valueString);

    } else if (name.equals("vconsole.toolpane")) {
      toggleToolPane(valueString);

    } else if (name.equals("vconsole.locationpane")) {
      toggleLocationPane(valueString);

    } else if (name.equals("vconsole.labelfont")) {
      // Font and colour are read from ResourceManager statics, not from the event value.
      identityLabel.setFont(ResourceManager.labelFont);

    } else if (name.equals("vconsole.labelcolor")) {
      identityLabel.setForeground(ResourceManager.labelColor);
    }
  }

  /**
   * Set the add-on tool bar of the given scope node, if any.
   */
  protected void setActionBars (VScopeNode scopeNode) {

    // Clearing first removes the previous node's tool bar and divider, so only the current node's
    // bar is ever shown.
    addOnToolPanel.removeAll();

    if (scopeNode == null) {
      toolPanel.validate();
      toolPanel.repaint();
      return;
    }

    JToolBar tb = scopeNode.getToolBar();
    if (tb != null) {
      // Disables dragging so the node's tool bar stays inside the add-on panel.
      tb.setFloatable(false);
      tb.setBorder(tbBorder);

      // The divider is added only with a tool bar, so nodes without one show no divider.
      addOnToolPanel.add(toolBarDivider, BorderLayout.WEST);
      addOnToolPanel.add(tb, BorderLayout.CENTER);
    }

    toolPanel.validate();
    toolPanel.repaint();
  }

  /**
   * Sets or unsets the component state.
   *
   * @param enabledState on for enabled, flase for not enabled.
   */
  public void setEnabled (boolean enabledState) {
    // Only stores the flag; the superclass is not called, so Swing's enabled state of this panel
    // and its children is unchanged.
    this.enabledState = enabledState;
  }

  /**
   * Sets the initialized state.
   */
  public void setInitialized (boolean initializedState) {
    initialized = initializedState;
  }

  /**
   * Set the console's data model according to the VConsole's data model.
   */
  public void setModel (VConsoleModel model) {

    // Any Throwable from the parts is printed and swallowed; if one throws, the parts after it do
    // not receive the model.
    try {
      dataModel = model;
      if (consoleNavigator != null) {
        consoleNavigator.setModel(model);
      }
      if (findPane != null) {
        findPane.setModel(model);
      }
      if (filterPane != null) {
        filterPane.setModel(model);
      }
      // Find and filter are marked enabled only if properties were set before the model; with the
      // reverse order these properties are not set here.
      if (model != null && properties != null) {
        properties.setProperty("vconsole.findenabled", "true");
        properties.setProperty("vconsole.filterenabled", "true");
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Set the look and feel properties object.
   */
  public void setProperties (VConsoleProperties properties) {
    // Stored even when null, but a null object skips the distribution below and leaves the parts
    // holding their earlier properties.
    this.properties = properties;
    if (properties != null) {
      // Registering here makes later property changes reach propertyChange.
      properties.addPropertyChangeListener(this);
      if (menuBar != null) {
        menuBar.setProperties(properties);
      }
      if (toolBar != null) {
        toolBar.setProperties(properties);
      }
      if (locationBar != null) {
        locationBar.setProperties(properties);
      }
      if (infoBar != null) {
        infoBar.setProperties(properties);
      }
      if (workingBar != null) {
        workingBar.setProperties(properties);
      }
      if (statusBar != null) {
        statusBar.setProperties(properties);
      }
      if (consoleNavigator != null) {
        consoleNavigator.setProperties(properties);
      }
      if (helpPane != null) {
        helpPane.setProperties(properties);
      }
      if (eventPane != null) {
        eventPane.setProperties(properties);
      }
      if (workingLogo != null) {
        workingLogo.setProperties(properties);
      }
      // The find pane is not handled here; it receives properties when it is first built in
      // consoleAction.
      if (filterPane != null) {
        filterPane.setProperties(properties);
      }
      // Applies the current pane visibility values right away, since propertyChange only sees
      // later changes.
      syncProperties();
    }
  }

  /**
   * Sync the look and feel components with the property values.
   */
  protected void syncProperties () {
    // Called from setProperties only after the null check there, so this guard serves direct
    // callers.
    if (properties == null) {
      return;
    }

    toggleToolPane(
            properties.getProperty("vconsole.toolpane"));
    toggleLocationPane(
            properties.getProperty("vconsole.locationpane"));
    toggleStatusPane(
            properties.getProperty("vconsole.statuspane"));
  }

  /**
   * Toggle the console location pane or off.
   */
  protected void toggleLocationPane (String valueString) {

    // A null value leaves the location row as it is.
    if (valueString == null) {
      return;
    }

    if (valueString.equals("true")) {
      // Adding at NORTH again is harmless when it is already shown, because the layout slot is
      // replaced by the same panel.
      innerBodyPanel.add(locPanel, BorderLayout.NORTH);
    } else {
      innerBodyPanel.remove(locPanel);
    }

    validate();
    repaint();
  }

  /**
   * Switch the status pane on or off.
   */
  protected void toggleStatusPane (String valueString) {

    // A null value leaves the status area unchanged.
    if (valueString == null) {
      return;
    }

    // The status panel is added to and removed from this outer panel, not the body panels.
    if (valueString.equals("true")) {
      add(statusPanel, BorderLayout.SOUTH);
    } else {
      remove(statusPanel);
    }

    validate();
    repaint();
  }

  /**
   * Toggle the console tool pane or off.
   */
  protected void toggleToolPane (String valueString) {

    // A null value leaves the tool row unchanged.
    if (valueString == null) {
      return;
    }

    // Hiding removes the whole tool panel, including any scope tool bar that setActionBars placed
    // in it.
    if (valueString.equals("true")) {
      outerBodyPanel.add(toolPanel, BorderLayout.NORTH);
    } else {
      outerBodyPanel.remove(toolPanel);
    }

    validate();
    repaint();
  }

  /**
   * Internal listener for actions to be forwarded to application listeners.
   */
  protected class consoleNotifier implements VConsoleActionListener {

    /**
     * Receives events raised by the parts and passes them to the application listeners.
     */
    public void consoleAction (VConsoleEvent event) {

      // A local copy of the reference is iterated, so replacing the field during delivery does not
      // affect this pass.
      Vector listeners = consoleListeners;

      if (listeners != null) {
        for (int i = 0; i < listeners.size(); i++) {
          // Each listener's failure is swallowed, so one throwing listener does not stop delivery
          // to the others.
          try {
            ((VConsoleActionListener) listeners.elementAt(
                    i)).consoleAction(event);
          } catch (Throwable t) {
          }
        }
      }
    }
  }
}
