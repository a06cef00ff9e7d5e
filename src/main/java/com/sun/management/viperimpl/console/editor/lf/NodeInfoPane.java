/*
 * Shows a read-only summary of one selected configuration node on a white panel, using one of five
 * label-and-field layouts: tool link, a tool with one hard-coded class name, toolbox link, folder
 * and toolbox. The constructor builds every layout once with all of its rows, so every JLabel and
 * JTextField exists, and then installStrings gives the labels their text and font. setSelectedNode
 * chooses a layout from the node's runtime type and calls the matching refresh method. That method
 * clears and refills the layout's fields, counts the values it set and calls the int overload of
 * the build method. The overload moves only the label and field pairs whose text is non-blank into
 * fresh panels, and setSelectedNode puts that panel in the centre of the pane.
 */
package com.sun.management.viperimpl.console.editor.lf;

import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.FolderNode;
import com.sun.management.viperimpl.console.config.ToolBoxNode;
import com.sun.management.viperimpl.console.config.ToolBoxURLNode;
import com.sun.management.viperimpl.console.config.ToolNode;
import com.sun.management.viperimpl.console.config.VConfigurationNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.net.URL;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Every label and text field is kept as a field so that the build, install and refresh methods all
 * work on the same component objects. The refresh methods only change field text and never create
 * new labels or fields, so one set of components is reused for every selection.
 */
public class NodeInfoPane extends JPanel { 

  /**
   * The current panel for each node kind. The constructor fills these with full-row panels. Each
   * refresh method then replaces its own panel with a rebuilt one that holds only the non-blank
   * rows, and setSelectedNode adds the panel the refresh has just stored.
   */
  protected JPanel            nonLegacyToolPanel   = null;
  protected JPanel            legacyToolPanel      = null;
  protected JPanel            toolBoxLinkPanel     = null;
  protected JPanel            folderPanel          = null;
  protected JPanel            toolBoxPanel         = null;
  /**
   * Labels for the layout that setSelectedNode uses when a ToolNode's class name equals the one
   * literal it checks. installLegacyToolStrings sets their text.
   */
  protected JLabel            legacyToolTypeLabel  = null;
  protected JLabel            legacyToolNameLabel  = null;
  protected JLabel            legacyToolClassLabel = null; 
  protected JLabel            legacyToolAppTypeLabel = null; 
  protected JLabel            legacyToolCommandLabel = null; 
  protected JLabel            legacyToolArgsLabel  = null; 
  protected JLabel            legacyToolDescLabel  = null; 
  protected JLabel            legacyToolLgIconLabel    = null; 
  protected JLabel            legacyToolSmallIconLabel = null; 

  /**
   * Values for that layout, filled by refreshLegacyToolPanel. Each field pairs with the label of
   * the same stem, and the int build overload adds or leaves out each pair together, so the label
   * and field columns stay aligned.
   */
  protected JTextField        legacyToolTypeField  = null;
  protected JTextField        legacyToolNameField  = null;
  protected JTextField        legacyToolClassField = null; 
  protected JTextField        legacyToolAppTypeField = null; 
  protected JTextField        legacyToolCommandField = null; 
  protected JTextField        legacyToolArgsField  = null; 
  protected JTextField        legacyToolDescField  = null; 
  protected JTextField        legacyToolLgIconField    = null; 
  protected JTextField        legacyToolSmallIconField = null; 
  
  /**
   * Labels for every other ToolNode. The three scope labels below have no Label suffix but are
   * used like the others: each one sits beside the scope field of the same stem.
   */
  protected JLabel            toolTypeLabel        = null;
  protected JLabel            toolServerLabel      = null;
  protected JLabel            toolClassLabel       = null; 
  protected JLabel            toolAutoLoadLabel   = null; 
  protected JLabel            toolScopeType        = null;
  protected JLabel            toolScopeHost        = null;
  protected JLabel            toolScopeDomain      = null;
  protected JLabel            toolNameLabel        = null; 
  protected JLabel            toolDescLabel        = null; 
  protected JLabel            toolLgIconLabel      = null; 
  protected JLabel            toolSmallIconLabel   = null; 

  /**
   * Values for the tool link layout, filled by refreshNonLegacyToolPanel. The three scope fields
   * take their text from the AdminMgmtScope built from the node's scope.
   */
  protected JTextField        toolTypeField        = null;
  protected JTextField        toolServerField      = null;
  protected JTextField        toolClassField       = null; 
  protected JTextField        toolAutoLoadField   = null; 
  protected JTextField        toolScopeTypeField   = null;
  protected JTextField        toolScopeHostField   = null;
  protected JTextField        toolScopeDomainField = null;
  protected JTextField        toolNameField        = null; 
  protected JTextField        toolDescField        = null; 
  protected JTextField        toolLgIconField      = null; 
  protected JTextField        toolSmallIconField   = null; 

  /**
   * Labels for the FolderNode layout. Small icon, large icon and the three scope rows follow the
   * same pattern as in the other layouts.
   */
  protected JLabel            folderTypeLabel      = null;
  protected JLabel            folderNameLabel      = null; 
  protected JLabel            folderDescLabel      = null; 
  protected JLabel            folderIconLabel      = null; 
  protected JLabel            folderLargeIconLabel = null; 
  protected JLabel            folderScopeType      = null;
  protected JLabel            folderScopeHost      = null;
  protected JLabel            folderScopeDomain    = null;

  /**
   * Read-only folder values, filled by refreshFolderPanel and cleared on each refresh before being
   * filled again.
   */
  protected JTextField        folderTypeField      = null;
  protected JTextField        folderNameField      = null; 
  protected JTextField        folderDescField      = null; 
  protected JTextField        folderIconField      = null; 
  protected JTextField        folderLargeIconField = null; 
  protected JTextField        folderScopeTypeField = null;
  protected JTextField        folderScopeHostField = null;
  protected JTextField        folderScopeDomainField = null;

  /**
   * Labels with the tb prefix belong to the ToolBoxURLNode layout, which has a URL row in addition
   * to the rows a toolbox has.
   */
  protected JLabel            tbTypeLabel          = null;
  protected JLabel            tbURLLabel           = null; 
  protected JLabel            tbNameLabel          = null; 
  protected JLabel            tbDescLabel          = null; 
  protected JLabel            tbIconLabel          = null; 
  protected JLabel            tbLargeIconLabel     = null; 
  protected JLabel            tbScopeType          = null;
  protected JLabel            tbScopeHost          = null;
  protected JLabel            tbScopeDomain        = null;
  
  /**
   * Toolbox link values. The URL field shows the node's URL after it has passed through
   * ConfigManagement.aliasifyURL.
   */
  protected JTextField        tbTypeField          = null;
  protected JTextField        tbURLField           = null; 
  protected JTextField        tbNameField          = null; 
  protected JTextField        tbDescField          = null; 
  protected JTextField        tbIconField          = null; 
  protected JTextField        tbLargeIconField     = null; 
  protected JTextField        tbScopeTypeField     = null;
  protected JTextField        tbScopeHostField     = null;
  protected JTextField        tbScopeDomainField   = null;

  /**
   * Labels for the ToolBoxNode layout. It has the same eight rows as the folder layout.
   */
  protected JLabel      toolBoxTypeLabel          = null;
  protected JLabel      toolBoxNameLabel          = null; 
  protected JLabel      toolBoxDescLabel          = null; 
  protected JLabel      toolBoxIconLabel          = null; 
  protected JLabel      toolBoxLargeIconLabel     = null; 
  protected JLabel      toolBoxScopeType          = null;
  protected JLabel      toolBoxScopeHost          = null;
  protected JLabel      toolBoxScopeDomain        = null;

  /**
   * Toolbox values, filled by refreshToolBoxPanel. The type field always reads "ToolBox" once a
   * node is given.
   */
  protected JTextField  toolBoxTypeField          = null;
  protected JTextField  toolBoxNameField          = null; 
  protected JTextField  toolBoxDescField          = null; 
  protected JTextField  toolBoxIconField          = null; 
  protected JTextField  toolBoxLargeIconField     = null; 
  protected JTextField  toolBoxScopeTypeField     = null;
  protected JTextField  toolBoxScopeHostField     = null;
  protected JTextField  toolBoxScopeDomainField   = null;
  
  /**
   * The order of steps matters here: the build methods create the labels that installStrings then
   * fills. If installStrings ran first, its null checks would find every label null and set no
   * text at all.
   */
  public NodeInfoPane() {
    super();
    // All inner panels are non-opaque, so this white background shows behind every layout.
    setBackground(Color.white);
    setBorder(new EmptyBorder(5,5,5,5));
    // BorderLayout lets setSelectedNode place exactly one layout in CENTER at a time.
    setLayout(new BorderLayout());  

    // Build panels
    nonLegacyToolPanel   = buildNonLegacyToolPanel();    
    legacyToolPanel      = buildLegacyToolPanel();
    toolBoxLinkPanel     = buildToolBoxLinkPanel();
    // The panels built here are mostly useful for creating and registering the components.
    // setSelectedNode always calls a refresh method before adding a panel, so what it shows is
    // always the rebuilt panel.
    folderPanel          = buildFolderPanel();
    toolBoxPanel         = buildToolBoxPanel();
    
    // installStrings runs once here. The refresh methods never touch label text, so these strings
    // last for the life of the pane.
    installStrings();
  }    
  //===============================================================================  
  // U T I L I T Y    M E T H O D S
  //===============================================================================  
  /**
   * Builds the panel for displaying Folder information
   *
   * @param - none
   * @return - the panel
   */
  protected JPanel buildFolderPanel() {
    // Label panel
    JPanel labelPanel = new JPanel();
    // This is the full folder layout: eight labels in a one-column grid, matched by eight fields
    // in a second grid, so label i lines up with field i.
    labelPanel.setOpaque(false);
    labelPanel.setLayout(new GridLayout(8,1));
    labelPanel.add(folderTypeLabel = new JLabel());
    labelPanel.add(folderNameLabel = new JLabel());
    labelPanel.add(folderDescLabel = new JLabel());
    labelPanel.add(folderIconLabel = new JLabel());
    labelPanel.add(folderLargeIconLabel = new JLabel());
    labelPanel.add(folderScopeType = new JLabel());
    labelPanel.add(folderScopeHost = new JLabel());
    labelPanel.add(folderScopeDomain = new JLabel());

    // Field panel
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);
    fieldPanel.setLayout(new GridLayout(8,1));
    // Forty columns sets each field's preferred width. With setEditable(false) below, the fields
    // show their values but accept no typing.
    fieldPanel.add(folderTypeField = new JTextField(40));
    fieldPanel.add(folderNameField = new JTextField(40));
    fieldPanel.add(folderDescField = new JTextField(40));
    fieldPanel.add(folderIconField = new JTextField(40));
    fieldPanel.add(folderLargeIconField = new JTextField(40));
    fieldPanel.add(folderScopeTypeField = new JTextField(40));
    fieldPanel.add(folderScopeHostField = new JTextField(40));
    fieldPanel.add(folderScopeDomainField = new JTextField(40));
    folderTypeField.setEditable(false);
    folderNameField.setEditable(false);
    folderDescField.setEditable(false);
    folderIconField.setEditable(false);
    folderLargeIconField.setEditable(false);
    folderScopeTypeField.setEditable(false);
    folderScopeHostField.setEditable(false);
    folderScopeDomainField.setEditable(false);
    
    // Panel that has labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    // The X_AXIS box places the label column to the left of the field column, with a 10-pixel
    // strut between them.
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    // Putting the row panel at NORTH keeps it at its preferred height at the top of the pane. In
    // CENTER, the grid rows would stretch to fill all the available height.
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Buils the panel for displaying Folder information
   *
   * @param - the number of rows to show
   * @return - the panel
   */
  protected JPanel buildFolderPanel(int rowCount) {
    // Create the labels and fields panels
    JPanel labelPanel = new JPanel();
    // This overload reuses the label and field objects made by buildFolderPanel(). Adding a Swing
    // component to a new container removes it from the container it was in, so the previous folder
    // panel loses these rows.
    labelPanel.setOpaque(false);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);

    // Layout	
    labelPanel.setLayout(new GridLayout(rowCount,1));
    fieldPanel.setLayout(new GridLayout(rowCount,1));

    // Add the proper labels and fields
    if(folderTypeField.getText().trim().length() > 0) {
      labelPanel.add(folderTypeLabel);
      fieldPanel.add(folderTypeField);
    }
    if(folderNameField.getText().trim().length() > 0){
      labelPanel.add(folderNameLabel);
      fieldPanel.add(folderNameField);
    }
    if(folderDescField.getText().trim().length() > 0) {
      labelPanel.add(folderDescLabel);
      fieldPanel.add(folderDescField);
    }
    if(folderLargeIconField.getText().trim().length() > 0) {
      labelPanel.add(folderLargeIconLabel);
      fieldPanel.add(folderLargeIconField);
    }
    if(folderIconField.getText().trim().length() > 0) {
      labelPanel.add(folderIconLabel);
      fieldPanel.add(folderIconField);
    }
    
    // All three scope rows come last and stay next to each other. This keeps the " - Server:" and
    // " - Domain:" labels directly under "Management Scope:".
    if(folderScopeTypeField.getText().trim().length() > 0) {
      labelPanel.add(folderScopeType);
      fieldPanel.add(folderScopeTypeField);
    }

    if(folderScopeHostField.getText().trim().length() > 0) {
      labelPanel.add(folderScopeHost);
      fieldPanel.add(folderScopeHostField);
    }

    if(folderScopeDomainField.getText().trim().length() > 0) {
      labelPanel.add(folderScopeDomain);
      fieldPanel.add(folderScopeDomainField);
    }

    // Put labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying Legacy Tool Link information
   *
   * @param - none
   * @return - the panel
   */
  protected JPanel buildLegacyToolPanel() {
    // Label panel
    JPanel labelPanel = new JPanel();
    // This is the full legacy tool layout with nine rows, one per value. The rows shown to the
    // user come from the int overload instead.
    labelPanel.setOpaque(false);
    labelPanel.setLayout(new GridLayout(9,1));
    labelPanel.add(legacyToolTypeLabel = new JLabel());
    labelPanel.add(legacyToolNameLabel = new JLabel());
    labelPanel.add(legacyToolClassLabel = new JLabel());
    labelPanel.add(legacyToolAppTypeLabel = new JLabel());
    labelPanel.add(legacyToolCommandLabel = new JLabel());
    labelPanel.add(legacyToolArgsLabel = new JLabel());
    labelPanel.add(legacyToolDescLabel = new JLabel());
    labelPanel.add(legacyToolLgIconLabel = new JLabel());
    labelPanel.add(legacyToolSmallIconLabel = new JLabel());
    
    // Field panel
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);
    fieldPanel.setLayout(new GridLayout(9,1));
    fieldPanel.add(legacyToolTypeField = new JTextField(40));
    fieldPanel.add(legacyToolNameField = new JTextField(40));
    fieldPanel.add(legacyToolClassField = new JTextField(40));
    fieldPanel.add(legacyToolAppTypeField = new JTextField(40));
    fieldPanel.add(legacyToolCommandField = new JTextField(40));
    fieldPanel.add(legacyToolArgsField = new JTextField(40));
    fieldPanel.add(legacyToolDescField = new JTextField(40));
    fieldPanel.add(legacyToolLgIconField = new JTextField(40));
    fieldPanel.add(legacyToolSmallIconField = new JTextField(40));
    legacyToolTypeField.setEditable(false);
    legacyToolNameField.setEditable(false);
    legacyToolClassField.setEditable(false);
    legacyToolAppTypeField.setEditable(false);
    legacyToolCommandField.setEditable(false);
    legacyToolArgsField.setEditable(false);
    legacyToolDescField.setEditable(false);
    legacyToolLgIconField.setEditable(false);
    legacyToolSmallIconField.setEditable(false);

    // Panel that has labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying Legacy Tool Link information
   *
   * @param - the number of rows to show
   * @return - the panel
   */
  protected JPanel buildLegacyToolPanel(int rowCount) {
    // Create the labels and fields panels
    JPanel labelPanel = new JPanel();
    // This overload works as buildFolderPanel(int) does. It moves the shared legacy labels and
    // fields into new panels, and its grid has rowCount rows whether or not every counted value
    // turned out to be non-blank.
    labelPanel.setOpaque(false);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);

    // Layout
    labelPanel.setLayout(new GridLayout(rowCount,1));
    fieldPanel.setLayout(new GridLayout(rowCount,1));
    
    // Add the proper labels and fields
    if(legacyToolTypeField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolTypeLabel);
      fieldPanel.add(legacyToolTypeField);
    }
    if(legacyToolNameField.getText().trim().length() > 0){
      labelPanel.add(legacyToolNameLabel);
      fieldPanel.add(legacyToolNameField);
    }
    if(legacyToolClassField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolClassLabel);
      fieldPanel.add(legacyToolClassField);
    }
    if(legacyToolAppTypeField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolAppTypeLabel);
      fieldPanel.add(legacyToolAppTypeField);
    }
    if(legacyToolCommandField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolCommandLabel);
      fieldPanel.add(legacyToolCommandField);
    }
    if(legacyToolDescField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolDescLabel);
      fieldPanel.add(legacyToolDescField);
    }
    if(legacyToolArgsField.getText().trim().length() > 0){
      labelPanel.add(legacyToolArgsLabel);
      fieldPanel.add(legacyToolArgsField);
    }
    if(legacyToolLgIconField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolLgIconLabel);
      fieldPanel.add(legacyToolLgIconField);
    }
    if(legacyToolSmallIconField.getText().trim().length() > 0) {
      labelPanel.add(legacyToolSmallIconLabel);
      fieldPanel.add(legacyToolSmallIconField);
    }

    // Put labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying Non-Legacy Tool Link information
   *
   * @param - none
   * @return - the panel
   */
  protected JPanel buildNonLegacyToolPanel() {
    // Label panel
    JPanel labelPanel = new JPanel();
    // This is the full tool link layout with eleven rows. In this layout the scope rows come right
    // after auto-load.
    labelPanel.setOpaque(false);
    labelPanel.setLayout(new GridLayout(11,1));
    labelPanel.add(toolTypeLabel = new JLabel());
    labelPanel.add(toolServerLabel = new JLabel());
    labelPanel.add(toolClassLabel = new JLabel());
    labelPanel.add(toolAutoLoadLabel = new JLabel());
    labelPanel.add(toolScopeType = new JLabel());
    labelPanel.add(toolScopeHost = new JLabel());
    labelPanel.add(toolScopeDomain = new JLabel());
    labelPanel.add(toolNameLabel = new JLabel());
    labelPanel.add(toolDescLabel = new JLabel());
    labelPanel.add(toolSmallIconLabel = new JLabel());
    labelPanel.add(toolLgIconLabel = new JLabel());

    // Field panel
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);
    fieldPanel.setLayout(new GridLayout(11,1));
    fieldPanel.add(toolTypeField = new JTextField(40));
    fieldPanel.add(toolServerField = new JTextField(40));
    fieldPanel.add(toolClassField = new JTextField(40));
    fieldPanel.add(toolAutoLoadField = new JTextField(40));
    fieldPanel.add(toolScopeTypeField = new JTextField(40));
    fieldPanel.add(toolScopeHostField = new JTextField(40));
    fieldPanel.add(toolScopeDomainField = new JTextField(40));
    fieldPanel.add(toolNameField = new JTextField(40));
    fieldPanel.add(toolDescField = new JTextField(40));
    fieldPanel.add(toolLgIconField = new JTextField(40));
    fieldPanel.add(toolSmallIconField = new JTextField(40));
    toolTypeField.setEditable(false);
    toolServerField.setEditable(false);
    toolClassField.setEditable(false);
    toolAutoLoadField.setEditable(false);
    toolScopeTypeField.setEditable(false);
    toolScopeHostField.setEditable(false);
    toolScopeDomainField.setEditable(false);
    toolNameField.setEditable(false);
    toolDescField.setEditable(false);
    toolLgIconField.setEditable(false);
    toolSmallIconField.setEditable(false);

    // Panel that has labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying Non-Legacy Tool Link information
   *
   * @param - the number of rows to show
   * @return - the panel
   */
  protected JPanel buildNonLegacyToolPanel(int rowCount) {
    // Create the labels and fields panels
    JPanel labelPanel = new JPanel();
    // Same steps as the other int overloads, applied to the tool link components.
    // refreshNonLegacyToolPanel supplies the row count.
    labelPanel.setOpaque(false);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);

    // Layout
    labelPanel.setLayout(new GridLayout(rowCount,1));
    fieldPanel.setLayout(new GridLayout(rowCount,1));
    
    // Add the proper labels and fields
    if(toolTypeField.getText().trim().length() > 0) {
      labelPanel.add(toolTypeLabel);
      fieldPanel.add(toolTypeField);
    }
    if(toolServerField.getText().trim().length() > 0){
      labelPanel.add(toolServerLabel);
      fieldPanel.add(toolServerField);
    }
    if(toolClassField.getText().trim().length() > 0) {
      labelPanel.add(toolClassLabel);
      fieldPanel.add(toolClassField);
    }
    if(toolAutoLoadField.getText().trim().length() > 0) {
      labelPanel.add(toolAutoLoadLabel);
      fieldPanel.add(toolAutoLoadField);
    }
    if(toolNameField.getText().trim().length() > 0) {
      labelPanel.add(toolNameLabel);
      fieldPanel.add(toolNameField);
    }
    if(toolDescField.getText().trim().length() > 0) {
      labelPanel.add(toolDescLabel);
      fieldPanel.add(toolDescField);
    }
    if(toolLgIconField.getText().trim().length() > 0) {
      labelPanel.add(toolLgIconLabel);
      fieldPanel.add(toolLgIconField);
    }
    if(toolSmallIconField.getText().trim().length() > 0) {
      labelPanel.add(toolSmallIconLabel);
      fieldPanel.add(toolSmallIconField);
    }
    if(toolScopeTypeField.getText().trim().length() > 0) {
      labelPanel.add(toolScopeType);
      fieldPanel.add(toolScopeTypeField);
    }

    if(toolScopeHostField.getText().trim().length() > 0) {
      labelPanel.add(toolScopeHost);
      fieldPanel.add(toolScopeHostField);
    }

    if(toolScopeDomainField.getText().trim().length() > 0) {
      labelPanel.add(toolScopeDomain);
      fieldPanel.add(toolScopeDomainField);
    }

    // Put labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for ToolBox Link information
   *
   * @param - none
   * @return - the panel
   */
  protected JPanel buildToolBoxLinkPanel() {
    // Label panel
    JPanel labelPanel = new JPanel();
    // This is the full toolbox link layout with nine rows. The URL row comes second, right after
    // the type.
    labelPanel.setOpaque(false);
    labelPanel.setLayout(new GridLayout(9,1));
    labelPanel.add(tbTypeLabel = new JLabel());
    labelPanel.add(tbURLLabel = new JLabel());
    labelPanel.add(tbNameLabel = new JLabel());
    labelPanel.add(tbDescLabel = new JLabel());
    labelPanel.add(tbIconLabel = new JLabel());
    labelPanel.add(tbLargeIconLabel = new JLabel());
    labelPanel.add(tbScopeType = new JLabel());
    labelPanel.add(tbScopeHost = new JLabel());
    labelPanel.add(tbScopeDomain = new JLabel());

    // Field panel
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);
    fieldPanel.setLayout(new GridLayout(9,1));
    fieldPanel.add(tbTypeField = new JTextField(40));
    fieldPanel.add(tbURLField = new JTextField(40));
    fieldPanel.add(tbNameField = new JTextField(40));
    fieldPanel.add(tbDescField = new JTextField(40));
    fieldPanel.add(tbIconField = new JTextField(40));
    fieldPanel.add(tbLargeIconField = new JTextField(40));
    fieldPanel.add(tbScopeTypeField = new JTextField(40));
    fieldPanel.add(tbScopeHostField = new JTextField(40));
    fieldPanel.add(tbScopeDomainField = new JTextField(40));
    tbTypeField.setEditable(false);
    tbURLField.setEditable(false);
    tbNameField.setEditable(false);
    tbDescField.setEditable(false);
    tbIconField.setEditable(false);
    tbLargeIconField.setEditable(false);
    tbScopeTypeField.setEditable(false);
    tbScopeHostField.setEditable(false);
    tbScopeDomainField.setEditable(false);

    // Panel that has labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying ToolBox Link information
   *
   * @param - the number of rows to show
   * @return - the panel
   */
  protected JPanel buildToolBoxLinkPanel(int rowCount) {
    // Create the labels and fields panels
    JPanel labelPanel = new JPanel();
    // Same steps as the other int overloads, applied to the tb components. refreshToolBoxLinkPanel
    // supplies the row count.
    labelPanel.setOpaque(false);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);

    // Layout
    labelPanel.setLayout(new GridLayout(rowCount,1));
    fieldPanel.setLayout(new GridLayout(rowCount,1));
    
    // Add the proper labels and fields
    if(tbTypeField.getText().trim().length() > 0) {
      labelPanel.add(tbTypeLabel);
      fieldPanel.add(tbTypeField);
    }
    if(tbURLField.getText().trim().length() > 0){
      labelPanel.add(tbURLLabel);
      fieldPanel.add(tbURLField);
    }
    if(tbNameField.getText().trim().length() > 0) {
      labelPanel.add(tbNameLabel);
      fieldPanel.add(tbNameField);
    }
    if(tbDescField.getText().trim().length() > 0) {
      labelPanel.add(tbDescLabel);
      fieldPanel.add(tbDescField);
    }
    if(tbLargeIconField.getText().trim().length() > 0) {
      labelPanel.add(tbLargeIconLabel);
      fieldPanel.add(tbLargeIconField);
    }
    if(tbIconField.getText().trim().length() > 0) {
      labelPanel.add(tbIconLabel);
      fieldPanel.add(tbIconField);
    }
    if(tbScopeTypeField.getText().trim().length() > 0) {
      labelPanel.add(tbScopeType);
      fieldPanel.add(tbScopeTypeField);
    }

    if(tbScopeHostField.getText().trim().length() > 0) {
      labelPanel.add(tbScopeHost);
      fieldPanel.add(tbScopeHostField);
    }

    if(tbScopeDomainField.getText().trim().length() > 0) {
      labelPanel.add(tbScopeDomain);
      fieldPanel.add(tbScopeDomainField);
    }

    // Put labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for ToolBox information
   *
   * @param - none
   * @return - the panel
   */
  protected JPanel buildToolBoxPanel() {
    // Label panel
    JPanel labelPanel = new JPanel();
    // This is the full toolbox layout with eight rows. It is laid out like the folder layout,
    // using the toolBox components.
    labelPanel.setOpaque(false);
    labelPanel.setLayout(new GridLayout(8,1));
    labelPanel.add(toolBoxTypeLabel = new JLabel());
    labelPanel.add(toolBoxNameLabel = new JLabel());
    labelPanel.add(toolBoxDescLabel = new JLabel());
    labelPanel.add(toolBoxIconLabel = new JLabel());
    labelPanel.add(toolBoxLargeIconLabel = new JLabel());
    labelPanel.add(toolBoxScopeType = new JLabel());
    labelPanel.add(toolBoxScopeHost = new JLabel());
    labelPanel.add(toolBoxScopeDomain = new JLabel());

    // Field panel
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);
    fieldPanel.setLayout(new GridLayout(8,1));
    fieldPanel.add(toolBoxTypeField = new JTextField(40));
    fieldPanel.add(toolBoxNameField = new JTextField(40));
    fieldPanel.add(toolBoxDescField = new JTextField(40));
    fieldPanel.add(toolBoxIconField = new JTextField(40));
    fieldPanel.add(toolBoxLargeIconField = new JTextField(40));
    fieldPanel.add(toolBoxScopeTypeField = new JTextField(40));
    fieldPanel.add(toolBoxScopeHostField = new JTextField(40));
    fieldPanel.add(toolBoxScopeDomainField = new JTextField(40));
    toolBoxTypeField.setEditable(false);
    toolBoxNameField.setEditable(false);
    toolBoxDescField.setEditable(false);
    toolBoxIconField.setEditable(false);
    toolBoxLargeIconField.setEditable(false);
    toolBoxScopeTypeField.setEditable(false);
    toolBoxScopeHostField.setEditable(false);
    toolBoxScopeDomainField.setEditable(false);

    // Panel that has labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  /**
   * Builds the panel for displaying ToolBox information
   *
   * @param - the number of rows to show
   * @return - the panel
   */
  protected JPanel buildToolBoxPanel(int rowCount) {
    // Create the labels and fields panels
    JPanel labelPanel = new JPanel();
    // Same steps as buildFolderPanel(int), applied to the toolBox labels and fields.
    // refreshToolBoxPanel supplies the row count.
    labelPanel.setOpaque(false);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setOpaque(false);

    // Layout
    labelPanel.setLayout(new GridLayout(rowCount,1));
    fieldPanel.setLayout(new GridLayout(rowCount,1));
    
    // Add the proper labels and fields
    if(toolBoxTypeField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxTypeLabel);
      fieldPanel.add(toolBoxTypeField);
    }
    if(toolBoxNameField.getText().trim().length() > 0){
      labelPanel.add(toolBoxNameLabel);
      fieldPanel.add(toolBoxNameField);
    }
    if(toolBoxDescField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxDescLabel);
      fieldPanel.add(toolBoxDescField);
    }
    if(toolBoxLargeIconField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxLargeIconLabel);
      fieldPanel.add(toolBoxLargeIconField);
    }
    if(toolBoxIconField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxIconLabel);
      fieldPanel.add(toolBoxIconField);
    }
    
    if(toolBoxScopeTypeField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxScopeType);
      fieldPanel.add(toolBoxScopeTypeField);
    }

    if(toolBoxScopeHostField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxScopeHost);
      fieldPanel.add(toolBoxScopeHostField);
    }

    if(toolBoxScopeDomainField.getText().trim().length() > 0) {
      labelPanel.add(toolBoxScopeDomain);
      fieldPanel.add(toolBoxScopeDomainField);
    }

    // Put labels and fields side by side
    JPanel rowPanel = new JPanel();
    rowPanel.setOpaque(false);
    rowPanel.setLayout(new BoxLayout(rowPanel, BoxLayout.X_AXIS));
    rowPanel.add(labelPanel);
    rowPanel.add(Box.createHorizontalStrut(10));
    rowPanel.add(fieldPanel);
    
    // Panel with BorderLayout.NORTH
    JPanel rootPanel = new JPanel();
    rootPanel.setOpaque(false);
    rootPanel.setLayout(new BorderLayout());
    rootPanel.add(rowPanel, BorderLayout.NORTH);
    return rootPanel;
  }
  
  /**
   * Every label is checked for null before use, so this method can run even if a build method has
   * not created that label. Each label that exists gets fixed English text and
   * ResourceManager.menuFont.
   */
  protected void installFolderStrings() {
    if(folderTypeLabel != null) {
      folderTypeLabel.setText("Type:");
      folderTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(folderNameLabel != null) {
      folderNameLabel.setText("Full Name:");
      folderNameLabel.setFont(ResourceManager.menuFont);
    }
    if(folderDescLabel != null) {
      folderDescLabel.setText("Description:");
      folderDescLabel.setFont(ResourceManager.menuFont);
    }
    if(folderIconLabel != null) {
      folderIconLabel.setText("Small Icon:");
      folderIconLabel.setFont(ResourceManager.menuFont);
    }
    if(folderLargeIconLabel != null) {
      folderLargeIconLabel.setText("Large Icon:");
      folderLargeIconLabel.setFont(ResourceManager.menuFont);
    }
    if(folderScopeType != null) {
      folderScopeType.setText("Management Scope:");
      folderScopeType.setFont(ResourceManager.menuFont);
    }
    if(folderScopeHost != null) {
      // The leading " - " marks server and domain as sub-rows of the "Management Scope:" row,
      // which every int build overload places directly above them.
      folderScopeHost.setText(" - Server:");
      folderScopeHost.setFont(ResourceManager.menuFont);
    }

    if(folderScopeDomain != null) {
      folderScopeDomain.setText(" - Domain:");
      folderScopeDomain.setFont(ResourceManager.menuFont);
    }
  }
  /**
   * Sets the nine legacy tool labels in the same way. "Parameters:" labels the row filled from the
   * "Parameters" property, not the whole Properties object.
   */
  protected void installLegacyToolStrings() {
    if(legacyToolTypeLabel != null) {
      legacyToolTypeLabel.setText("Type:");
      legacyToolTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolNameLabel != null) {
      legacyToolNameLabel.setText("Full Name:");
      legacyToolNameLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolClassLabel != null) {
      legacyToolClassLabel.setText("Class:");
      legacyToolClassLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolAppTypeLabel  != null) {
      legacyToolAppTypeLabel.setText("Application Type:");
      legacyToolAppTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolCommandLabel  != null) {
      legacyToolCommandLabel.setText("Command:");
      legacyToolCommandLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolArgsLabel  != null) {
      legacyToolArgsLabel.setText("Parameters:");
      legacyToolArgsLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolDescLabel != null) {
      legacyToolDescLabel.setText("Description:");
      legacyToolDescLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolLgIconLabel != null) {
      legacyToolLgIconLabel.setText("Large Icon:");
      legacyToolLgIconLabel.setFont(ResourceManager.menuFont);
    }
    if(legacyToolSmallIconLabel != null) {
      legacyToolSmallIconLabel.setText("Small Icon:");
      legacyToolSmallIconLabel.setFont(ResourceManager.menuFont);
    }
  }
  /**
   * Sets the eleven tool link labels. "Host:" labels the node's server name, which is separate
   * from the " - Server:" row that shows the management scope's server.
   */
  protected void installNonLegacyToolStrings() {
    if(toolTypeLabel != null) {
      toolTypeLabel.setText("Type:");
      toolTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(toolServerLabel != null) {
      toolServerLabel.setText("Host:");
      toolServerLabel.setFont(ResourceManager.menuFont);
    }
    if(toolClassLabel != null) {
      toolClassLabel.setText("Class:");
      toolClassLabel.setFont(ResourceManager.menuFont);
    }
    if(toolAutoLoadLabel != null) {
      toolAutoLoadLabel.setText("Automatically load:");
      toolAutoLoadLabel.setFont(ResourceManager.menuFont);
    }
    if(toolScopeType != null) {
      toolScopeType.setText("Management Scope:");
      toolScopeType.setFont(ResourceManager.menuFont);
    }
    if(toolScopeHost != null) {
      toolScopeHost.setText(" - Server:");
      toolScopeHost.setFont(ResourceManager.menuFont);
    }

    if(toolScopeDomain != null) {
      toolScopeDomain.setText(" - Domain:");
      toolScopeDomain.setFont(ResourceManager.menuFont);
    }

    if(toolNameLabel != null) {
      toolNameLabel.setText("Full Name:");
      toolNameLabel.setFont(ResourceManager.menuFont);
    }
    if(toolDescLabel != null) {
      toolDescLabel.setText("Description:");
      toolDescLabel.setFont(ResourceManager.menuFont);
    }
    if(toolSmallIconLabel != null) {
      toolSmallIconLabel.setText("Small Icon:");
      toolSmallIconLabel.setFont(ResourceManager.menuFont);
    }
    if(toolLgIconLabel != null) {
      toolLgIconLabel.setText("Large Icon:");
      toolLgIconLabel.setFont(ResourceManager.menuFont);
    }
  }
  /**
   * The constructor calls this once, after all five panels exist. The order of the calls inside
   * does not matter, because each one touches only its own labels.
   */
  protected void installStrings() {
    installNonLegacyToolStrings();
    installLegacyToolStrings();
    installToolBoxLinkStrings();
    installFolderStrings();
    installToolBoxStrings();
  }
  /**
   * Sets the toolbox link labels. Only "URL:" differs from the toolbox label set.
   */
  protected void installToolBoxLinkStrings() {
    if(tbTypeLabel != null) {
      tbTypeLabel.setText("Type:");
      tbTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(tbURLLabel != null) {
      tbURLLabel.setText("URL:");
      tbURLLabel.setFont(ResourceManager.menuFont);
    }
    if(tbNameLabel != null) {
      tbNameLabel.setText("Full Name:");
      tbNameLabel.setFont(ResourceManager.menuFont);
    }
    if(tbDescLabel != null) {
      tbDescLabel.setText("Description:");
      tbDescLabel.setFont(ResourceManager.menuFont);
    }
    if(tbIconLabel != null) {
      tbIconLabel.setText("Small Icon:");
      tbIconLabel.setFont(ResourceManager.menuFont);
    }
    if(tbLargeIconLabel != null) {
      tbLargeIconLabel.setText("Large Icon:");
      tbLargeIconLabel.setFont(ResourceManager.menuFont);
    }
    if(tbScopeType != null) {
      tbScopeType.setText("Management Scope:");
      tbScopeType.setFont(ResourceManager.menuFont);
    }
    if(tbScopeHost != null) {
      tbScopeHost.setText(" - Server:");
      tbScopeHost.setFont(ResourceManager.menuFont);
    }

    if(tbScopeDomain != null) {
      tbScopeDomain.setText(" - Domain:");
      tbScopeDomain.setFont(ResourceManager.menuFont);
    }
  }
  /**
   * Sets the toolbox labels. They use the same texts as the folder labels.
   */
  protected void installToolBoxStrings() {
    if(toolBoxTypeLabel != null) {
      toolBoxTypeLabel.setText("Type:");
      toolBoxTypeLabel.setFont(ResourceManager.menuFont);
    }
    if(toolBoxNameLabel != null) {
      toolBoxNameLabel.setText("Full Name:");
      toolBoxNameLabel.setFont(ResourceManager.menuFont);
    }
    if(toolBoxDescLabel != null) {
      toolBoxDescLabel.setText("Description:");
      toolBoxDescLabel.setFont(ResourceManager.menuFont);
    }
    if(toolBoxIconLabel != null) {
      toolBoxIconLabel.setText("Small Icon:");
      toolBoxIconLabel.setFont(ResourceManager.menuFont);
    }
    if(toolBoxLargeIconLabel != null) {
      toolBoxLargeIconLabel.setText("Large Icon:");
      toolBoxLargeIconLabel.setFont(ResourceManager.menuFont);
    }
    if(toolBoxScopeType != null) {
      toolBoxScopeType.setText("Management Scope:");
      toolBoxScopeType.setFont(ResourceManager.menuFont);
    }
    if(toolBoxScopeHost != null) {
      toolBoxScopeHost.setText(" - Server:");
      toolBoxScopeHost.setFont(ResourceManager.menuFont);
    }

    if(toolBoxScopeDomain != null) {
      toolBoxScopeDomain.setText(" - Domain:");
      toolBoxScopeDomain.setFont(ResourceManager.menuFont);
    }
  }
  /**
   * Fills the folder fields from a FolderNode, counts the values it sets and stores the rebuilt
   * panel in folderPanel. setSelectedNode reads folderPanel right after this method returns.
   */
  protected void refreshFolderPanel(FolderNode node) {
    int rowCount = 0;
    // The fields are cleared first so that no value from the previously shown node survives. Blank
    // fields are left out of the rebuilt panel.
    folderTypeField.setText("");
    folderNameField.setText("");
    folderDescField.setText("");
    folderIconField.setText("");
    folderLargeIconField.setText("");
    folderScopeTypeField.setText("");
    folderScopeHostField.setText("");
    folderScopeDomainField.setText("");
    
    // A null node leaves every field blank and returns without rebuilding, so folderPanel keeps
    // its previous panel. setSelectedNode never passes null to this method.
    if(node == null) return;
    // Type, name and description are always counted, even when the name or description is null or
    // blank. A row that is counted but blank is not added, which leaves an empty grid cell.
    folderTypeField.setText("Folder");
    rowCount++;
    folderNameField.setText(node.getName());
    rowCount++;
    folderDescField.setText(node.getDescription());
    rowCount++;
    // Each icon is counted only when its URL is non-null, and it is shown as the URL's string
    // form.
    URL smallIcon = node.getSmallIcon();
    if(smallIcon != null) {
      folderIconField.setText(smallIcon.toString());
      rowCount++;
    }
    URL largeIcon = node.getLargeIcon();
    if(largeIcon != null) {
      folderLargeIconField.setText(largeIcon.toString());
      rowCount++;
    }

    // The scope rows are filled inside one try block. If building the scope or reading from it
    // throws, the rows counted before the throw stay counted and the remaining scope rows stay
    // blank.
    try {
      AdminMgmtScope scope = new AdminMgmtScope(null, node.getScope());
      
      String mgmtScopeType = scope.getMgmtScopeType();
      if (mgmtScopeType != null) {
	folderScopeTypeField.setText(mgmtScopeType);
        rowCount++;
      }

      String mgmtServerNameWithPort = scope.getMgmtServerNameWithPort();
      if(mgmtServerNameWithPort != null) {
	folderScopeHostField.setText(mgmtServerNameWithPort);
        rowCount++;
      }

      String mgmtDomainName = scope.getMgmtDomainName();
      // The domain row is skipped when the scope type is "file", even if a domain name exists.
      if (mgmtDomainName != null && !scope.getMgmtScopeType().equals("file")) {
	folderScopeDomainField.setText(mgmtDomainName);
        rowCount++;
      }
    }
    catch(Throwable e) {
    }
    
    // Example: a folder with name "Docs", a blank description, a small icon, no large icon, scope
    // type "file", a server and a domain gives rowCount 3 + 1 + 1 + 1 = 6, with the domain
    // skipped. The grid gets 6 rows, but only 5 pairs are added because the blank description is
    // left out.
    folderPanel = buildFolderPanel(rowCount);
  }
  /**
   * Fills the nine legacy tool fields and rebuilds legacyToolPanel. Name and class are counted
   * only when non-null, and description only when non-blank, so this count follows the rows
   * actually added more closely than the folder method's count does.
   */
  protected void refreshLegacyToolPanel(ToolNode node) {
    int rowCount = 0;
    legacyToolTypeField.setText("");
    legacyToolNameField.setText("");
    legacyToolClassField.setText(""); 
    legacyToolAppTypeField.setText(""); 
    legacyToolCommandField.setText(""); 
    legacyToolArgsField.setText(""); 
    legacyToolDescField.setText(""); 
    legacyToolLgIconField.setText(""); 
    legacyToolSmallIconField.setText(""); 
 
    if(node == null) return;
    // The type row is always counted, so any non-null node gives a grid of at least one row.
    legacyToolTypeField.setText("Legacy Tool Link");
    rowCount++;
    String name = node.getName();
    if(name != null) {
      legacyToolNameField.setText(name);
      rowCount++;
    }

    String className = node.getClassName();
    if(className != null) {
      legacyToolClassField.setText(className);
      rowCount++;
    }

    String description = node.getDescription();
    // A description made only of whitespace is neither shown nor counted. This matches the trim
    // test in buildLegacyToolPanel(int), so no empty cell appears for it.
    if(description != null && (description.trim().length() > 0)) {
      legacyToolDescField.setText(description);
      rowCount++;
    }

    URL largeIcon = node.getLargeIcon();
    if(largeIcon != null) {
      legacyToolLgIconField.setText(largeIcon.toString());
      rowCount++;
    }
    URL smallIcon = node.getSmallIcon();
    if(smallIcon != null) {
      legacyToolSmallIconField.setText(smallIcon.toString());
      rowCount++;
    }
    // Application type, command and parameters come from the node's Properties under the keys
    // "Type", "Command" and "Parameters". Each is counted only when non-blank, and a null or empty
    // Properties adds none of them.
    Properties parameters = node.getParameters();
    if(parameters != null && (parameters.size() > 0)) {
      String appType = parameters.getProperty("Type");
      if(appType != null && (appType.trim().length() > 0)) {
        legacyToolAppTypeField.setText(appType);
        rowCount++;
      }
      String command = parameters.getProperty("Command");
      if(command != null && (command.trim().length() > 0)) {
        legacyToolCommandField.setText(command);
        rowCount++;
      }
      String args = parameters.getProperty("Parameters");
      if(args != null && (args.trim().length() > 0)) {
        legacyToolArgsField.setText(args);
        rowCount++;
      }
    }

    // Replaces legacyToolPanel. setSelectedNode adds this new panel, not the one built in the
    // constructor.
    legacyToolPanel = buildLegacyToolPanel(rowCount); 
  }
  /**
   * Fills the eleven tool link fields and rebuilds nonLegacyToolPanel. The server name and class
   * are counted when non-null, and the description counts even when it is blank.
   */
  protected void refreshNonLegacyToolPanel(ToolNode node) {
    int rowCount = 0;
    toolTypeField.setText("");
    toolServerField.setText("");
    toolClassField.setText(""); 
    toolAutoLoadField.setText(""); 
    toolScopeTypeField.setText("");
    toolScopeHostField.setText("");
    toolScopeDomainField.setText("");
    toolNameField.setText(""); 
    toolDescField.setText(""); 
    toolLgIconField.setText(""); 
    toolSmallIconField.setText(""); 

    // As in the other refresh methods, a null node returns after clearing the fields and leaves
    // nonLegacyToolPanel unchanged.
    if(node == null) return;
    toolTypeField.setText("Tool Link");
    rowCount++;
    String serverName = node.getServerName();
    if(serverName != null) {
      toolServerField.setText(serverName);
      rowCount++;
    }
    
    if(node.getClassName() != null) {
      toolClassField.setText(node.getClassName());
      rowCount++;
    }
    // Auto-load always produces a row, either "Yes" or "No", so every non-null node shows at least
    // the type and auto-load rows.
    if (node.isAutoLoad()) {
      toolAutoLoadField.setText("Yes");
    } else {
      toolAutoLoadField.setText("No");
    }
    rowCount++;
    // Scope values come from an AdminMgmtScope built from the node's scope. A throw here ends only
    // this block, because the name, description and icon rows are filled after it.
    try {
      AdminMgmtScope scope = new AdminMgmtScope(null, node.getScope());
      
      String mgmtScopeType = scope.getMgmtScopeType();
      if (mgmtScopeType != null) {
	toolScopeTypeField.setText(mgmtScopeType);
        rowCount++;
      }

      String mgmtServerNameWithPort = scope.getMgmtServerNameWithPort();
      if(mgmtServerNameWithPort != null) {
	toolScopeHostField.setText(mgmtServerNameWithPort);
        rowCount++;
      }

      String mgmtDomainName = scope.getMgmtDomainName();
      // As elsewhere, a "file" scope type hides the domain row.
      if (mgmtDomainName != null && !scope.getMgmtScopeType().equals("file")) {
	toolScopeDomainField.setText(mgmtDomainName);
        rowCount++;
      }
    }
    catch(Throwable e) {
      
    }
    // These values are read after the try block, so they still appear when the scope code fails.
    String name = node.getName();
    if(name != null) {
      toolNameField.setText(name);
      rowCount++;
    }
    String description = node.getDescription();
    if(description != null) {
      toolDescField.setText(description);
      rowCount++;
    }
    URL largeIcon = node.getLargeIcon();
    if(largeIcon != null) {
      toolLgIconField.setText(largeIcon.toString());
      rowCount++;
    }
    URL smallIcon = node.getSmallIcon();
    if(smallIcon != null) {
      toolSmallIconField.setText(smallIcon.toString());
      rowCount++;
    }
    // Example: a tool with a server, a class, auto-load off, no scope values, a name, a
    // description and one icon gives rowCount 1 + 1 + 1 + 1 + 1 + 1 + 1 = 7. That count is the
    // type, server, class, auto-load, name, description and icon rows.
    nonLegacyToolPanel = buildNonLegacyToolPanel(rowCount); 
  }
  /**
   * Fills the toolbox link fields and rebuilds toolBoxLinkPanel. The URL gets its own try block,
   * separate from the scope block.
   */
  protected void refreshToolBoxLinkPanel(ToolBoxURLNode node) {
    int rowCount = 0;
    tbTypeField.setText("");
    tbURLField.setText(""); 
    tbNameField.setText(""); 
    tbDescField.setText(""); 
    tbIconField.setText(""); 
    tbLargeIconField.setText(""); 
    tbScopeTypeField.setText("");
    tbScopeHostField.setText("");
    tbScopeDomainField.setText("");
    
    if(node == null) return;
    tbTypeField.setText("ToolBox Link");
    rowCount++;
    // The URL goes through ConfigManagement.aliasifyURL before it is shown. If that call throws,
    // setText never runs, so the URL row stays blank and uncounted while the name, description,
    // icon and scope rows are still filled.
    try {
      URL url = node.getURL();
      if(url != null) {
        tbURLField.setText(ConfigManagement.aliasifyURL(url).toString());
        rowCount++;
      }
    } catch (Throwable e) {
      
    }
    String name = node.getName();
    if(name != null) {
      tbNameField.setText(name);
      rowCount++;
    }
    String description = node.getDescription();
    // Any non-null description is counted here, including a blank one, which then leaves an empty
    // grid cell.
    if(description != null) {
      tbDescField.setText(description);
      rowCount++;
    }
    URL smallIcon = node.getSmallIcon();
    if(smallIcon != null) {
      tbIconField.setText(smallIcon.toString());
      rowCount++;
    }
    URL largeIcon = node.getLargeIcon();
    if(largeIcon != null) {
      tbLargeIconField.setText(largeIcon.toString());
      rowCount++;
    }

    // The scope rows are built in the same way as in the other refresh methods: type, then server
    // with port, then domain unless the type is "file".
    try {
      AdminMgmtScope scope = new AdminMgmtScope(null, node.getScope());
      if(scope != null) {
	String mgmtScopeType = scope.getMgmtScopeType();
	if (mgmtScopeType != null) {
	  tbScopeTypeField.setText(mgmtScopeType);
	  rowCount++;
	}

	String mgmtServerNameWithPort = scope.getMgmtServerNameWithPort();
	if(mgmtServerNameWithPort != null) {
	  tbScopeHostField.setText(mgmtServerNameWithPort);
	  rowCount++;
	}

	String mgmtDomainName = scope.getMgmtDomainName();
	if (mgmtDomainName != null && !scope.getMgmtScopeType().equals("file")) {
	  tbScopeDomainField.setText(mgmtDomainName);
	  rowCount++;
	}
      }
    }
    catch(Throwable e) {
      
    }
    
    // Replaces toolBoxLinkPanel. setSelectedNode reads it right after this call.
    toolBoxLinkPanel = buildToolBoxLinkPanel(rowCount); 
  }
  /**
   * Follows the same steps as refreshFolderPanel, using the toolbox fields and the type text
   * "ToolBox". Name and description are counted whatever their value.
   */
  protected void refreshToolBoxPanel(ToolBoxNode node) {
    int rowCount = 0;
    toolBoxTypeField.setText("");
    toolBoxNameField.setText(""); 
    toolBoxDescField.setText(""); 
    toolBoxIconField.setText(""); 
    toolBoxLargeIconField.setText(""); 
    toolBoxScopeTypeField.setText("");
    toolBoxScopeHostField.setText("");
    toolBoxScopeDomainField.setText("");
    
    // A null node returns before toolBoxPanel is rebuilt. setSelectedNode only calls this method
    // with a non-null ToolBoxNode.
    if(node == null) return;
    toolBoxTypeField.setText("ToolBox");
    rowCount++;
    toolBoxNameField.setText(node.getName());
    rowCount++;
    toolBoxDescField.setText(node.getDescription());
    rowCount++;
    URL smallIcon  = node.getSmallIcon();
    if(smallIcon != null) {
      toolBoxIconField.setText(smallIcon.toString());
      rowCount++;
    }
    URL largeIcon = node.getLargeIcon();
    if(largeIcon != null) {
      toolBoxLargeIconField.setText(largeIcon.toString());
      rowCount++;
    }

    // A throw while the scope is built or read leaves the remaining scope rows blank, and the rows
    // counted so far still go into the grid size.
    try {
      AdminMgmtScope scope = new AdminMgmtScope(null, node.getScope());
      
      String mgmtScopeType = scope.getMgmtScopeType();
      if (mgmtScopeType != null) {
	toolBoxScopeTypeField.setText(mgmtScopeType);
        rowCount++;
      }

      String mgmtServerNameWithPort = scope.getMgmtServerNameWithPort();
      if(mgmtServerNameWithPort != null) {
	toolBoxScopeHostField.setText(mgmtServerNameWithPort);
        rowCount++;
      }

      String mgmtDomainName = scope.getMgmtDomainName();
      if (mgmtDomainName != null && !scope.getMgmtScopeType().equals("file")) {
	toolBoxScopeDomainField.setText(mgmtDomainName);
        rowCount++;
      }
    }
    catch(Throwable e) {
      
    }

    // Replaces toolBoxPanel with a panel that holds only the non-blank rows.
    toolBoxPanel = buildToolBoxPanel(rowCount); 
  }
  /**
   * Sets the configuration node that was selected
   *
   * @param - the selected node
   * @return - none
   */
  public void setSelectedNode(VConfigurationNode node) {
    // A null node returns before removeAll, so the pane keeps showing the previous node.
    if(node == null) return;
    try {
      // removeAll runs first so that exactly one layout sits in CENTER. A node that matches none
      // of the four types below leaves the pane empty.
      removeAll();
      // The instanceof tests run in this order, and the first match wins.
      if(node instanceof ToolNode) {
        ToolNode toolNode = (ToolNode)node;
        // LegacyTool
        if("LansaRa.client.LaunchLansaRa".equals(toolNode.getClassName())) {
          refreshLegacyToolPanel(toolNode);
          // The refresh call replaces legacyToolPanel, so the field must be read after the call,
          // as it is here, to add the rebuilt panel and not the old one.
          add(legacyToolPanel, BorderLayout.CENTER);
        }
        else { // Non-Legacy Tool
          refreshNonLegacyToolPanel(toolNode);
          add(nonLegacyToolPanel, BorderLayout.CENTER);
        }
      }
      else if(node instanceof ToolBoxNode) {
        refreshToolBoxPanel((ToolBoxNode)node);
        add(toolBoxPanel, BorderLayout.CENTER);
      }
      else if(node instanceof ToolBoxURLNode) {
        refreshToolBoxLinkPanel((ToolBoxURLNode)node);
        add(toolBoxLinkPanel, BorderLayout.CENTER);
      }
      else if(node instanceof FolderNode) {
        refreshFolderPanel((FolderNode)node);
        add(folderPanel, BorderLayout.CENTER);
      }
    }
    catch(Throwable e) {
      // Any Throwable from a refresh or add is printed and not rethrown. validate and repaint
      // still run afterwards, so a partly filled pane may be shown.
      e.printStackTrace();
    }
    // add marks the pane invalid, so validate lays out the newly added panel. repaint then redraws
    // the pane so the removed layout does not stay on screen.
    validate();
    repaint();
  }     
}
