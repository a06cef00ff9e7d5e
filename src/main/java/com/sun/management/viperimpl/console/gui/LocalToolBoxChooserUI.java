/*
 * Lets a user pick or name a local toolbox (.tbx) file inside a ToolBoxChooser, filling the
 * chooser's content pane and button pane with a panel of its own. A JFileChooser held in hiddenFC
 * is never shown. getFileChooser returns it, so the BasicFileChooserUI base, the list and the
 * nested combo models all read and change its directory, selection and filter, and its property
 * events refresh the visible widgets. Selecting a file loads its configuration to show the
 * description and store the URL on the chooser, while approve builds the URL from the typed name.
 * installUI must run before installComponents.
 */
package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.BasicFileFilter;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
* A ui for filechooser. To get a list of toolboxes, a tbx extension filter
* is set.
*
*/
public class LocalToolBoxChooserUI extends BasicFileChooserUI implements ToolBoxChooserUI
{
    /**
     * Created in a field initializer, which runs after super(null) but before the constructor
     * body. It reads directoryComboBox and hiddenFC only when fired, so both just need to exist by
     * then.
     */
    protected Action                      directoryComboBoxAction  = new DirectoryComboBoxAction( this );
    /**
     * Built in installComponents. It holds the file system roots plus the path of the current
     * directory, and the directory-changed branch of the property listener refills it.
     */
    protected DirectoryComboBoxModel      directoryComboBoxModel   = null;
    /**
     * Built in installComponents and registered as a property listener on hiddenFC, so it follows
     * changes to the choosable filters.
     */
    protected FilterComboBoxModel         filterComboBoxModel      = null;

    // ui components
    protected JComboBox                   directoryComboBox        = null;
    /**
     * Holds the name that was typed or copied from the selection. The approve button reads it and
     * adds the tbx extension when it is missing.
     */
    protected JTextField                  filenameTextField        = null;
    protected JPanel                      centerPanel              = null;
    /**
     * The visible file list. Its model is the base class's directory model for hiddenFC, and it
     * also hosts the in-place rename field as a child component.
     */
    protected JList                       list                     = null;
    /**
     * handleTBSelection enables it once a toolbox loads and disables it when loading fails;
     * refreshDisplay sets it from the dialog type.
     */
    protected JButton                     approveButton            = null;
    protected JButton                     cancelButton             = null;
    protected JComboBox                   filterComboBox           = null;
    protected JPanel                      bodyPanel                = null;
    protected JLabel                      lookInLabel              = null;
    protected JButton                     upButton                 = null;
    protected JButton                     homeButton               = null;
    /**
     * Creates a folder in the current directory. refreshDisplay enables it for every dialog type
     * except OPEN_DIALOG; a directory change enables it only when, in addition, the directory is
     * writable.
     */
    protected JButton                     folderButton             = null;
    protected JLabel                      fileNameLabel            = null;
    protected JLabel                      filesOfTypeLabel         = null;
    protected JLabel                      descLabel                = null;
    /**
     * Read-only area showing the selected toolbox's description. It is emptied whenever nothing
     * loadable is selected.
     */
    protected JTextArea                   description              = null;
    /**
     * The panel placed in the chooser's content pane and handed out by getResultPanel.
     */
    protected JPanel                      resultPanel              = null;
    /**
     * Never displayed; it supplies the directory model, selection, file system view and filter
     * that the visible components show. installUI creates it only once.
     */
    protected JFileChooser                hiddenFC                 = null;
    /**
     * The visible chooser. It receives the toolbox URL, title, help text and the approve and
     * cancel calls.
     */
    protected ToolBoxChooser        chooser                  = null;
    /**
     * Open-dialog help text; localSaveHelp below is the save-dialog counterpart. Both are resolved
     * once in the constructor through ContextHelpLoader.
     */
    protected String                      localOpenHelp            = null;
    protected String                      localSaveHelp            = null;
    protected String                      localTitle               = null;

    /**
     * Fixed rigid-area sizes for the BoxLayout rows built in installComponents: 10- and 25-pixel
     * horizontal gaps and a 10-pixel vertical gap.
     */
    protected static final Dimension            hstrut10                 = new Dimension( 10, 1 );
    protected static final Dimension            hstrut25                 = new Dimension( 25, 1 );
    protected static final Dimension            vstrut10                 = new Dimension( 1, 10 );
    /**
     * Zero margins so the up, home and new-folder buttons fit tightly around their icons.
     */
    protected static final Insets               shrinkwrap               = new Insets( 0, 0, 0, 0 );

    // Toolbox filter extension
    protected static final String TOOLBOX_EXT   = "tbx";

    // File editing state
    int lastIndex = -1;
    /**
     * In-place rename state shared by SingleClickListener, FileRenderer and EditActionListener.
     * lastIndex is the row of the previous single click, editing tells whether editCell is shown,
     * editX is the field's left offset past the row icon (set by FileRenderer), and editWidth is
     * its width in pixels.
     */
    boolean editing = false;
    int editX = 20;
    int editWidth = 200;
    /**
     * The rename text field. SingleClickListener's constructor replaces it with a new field wired
     * to EditActionListener.
     */
    JTextField editCell = null;

    // Spacing between components
    static final int space = 10;

    /**
    * Ctor.
    *
    * @param c the toolbox chooser
    */
    public LocalToolBoxChooserUI( ToolBoxChooser c )
    {
        // No file chooser exists yet, so null goes to the base; installUI later hands hiddenFC to
        // the base installUI.
        super( null );

        // Stored before installUI because installComponents and the property listener both call
        // chooser.
        chooser = c;

        // get the help
        localOpenHelp = ImplResourceManager.getString( "OPENLOCALTOOLBOXHELP" );
        // The resource string is passed to ContextHelpLoader, whose result becomes the help text;
        // the save help is resolved the same way below.
        localOpenHelp = ContextHelpLoader.getContextHelp( localOpenHelp, null );

        localSaveHelp = ImplResourceManager.getString( "SAVELOCALTOOLBOXHELP" );
        localSaveHelp = ContextHelpLoader.getContextHelp( localSaveHelp, null );

        // set the title
        localTitle = ImplResourceManager.getString( "Local Toolbox" );

        // Must precede installComponents, because it creates hiddenFC and lets the base build the
        // directory model, accessory panel and folder icons that installComponents uses.
        installUI( null );
        installComponents( c );

        // install yourself as the ui for the filechooser
        c.setUIReference( this );

        // set the chooser title and help
        c.setTitle( localTitle );

        // Any dialog type other than OPEN_DIALOG, such as SAVE_DIALOG or a custom type, gets the
        // save help.
        if ( c.getDialogType() == JFileChooser.OPEN_DIALOG )
        {
            c.setHelpHTML( localOpenHelp );
        }
        else
        {
            c.setHelpHTML( localSaveHelp );
        }
    }

    /**
    * Cancel the current edit.
    */
    protected void cancelEdit()
    {
        // Clearing the flag lets a later single click start a new edit. The field is only removed
        // from the list; its text stays until the next edit sets it.
        editing = false;

        if ( editCell != null )
        {
            list.remove( editCell );
        }
    }

    /**
     * Builds the description area inside a scroll pane. The overridden minimum keeps the area at
     * least 80 pixels high inside resultPanel's vertical BoxLayout, while the width follows the
     * text area.
     */
    protected JPanel createDesc()
    {
        JPanel    descPanel;

        descPanel = new JPanel( new BorderLayout() );

        description = new JTextArea()
        {
            public Dimension getMinimumSize()
            {
                return new Dimension( super.getMinimumSize().width, 80 );
            }
        };

        description.setEditable( false );
        description.setBackground( Color.lightGray );
        description.setLineWrap( true );
        description.setWrapStyleWord( true );

        descPanel.add( new JScrollPane( description ), BorderLayout.CENTER );

        return descPanel;
    }

    /**
     * The fc argument is not used; the model reaches the chooser through getFileChooser, so
     * hiddenFC must already exist.
     */
    protected DirectoryComboBoxModel createDirectoryComboBoxModel( JFileChooser fc )
    {
        return new DirectoryComboBoxModel( this );
    }

    protected DirectoryComboBoxRenderer createDirectoryComboBoxRenderer( JFileChooser fc )
    {
        return new DirectoryComboBoxRenderer( this );
    }

    protected FilterComboBoxModel createFilterComboBoxModel()
    {
        return new FilterComboBoxModel( this );
    }

    protected FilterComboBoxRenderer createFilterComboBoxRenderer()
    {
        return new FilterComboBoxRenderer( this );
    }

    /**
     * Builds the file list in a panel whose preferred height is pinned to 80 pixels, leaving the
     * width to the layout. The selection and double-click listeners come from BasicFileChooserUI
     * and act on fc, which is hiddenFC here; the single-click listener adds in-place renaming.
     */
    protected JPanel createList( JFileChooser fc )
    {
        JPanel listPanel = new JPanel( new BorderLayout() )
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( super.getPreferredSize().width, 80 );
            }
        };

        list = new JList();
        list.setCellRenderer( new FileRenderer(this) );
        // The list shows the base class's directory model for hiddenFC, so rescans of that model
        // refresh the rows.
        list.setModel( getModel() );
        list.addListSelectionListener( createListSelectionListener( fc ) );
        list.addMouseListener( createDoubleClickListener( fc, list ) );
        list.addMouseListener( createSingleClickListener( fc, list ) );
        listPanel.add( new JScrollPane( list ), BorderLayout.CENTER );

        return listPanel;
    }

    /**
     * The base installUI registers this listener on hiddenFC. Its branches use list,
     * approveButton, folderButton and directoryComboBoxModel, which exist only after
     * installComponents(ToolBoxChooser) has run.
     */
    public PropertyChangeListener createPropertyChangeListener( JFileChooser fc )
    {
        return new PropertyChangeListener () 
        {
            public void propertyChange( PropertyChangeEvent e )
            {
                String prop = e.getPropertyName();
                
                // This is the value of JFileChooser.SELECTED_FILE_CHANGED_PROPERTY. A new
                // selection ends any rename, copies the file name into the filename field, and
                // highlights and scrolls to the file when the model lists it.
                if ( prop.equals( "SelectedFileChangedProperty" ) )
                {
                    cancelEdit();
                    
                    File f = ( File ) e.getNewValue();
                    
                    if ( f != null )
                    {
                        // Uses hiddenFC's display name for the file, the same name the list and
                        // the rename field show.
                        setFileName( getFileChooser().getName( f ) );
                        
                        if( getModel().contains( f ) )
                        {
                            list.setSelectedIndex( getModel().indexOf( f ) );
                            list.ensureIndexIsVisible( list.getSelectedIndex() );
                        }
                    }

                    // Runs even when the new value is null, so clearing the selection also empties
                    // the description and the stored URL.
                    handleTBSelection();
                }
                else if ( prop.equals( JFileChooser.DIRECTORY_CHANGED_PROPERTY ) )
                {   
                    cancelEdit();
                    
                    // The rows now refer to files in another directory, so cached icons and the
                    // old selection are dropped.
                    clearIconCache();
                    
                    list.clearSelection();
                    
                    File curDir = getFileChooser().getCurrentDirectory();
                    
                    if ( curDir != null )
                    {
                        // addItem removes the previous directory's path from the combo model and
                        // inserts the new one, so the combo lists the roots plus a single path.
                        directoryComboBoxModel.addItem( curDir );
                        
                        // Example: a save dialog in a read-only directory disables the button, and
                        // an open dialog disables it in every directory.
                        folderButton.setEnabled( chooser.getDialogType() != JFileChooser.OPEN_DIALOG &&
                                                 curDir.canWrite() );
                    }
                }
                else if ( prop.equals( JFileChooser.FILE_SELECTION_MODE_CHANGED_PROPERTY ) )
                {
                    clearIconCache();
                    
                    list.clearSelection();
                }
                else if ( prop == JFileChooser.ACCESSORY_CHANGED_PROPERTY )
                {
                    // The accessory panel sits east of the list. The old accessory is removed
                    // before the new one is added, so only one is shown.
                    if ( getAccessoryPanel() != null )
                    {
                        if ( e.getOldValue() != null )
                        {
                            getAccessoryPanel().remove( ( JComponent ) e.getOldValue() );
                        }

                        JComponent accessory = ( JComponent ) e.getNewValue();

                        if ( accessory != null )
                        {
                            getAccessoryPanel().add( accessory, BorderLayout.CENTER );
                        }
                    }
                }
                else if ( prop == JFileChooser.APPROVE_BUTTON_TEXT_CHANGED_PROPERTY ||
                          prop == JFileChooser.DIALOG_TYPE_CHANGED_PROPERTY )
                {
                    // Text, tooltip and mnemonic come from the base-class getters for hiddenFC and
                    // replace what installStrings set.
                    JFileChooser fc = getFileChooser();
                    
                    approveButton.setText( getApproveButtonText( fc ) );
                    approveButton.setToolTipText( getApproveButtonToolTipText( fc ) );
                    approveButton.setMnemonic( getApproveButtonMnemonic( fc ) );
                }
                else if ( prop.equals( JFileChooser.APPROVE_BUTTON_MNEMONIC_CHANGED_PROPERTY ) )
                {
                    approveButton.setMnemonic( getApproveButtonMnemonic( getFileChooser() ) );
                }
            }
        };
    }

    /**
     * fc is not used; the listener needs only this UI and the list.
     */
    protected MouseListener createSingleClickListener( JFileChooser fc, JList list )
    {
        return new SingleClickListener( this, list );
    }

    /**
    * Create the ui.
    *
    * @param   c   the root component
    *
    * @return  the ui
    */
    public static ComponentUI createUI( JComponent c )
    {
        // Only a BaseToolBoxChooser may be passed, because any other component fails the cast.
        return new LocalToolBoxChooserUI( ( BaseToolBoxChooser ) c );
    }

    /**
     * hiddenFC's override of ensureFileIsVisible routes here. Nothing happens when the model does
     * not hold f.
     */
    public void ensureFileIsVisible( JFileChooser fc, File f )
    {   
        if ( getModel().contains( f ) )
        {
            list.ensureIndexIsVisible( getModel().indexOf( f ) );
        }
    }

    protected JButton getApproveButton( JFileChooser fc )
    {
        return approveButton;
    }

    public String getDirectoryName()
    {
        return null;
    }

    /**
     * The base class and the nested helpers receive hiddenFC here rather than the visible chooser,
     * so their directory, selection and filter calls act on the hidden chooser.
     */
    public JFileChooser getFileChooser()
    {
        return hiddenFC;
    }

    /**
     * Returns null until installComponents has created the field.
     */
    public String getFileName()
    {
        if ( filenameTextField != null )
        {
            return filenameTextField.getText();
        }
        else
        {
            return null;
        }
    }

    public String getHelpHTML()
    {
        return localOpenHelp;
    }

    public JComponent getResultPanel()
    {
        return resultPanel;
    }

    public String getTitle()
    {
        return localTitle;
    }

    /**
     * Initialize the ui state according to the selection
     * of the filechooser, let the chooser component
     * handle the selection change internally
     */
    protected void handleTBSelection()
    {
        VConfigurationInfo info = null;

        try
        {
            File f = hiddenFC.getSelectedFile();

            // Only a regular file is loaded. A directory or an empty selection clears the
            // description and the URL but leaves the approve button as it was.
            if ( f != null && f.isFile() )
            {
                // create the configuration from the url given and get its info
                info = VBaseConfiguration.createConfiguration(
                        f.toURL() ).getInfo();

                // show the description
                description.setText( info.getDescription() );

                // store the url in the chooser
                chooser.setToolBoxURL( info.getURL() );

                // Reached only after the configuration and its info have loaded. Any Throwable
                // before this point jumps to the catch, which clears the state and disables
                // approve.
                approveButton.setEnabled( true );
            }
            else
            {
                // show the description
                description.setText( "" );

                // store the url in the chooser
                chooser.setToolBoxURL( null );
            }
        }
        catch ( Throwable e )
        {
            // Because Throwable is caught, every failure from loading the configuration ends the
            // same way: an empty description, no stored URL and a disabled approve button.
            Debug.trace( "ConsoleManager", Debug.ERROR, "Problem loading toolbox", e );

            // show the description
            description.setText( "" );

            // reset the url
            chooser.setToolBoxURL( null );

            //disable the approve button
            approveButton.setEnabled( false );
        }
    }

    /**
     * Builds the visible panel from top to bottom: a navigation row, the file list with the
     * accessory panel, the filename and filter rows, the description, and then approve and cancel
     * in the chooser's button pane. It replaces whatever the content pane held and ends with
     * installStrings.
     */
    public void installComponents( ToolBoxChooser c )
    {
        // no need to show the content title
        c.toggleContentTitle( false );

        // resultPanel stacks its rows vertically inside a 5-pixel empty border.
        resultPanel = new JPanel();
        resultPanel.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
        resultPanel.setLayout( new BoxLayout( resultPanel, BoxLayout.Y_AXIS ) );

        resultPanel.add( Box.createRigidArea( vstrut10 ) );

        JPanel p = new JPanel();
        p.setLayout( new BoxLayout( p, BoxLayout.X_AXIS ) );
        resultPanel.add( p );

        resultPanel.add( Box.createRigidArea( vstrut10 ) );

        lookInLabel = new JLabel();
        lookInLabel.setAlignmentX( Component.LEFT_ALIGNMENT );
        lookInLabel.setAlignmentY( Component.CENTER_ALIGNMENT );
        p.add( Box.createRigidArea( hstrut10 ) );
        p.add( lookInLabel );
        p.add( Box.createRigidArea( hstrut25 ) );
        directoryComboBox = new JComboBox();
      directoryComboBox.putClientProperty( "JComboBox.lightweightKeyboardNavigation", "Lightweight" );

        lookInLabel.setLabelFor( directoryComboBox );
        // hiddenFC is passed, but the model reaches it only through getFileChooser.
        directoryComboBoxModel = createDirectoryComboBoxModel( hiddenFC );
        directoryComboBox.setModel( directoryComboBoxModel );
        // Picking an entry fires DirectoryComboBoxAction, which sets hiddenFC's current directory.
        // The resulting directory-changed event calls addItem, which rebuilds the combo's path.
        directoryComboBox.addActionListener( directoryComboBoxAction );
        directoryComboBox.setRenderer( createDirectoryComboBoxRenderer( hiddenFC ) );
        directoryComboBox.setAlignmentX( Component.LEFT_ALIGNMENT );
        directoryComboBox.setAlignmentY( Component.CENTER_ALIGNMENT );

        p.add( directoryComboBox );
        p.add( Box.createRigidArea( hstrut10 ) );

        // upFolderIcon, homeFolderIcon and newFolderIcon are base-class fields filled during
        // super.installUI, which is why installUI must come first.
        upButton = new JButton( upFolderIcon );
        upButton.setAlignmentX( Component.LEFT_ALIGNMENT );
        upButton.setAlignmentY( Component.CENTER_ALIGNMENT );
        upButton.setMargin( shrinkwrap );
        // The base parent and home actions change hiddenFC's current directory, and that change
        // refreshes the list and the combo through the property listener.
        upButton.addActionListener( getChangeToParentDirectoryAction() );

        p.add( upButton );
        p.add( Box.createRigidArea( hstrut10 ) );
    
        homeButton = new JButton( homeFolderIcon );
        homeButton.setAlignmentX( Component.LEFT_ALIGNMENT );
        homeButton.setAlignmentY( Component.CENTER_ALIGNMENT );
        homeButton.setMargin( shrinkwrap );
        homeButton.addActionListener( getGoHomeAction() );

        p.add( homeButton );
        p.add( Box.createRigidArea( hstrut10 ) );

        folderButton = new JButton( newFolderIcon );
        folderButton.setAlignmentX( Component.LEFT_ALIGNMENT );
        folderButton.setAlignmentY( Component.CENTER_ALIGNMENT );
        folderButton.setMargin( shrinkwrap );
        folderButton.addActionListener
        (
            new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                {
                    File currentDirectory = hiddenFC.getCurrentDirectory();
                    File newFolder = null;
                    Exception localException = null;

                    try
                    {
                        // The folder is created through hiddenFC's file system view. The
                        // overridden rescanCurrentDirectory rebuilds the model's file cache, and
                        // the list is given the model again before the new folder's row is looked
                        // up and selected. Any failure is swallowed.
                        newFolder = hiddenFC.getFileSystemView().createNewFolder( currentDirectory );
                        hiddenFC.rescanCurrentDirectory();

                        // Refresh List and Update controls
                        list.setModel( getModel() );

                        int newFolderIndex = getModel().indexOf( newFolder );
                        list.setSelectedIndex( newFolderIndex );
                        list.ensureIndexIsVisible( newFolderIndex );
                        list.validate();
                        list.repaint();
                        list.setSelectedIndex( newFolderIndex );

                    }
                    catch( Throwable exc )
                    {
                    }
                }
            }
        );

        p.add( folderButton );
        p.add( Box.createRigidArea( hstrut10 ) );

        // The list fills the center and the base accessory panel sits to the east. An accessory
        // that hiddenFC already has is added here; later changes arrive through the property
        // listener.
        centerPanel = new JPanel( new BorderLayout() );

        JPanel panel = createList( hiddenFC );
        centerPanel.add( panel, BorderLayout.CENTER );
        centerPanel.add( getAccessoryPanel(), BorderLayout.EAST );

        JComponent accessory = hiddenFC.getAccessory();

        if ( accessory != null )
        {
            getAccessoryPanel().add( accessory );
        }
        resultPanel.add( centerPanel );

        // Set up the labels panel
        JPanel labelsPanel = new JPanel()
        {
            // Both overrides clamp the height to the minimum height, so resultPanel's vertical
            // BoxLayout cannot stretch the label column. fieldsPanel and p1 below use the same
            // pair of overrides.
            @Override
            public Dimension getMaximumSize()
            {
                return new Dimension( super.getMaximumSize().width, super.getMinimumSize().height );
            }

            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( super.getPreferredSize().width, super.getMinimumSize().height );
            }
        };

        // Two rows, matching the two rows of fieldsPanel, so each label lines up with its field.
        labelsPanel.setLayout( new GridLayout( 2, 1 ) );

        // Set up the filename label
        EmptyBorder b1 = new EmptyBorder( 7,0,7,0 );
        // b1 puts 7 pixels above and below each of the two labels.
        fileNameLabel = new JLabel();
        fileNameLabel.setBorder( b1 );
        labelsPanel.add( fileNameLabel );

        // Set up the type files pane
        filesOfTypeLabel = new JLabel();
        filesOfTypeLabel.setBorder( b1 );
        labelsPanel.add( filesOfTypeLabel );

        // Set up the combo boxes panel
        JPanel fieldsPanel = new JPanel()
        {
            @Override
            public Dimension getMaximumSize()
            {
                return new Dimension( super.getMaximumSize().width, super.getMinimumSize().height );
            }

            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( super.getPreferredSize().width, super.getMinimumSize().height );
            }
        };

        fieldsPanel.setLayout( new GridLayout( 2, 1 ) );

        // Set the filename text panel
        filenameTextField = new JTextField();
        fileNameLabel.setLabelFor( filenameTextField );
        // Pressing Enter in the field runs the base approve action for hiddenFC, not the approve
        // button's listener below.
        filenameTextField.addActionListener( getApproveSelectionAction() );
        // Fills the field from any selection hiddenFC already holds; setFileName works at this
        // point because the field has just been created.
        File f = hiddenFC.getSelectedFile();
        if ( f != null )
        {
            setFileName( hiddenFC.getName( f ) );
        }

        JPanel sub = new JPanel();
        sub.setLayout( new BorderLayout() );
        sub.add( filenameTextField, BorderLayout.NORTH );
        fieldsPanel.add( sub );

        // Set the combo box in the panel
        filterComboBoxModel = createFilterComboBoxModel();
        // Keeps the filter combo's array current when hiddenFC's choosable filters change.
        // uninstallUI removes this registration from the component it is given.
        hiddenFC.addPropertyChangeListener( filterComboBoxModel );
        filterComboBox = new JComboBox( filterComboBoxModel );
        filesOfTypeLabel.setLabelFor( filterComboBox );
        filterComboBox.setRenderer( createFilterComboBoxRenderer() );
        fieldsPanel.add( filterComboBox );

        // add both panels to a single panel
        Container p1 = new JPanel()
        {
            @Override
            public Dimension getMaximumSize()
            {
                return new Dimension( super.getMaximumSize().width, super.getMinimumSize().height );
            }

            @Override
            public Dimension getPreferredSize()
            {
                return new Dimension( super.getPreferredSize().width, super.getMinimumSize().height );
            }
        };
        // p1 places the label column and the field column side by side with a 10-pixel gap.
        p1.setLayout( new BoxLayout( p1, BoxLayout.X_AXIS ) );
        p1.add( labelsPanel );
        p1.add( Box.createHorizontalStrut( space ) );
        p1.add( fieldsPanel );
        resultPanel.add( Box.createVerticalStrut( 5 ) );
        resultPanel.add( p1 );

        // Set up the Description panel
        JPanel p2 = new JPanel();
        p2.setLayout( new BoxLayout( p2, BoxLayout.X_AXIS ) );
        descLabel = new JLabel();
        p2.add( descLabel );
        p2.add( Box.createHorizontalGlue() );
        resultPanel.add( p2 );
        resultPanel.add( Box.createVerticalStrut( 5 ) );
        resultPanel.add( createDesc() );

        resultPanel.add( Box.createVerticalStrut( space ) );
        // The vertical glue takes the spare height, so the rows stay at the top of the panel.
        resultPanel.add( Box.createVerticalGlue() );

        // Add the result panel to the root
        c.getContentPane().removeAll();
        // The content pane is emptied first, so this panel becomes its only child.
        c.getContentPane().setLayout( new BorderLayout() );
        c.getContentPane().add( resultPanel, BorderLayout.CENTER );

        // add approve and cancel to buttons panel
        approveButton = new JButton();
        // The URL is built from the typed name rather than from the loaded configuration, and the
        // file's existence is never checked, so a save dialog can name a file that is not there
        // yet.
        approveButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent ae )
            {
                try
                {
                    // get the filename
                    String fName = filenameTextField.getText();

                    // if not tbx add it
                    if ( fName.endsWith( "." + TOOLBOX_EXT ) == false )
                    {
                        // "tools" becomes "tools.tbx". The check is case-sensitive, so "a.TBX"
                        // becomes "a.TBX.tbx". A relative name is then joined to the current
                        // directory as a file, giving for example file:/home/u/tools.tbx.
                        fName = fName + "." + TOOLBOX_EXT;
                    }

                    // construct the url
                    File file = new File( fName );
                    // A relative name is resolved against hiddenFC's current directory; an
                    // absolute name is used as typed.
                    if ( !file.isAbsolute() )
                    {
                        file = new File( hiddenFC.getCurrentDirectory(), fName );
                    }
                    URL fileURL = file.toURI().toURL();
    
                    // set it on the chooser
                    chooser.setToolBoxURL( fileURL );
                }
                catch ( Throwable t )
                {
                    // The failure is only printed. Any URL stored earlier by handleTBSelection
                    // stays on the chooser.
                    t.printStackTrace();
                    return;
                }

                // approveSelection runs only when the URL was built.
                chooser.approveSelection();
            }
        });
        // Starts disabled until handleTBSelection or refreshDisplay enables it.
        approveButton.setEnabled( false );
        c.getButtonPane().add( approveButton );
        // Half of space gives a 5-pixel gap between the two buttons.
        c.getButtonPane().add( Box.createHorizontalStrut( space/2 ) );

        cancelButton = new JButton();
        cancelButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e)
            {
                chooser.cancelSelection();
            }
        });
        c.getButtonPane().add( cancelButton );

        // installStrings comes last because it reads every label and button created above.
        installStrings();
    }

    /**
     * Sets labels, tooltips, accessible names and mnemonics from resources. Each mnemonic entry
     * must resolve to a non-empty string, since its first character is taken.
     */
    protected void installStrings()
    {
        lookInLabel.setText( ImplResourceManager.getString( "Look in:" ) );
        lookInLabel.setDisplayedMnemonic( ImplResourceManager.getString( "Look in:_mnemonic" ).charAt( 0 ) );

        upButton.setToolTipText( ImplResourceManager.getString( "UP_BUTTON_tooltip" ) );
        upButton.getAccessibleContext().setAccessibleName( ImplResourceManager.getString( "UP_BUTTON_access_name" ) );

        homeButton.setToolTipText( ImplResourceManager.getString( "HOME_BUTTON_tooltip" ) );
        homeButton.getAccessibleContext().setAccessibleName( ImplResourceManager.getString( "HOME_BUTTON_access_name" ) );

        folderButton.setToolTipText( ImplResourceManager.getString( "FOLDER_BUTTON_tooltip" ) );
        folderButton.getAccessibleContext().setAccessibleName( ImplResourceManager.getString( "FOLDER_BUTTON_access_name" ) );

        fileNameLabel.setText( ImplResourceManager.getString( "Filename:" ) );
        fileNameLabel.setDisplayedMnemonic( ImplResourceManager.getString( "Filename:_mnemonic" ).charAt( 0 ) );

        filesOfTypeLabel.setText( ImplResourceManager.getString( "Files of type:" ) );
        filesOfTypeLabel.setDisplayedMnemonic( ImplResourceManager.getString( "Files of type:_mnemonic" ).charAt( 0 ) );

        descLabel.setText( ImplResourceManager.getString( "Description:" ) );
        descLabel.setDisplayedMnemonic( ImplResourceManager.getString( "Description:_mnemonic" ).charAt( 0 ) );

        // Every dialog type other than OPEN_DIALOG gets the save texts for the approve button.
        if ( chooser.getDialogType() == JFileChooser.OPEN_DIALOG )
        {
            approveButton.setText( ImplResourceManager.getString( "OPEN_BUTTON" ) );
            approveButton.setToolTipText( ImplResourceManager.getString( "OPEN_BUTTON_tooltip" ) );
            approveButton.setMnemonic( ImplResourceManager.getString( "OPEN_BUTTON_mnemonic" ).charAt( 0 ) );

            AccessibleContext ac = approveButton.getAccessibleContext();
            ac.setAccessibleName( ImplResourceManager.getString( "OPEN_BUTTON_access_name" ) );
            ac.setAccessibleDescription( ImplResourceManager.getString( "OPEN_BUTTON_access_desc" ) );
        }
        else
        {
            approveButton.setText( ImplResourceManager.getString( "SAVE_BUTTON" ) );
            approveButton.setToolTipText( ImplResourceManager.getString( "SAVE_BUTTON_tooltip" ) );
            approveButton.setMnemonic( ImplResourceManager.getString( "SAVE_BUTTON_mnemonic" ).charAt( 0 ) );

            AccessibleContext ac = approveButton.getAccessibleContext();
            ac.setAccessibleName( ImplResourceManager.getString( "SAVE_BUTTON_access_name" ) );
            ac.setAccessibleDescription( ImplResourceManager.getString( "SAVE_BUTTON_access_desc" ) );
        }

        cancelButton.setText( ImplResourceManager.getString( "CANCEL_BUTTON" ) );
        cancelButton.setToolTipText( ImplResourceManager.getString( "CANCEL_BUTTON_tooltip" ) );
        cancelButton.setMnemonic( ImplResourceManager.getString( "CANCEL_BUTTON_mnemonic" ).charAt( 0 ) );

        AccessibleContext ac = cancelButton.getAccessibleContext();
        ac.setAccessibleName( ImplResourceManager.getString( "CANCEL_BUTTON_access_name" ) );
        ac.setAccessibleDescription( ImplResourceManager.getString( "CANCEL_BUTTON_access_desc" ) );
    }

    /**
     * The argument is ignored. hiddenFC is created only on the first call, so later calls keep its
     * directory and selection. super.installUI then builds the base model, icons, accessory panel
     * and listeners for hiddenFC; the visible panel comes from installComponents(ToolBoxChooser)
     * instead.
     */
    public void installUI( JComponent c )
    {
        // create a JFileChooser to show the files
        if ( hiddenFC == null )
        {
            // route visibility and rescan requests back to this ui
            hiddenFC = new JFileChooser()
            {
                // These overrides send visibility and rescan requests on hiddenFC back to this UI,
                // which owns the list and the model.
                public void ensureFileIsVisible( File f )
                {   
                    LocalToolBoxChooserUI.this.ensureFileIsVisible( hiddenFC, f );
                }

                public void rescanCurrentDirectory()
                {
                    LocalToolBoxChooserUI.this.rescanCurrentDirectory( hiddenFC );
                }
            };

            // create the filter and add it
            BasicFileFilter filter = new BasicFileFilter( TOOLBOX_EXT,
                                              ImplResourceManager.getString( "TOOLBOX_DESCRIPTION" ) );

            // The tbx filter becomes hiddenFC's active filter, so the list is limited to what that
            // filter accepts.
            hiddenFC.setFileFilter( filter );
        }

        super.installUI( hiddenFC );
    }

    /**
     * Resets the chooser for reuse: it clears the selection, name and description, rescans,
     * rebinds the list, and then sets help and button states from the dialog type. Example:
     * SAVE_DIALOG enables approve and the folder button, OPEN_DIALOG disables both, and a custom
     * type gets the open help, a disabled approve button and an enabled folder button. A failure
     * skips the remaining steps without a message.
     */
    public void refreshDisplay()
    {
        try
        {
            hiddenFC.setSelectedFile( null );
            filenameTextField.setText( "" );
            description.setText( "" );
            list.clearSelection();

            // The rescan rereads the directory, and the list is given the model again so it shows
            // the fresh rows.
            hiddenFC.rescanCurrentDirectory();
            list.setModel( getModel() );

            if ( chooser.getDialogType() == JFileChooser.SAVE_DIALOG )
            {
                chooser.setHelpHTML( localSaveHelp );
                approveButton.setEnabled( true );
            }
            else
            {
                chooser.setHelpHTML( localOpenHelp );
                approveButton.setEnabled( false );
            }

            // the folder button is only enabled when not opening
            folderButton.setEnabled( chooser.getDialogType() != JFileChooser.OPEN_DIALOG );

            // Texts are reapplied because the dialog type may have switched between the open and
            // save button sets.
            installStrings();

            updateFontAndColor();
        }
        catch ( Throwable t )
        {
            // errors during refresh are ignored
        }
    }

    /**
     * Dropping and then rebuilding the model's file cache rereads the current directory.
     * hiddenFC's rescanCurrentDirectory override and the rename listener both end up here.
     */
    public void rescanCurrentDirectory( JFileChooser fc )
    {
        getModel().invalidateFileCache();
        getModel().validateFileCache(); 
    }

    /**
     * Does nothing; the approve text comes from installStrings and the property listener.
     */
    public void setApproveButtonText( String approveText )
    {
    }

    public void setDirectoryName( String directoryName )
    {
    }

    /**
     * Does nothing until installComponents has created the field.
     */
    public void setFileName( String fileName )
    {
        if ( filenameTextField != null )
        {
            filenameTextField.setText( fileName );
        }
    }

    public void setOptionPane( VOptionPane optionPane )
    {
    }

    /**
     * Detaches the filter model from c and the listed actions from the buttons and the filename
     * field, then lets the base uninstall.
     */
    public void uninstallUI( JComponent c )
    {
        c.removePropertyChangeListener( filterComboBoxModel );

        cancelButton.removeActionListener( getCancelSelectionAction() );
        approveButton.removeActionListener( getApproveSelectionAction() );
        filenameTextField.removeActionListener( getApproveSelectionAction() );

        super.uninstallUI( c );
    }

    /**
    * Update fonts and colors.
    */
    protected void updateFontAndColor()
    {
        // Labels use labelFont and labelColor, input widgets use bodyFont and bodyColor, and the
        // two buttons use menuFont and menuColor from ResourceManager.
        lookInLabel.setFont( ResourceManager.labelFont );
        lookInLabel.setForeground( ResourceManager.labelColor );

        directoryComboBox.setFont( ResourceManager.bodyFont );
        directoryComboBox.setForeground( ResourceManager.bodyColor );

        fileNameLabel.setFont( ResourceManager.labelFont );
        fileNameLabel.setForeground( ResourceManager.labelColor );

        filenameTextField.setFont( ResourceManager.bodyFont );
        filenameTextField.setForeground( ResourceManager.bodyColor );

        list.setFont( ResourceManager.bodyFont );
        list.setForeground( ResourceManager.bodyColor );

        filesOfTypeLabel.setFont( ResourceManager.labelFont );
        filesOfTypeLabel.setForeground( ResourceManager.labelColor );

        filterComboBox.setFont( ResourceManager.bodyFont );
        filterComboBox.setForeground( ResourceManager.bodyColor );

        descLabel.setFont( ResourceManager.labelFont );
        descLabel.setForeground( ResourceManager.labelColor );

        description.setFont( ResourceManager.bodyFont );
        description.setForeground( ResourceManager.bodyColor );

        approveButton.setFont( ResourceManager.menuFont );
        approveButton.setForeground( ResourceManager.menuColor );

        cancelButton.setFont( ResourceManager.menuFont );
        cancelButton.setForeground( ResourceManager.menuColor );
    }

    /**
     * Once the selection stops adjusting, copies the selected file's name into the field, but only
     * for a file hiddenFC cannot traverse, so selecting a folder leaves the field unchanged.
     */
    public void valueChanged( ListSelectionEvent e )
    {
        File f = getFileChooser().getSelectedFile();
        
        if ( !e.getValueIsAdjusting() && f != null && !getFileChooser().isTraversable( f ) )
        {
            setFileName( getFileChooser().getName( f ) );
        }
    }

    // ---------------------------------------------------------------
    // SingleClickListener class
    // ---------------------------------------------------------------
    protected static class SingleClickListener extends MouseAdapter
    {
        private final LocalToolBoxChooserUI ui;

        JList list;
        /**
         * Each construction replaces ui.editCell with a new field wired to an EditActionListener;
         * createList makes one listener per list.
         */
        public SingleClickListener( LocalToolBoxChooserUI l, JList list )
        {
            ui = l;
            this.list = list;

            ui.editCell = new JTextField();
            ui.editCell.addActionListener( ui.new EditActionListener() );
        }

        /**
         * Renaming starts on a single click on the same row as the previous single click while no
         * edit is open. Example: clicking row 3 sets lastIndex to 3, and a second single click on
         * row 3 opens the field. Clicking row 5 instead sets lastIndex to 5 and cancels. A click
         * count of 2 cancels without changing lastIndex, so double-clicking a row that was already
         * clicked opens the field and then closes it.
         */
        public void mouseClicked( MouseEvent e )
        {
            if ( e.getClickCount() == 1 )
            {
                int index = list.locationToIndex( e.getPoint() );

                if ( index != -1 && ui.lastIndex == index && ui.editing == false )
                {
                    // The field is placed editX pixels right of the cell's x, at the cell's y and
                    // height, and editWidth wide. Example: a 16-pixel icon gives editX 20, so a
                    // cell at x 0 gets a 200-pixel field starting at x 20.
                    ui.editing = true;

                    // compute the editing bounds
                    Rectangle r = list.getCellBounds( index, index );

                    // add the edit cell to the list
                    list.add( ui.editCell );

                    // The field is filled with the display name of the list's selected file, and
                    // all of it is selected so typing replaces it.
                    File selectedFile = ( File ) list.getSelectedValue();
                    ui.editCell.setText( ui.getFileChooser().getName( selectedFile ) );

                    // compute the bounds
                    ui.editCell.setBounds( ui.editX + r.x, r.y,
                                           ui.editWidth, r.height );

                    // select the text
                    ui.editCell.selectAll();
                }
                else
                {
                    // A click on another row, or a click while an edit is open, records the row
                    // and closes any open field.
                    ui.lastIndex = index;
                    ui.cancelEdit();
                }
            }
            else
            {
                ui.cancelEdit();
            }

            list.repaint();
        }
    };

    // ---------------------------------------------------------------
    // EditActionListener class
    // ---------------------------------------------------------------
    class EditActionListener implements ActionListener 
    {
        /**
         * Runs when Enter is pressed in the rename field. The trimmed text is compared with the
         * file's display name; only a different name triggers a rename, and only a successful
         * renameTo rescans the directory. A failed rename leaves the file and the list unchanged
         * with no message, and the field closes in every case.
         */
        public void actionPerformed( ActionEvent e )
        {
            // get the edit component
            JTextField editCell = ( JTextField ) e.getSource();

            // get the selected file
            File selectedFile = ( File ) list.getSelectedValue();

            // get the text in the edit cell
            String value = editCell.getText();
            value = value.trim();

            // if not the same as current convert to a file and rename
            if ( !value.equals( getFileChooser().getName( selectedFile ) ) )
            {
                // The new name is resolved against hiddenFC's current directory through its file
                // system view.
                File dstFile = getFileChooser().getFileSystemView().createFileObject( getFileChooser().getCurrentDirectory(), value );

                // rename
                if ( selectedFile.renameTo( dstFile ) == true )
                {
                    // rescan the hidden chooser
                    rescanCurrentDirectory( getFileChooser() );
                }
            }

            // cancel the edit
            cancelEdit();

            // now repaint the list
            list.repaint();
        }
    };

    // ---------------------------------------------------------------
    // FileRenderer static class
    // ---------------------------------------------------------------
    protected static class FileRenderer extends DefaultListCellRenderer
    {
        private final LocalToolBoxChooserUI ui;

        protected FileRenderer(LocalToolBoxChooserUI u)
        {
            super();
            ui = u;
        }
        
        /**
         * Labels each file with its display name and icon from hiddenFC.
         */
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
        {
            super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
            
            File f = ( File ) value;
            setText( ui.getFileChooser().getName( f ) );

            Icon icon = ui.getFileChooser().getIcon( f );
            setIcon( icon );
            
            if ( isSelected )
            {
                // The selected row records its icon width plus 4 as editX, so the rename field
                // opens just past the icon.
                ui.editX = icon.getIconWidth() + 4;
            }
            
            return this;
        }
    }

    // ----------------------------------------------------------------
    // DirectoryComboBoxRenderer class
    // ----------------------------------------------------------------
    static class DirectoryComboBoxRenderer extends DefaultListCellRenderer
    {
        private final LocalToolBoxChooserUI ui;

        DirectoryComboBoxRenderer( LocalToolBoxChooserUI u )
        {
            ui = u;
            // One indent icon serves every row; its icon and depth are set again on each call
            // before it is used.
            ii = ui.new IndentIcon();
        }

        IndentIcon ii;

        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
        {   
            super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
            
            File f = ( File ) value;
            
            if ( f == null )
            {
                setText( "" );
                
                return this;
            }
            
            setText( ui.getFileChooser().getName( f ) );
            
            int depth = 0;
            // Index -1 is the closed combo's own display, which gets no indent. Popup rows are
            // indented by the number of parents. Example: /home/u has the parents /home and /,
            // which gives depth 2 and a 20-pixel indent.
            if ( index != -1 )
            {
                File psf = f;
                while ( psf.getParent() != null )
                {
                    psf = ui.getFileChooser().getFileSystemView().createFileObject( psf.getParent() );
                    depth++;
                }
            }
            
            Icon icon = ui.getFileChooser().getIcon( f );
            ii.icon = icon;
            ii.depth = depth;
            setIcon( ii );
            
            return this;
        }
    }
    
    /**
     * Wraps another icon and shifts it right by 10 pixels per depth level, widening the reported
     * width by the same amount so the label leaves room. DirectoryComboBoxRenderer sets both
     * fields before use, and icon must be non-null when the icon is measured or painted.
     */
    class IndentIcon implements Icon
    {
        Icon icon = null;
        int depth = 0;

        public int getIconHeight()
        {
            return icon.getIconHeight();
        }
        public int getIconWidth()
        {
            return icon.getIconWidth() + depth * 10;
        }

        public void paintIcon( Component c, Graphics g, int x, int y )
        {
            icon.paintIcon( c, g, x + depth * 10, y );
        }
    }

    // ----------------------------------------------------------------
    // DirectoryComboBoxModel class
    // ----------------------------------------------------------------
    protected static class DirectoryComboBoxModel
        extends AbstractListModel
        implements ComboBoxModel
    {
        private final LocalToolBoxChooserUI ui;

        /**
         * directories holds the file system roots, with the current directory's path inserted
         * after its root from the top down. topIndex is that root's index, pathCount is the number
         * of path entries after it, and selectedDirectory is the combo's current choice.
         */
        Vector directories;
        int topIndex;

        int pathCount;
        File selectedDirectory;

        /**
         * Starts with all roots from hiddenFC's file system view and then adds the current
         * directory's path.
         */
        public DirectoryComboBoxModel(LocalToolBoxChooserUI u)
        {
            ui = u;
            directories = new Vector();
            topIndex = -1;
            pathCount = 0;
            selectedDirectory = null;

            File[] roots = ui.getFileChooser().getFileSystemView().getRoots();
            for ( int i = 0; i < roots.length; i++ )
            {
                directories.addElement( roots[ i ] );
            }

            addItem( ui.getFileChooser().getCurrentDirectory()
                    );
        }
        
        /**
         * Replaces the previous path with the path for directory: the old entries are removed, the
         * directory is made canonical, and its ancestors below the root are inserted after the
         * matching entry. A null directory is ignored.
         */
        protected void addItem( File directory )
        {   
            if ( directory == null )
            {
                return;
            }
            
            if ( selectedDirectory != null )
            {
                removeSelectedDirectory();
            }
            
            // get the canonical version of the specified directory
            File canonical = null;
            try
            {
                // If canonicalization throws, the directory is used as given.
                canonical = ui.getFileChooser().getFileSystemView().createFileObject( directory.getCanonicalPath() );
            }
            catch ( IOException ioe )
            {
                canonical = directory;
            }
            File dir = canonical;
            
            // create directories of the canonical
            Vector path = new Vector( 10 );
            // Walks from the directory toward the root, collecting every entry below the root with
            // the deepest first. If one of them is already listed, topIndex moves to it, so the
            // last match, which is the highest such ancestor, wins.
            while ( dir.getParent() != null )
            {
                path.addElement( dir );
                
                if ( directories.contains( dir ) )
                {
                    topIndex = directories.indexOf( dir );
                }
                
                dir = ui.getFileChooser().getFileSystemView().createFileObject( dir.getParent() );
            }
            
            pathCount = path.size();
            
            // The loop stops before the root itself, so the root is matched here when no ancestor
            // was.
            if ( topIndex < 0 && directories.contains( dir ) )
            {
                topIndex = directories.indexOf( dir );
            }
            
            // Inserting every element at the same position reverses the deepest-first order.
            // Example: with roots [/] and directory /home/u, path is [/home/u, /home] and topIndex
            // is 0. The inserts give [/, /home/u] and then [/, /home, /home/u], with pathCount 2.
            for ( int j = 0; j < path.size(); j++ )
            {
                directories.insertElementAt( path.elementAt( j ), topIndex + 1 );
            }
            
            setSelectedItem( canonical );
        }
        
        public Object getElementAt( int index )
        {
            return directories.elementAt( index );
        }
        
        public Object getSelectedItem()
        {
            return selectedDirectory;
        }
        
        public int getSize()
        {
            return directories.size();
        }
        
        /**
         * Removes the pathCount entries after topIndex, always at topIndex + 1 because the list
         * shifts left after each removal. With [/, /home, /home/u], topIndex 0 and pathCount 2,
         * this leaves [/]. The markers are then reset.
         */
        protected void removeSelectedDirectory()
        {
            if ( topIndex >= 0 )
            {
                for ( int j = topIndex; j < topIndex + pathCount; j++ )
                {
                    directories.removeElementAt( topIndex + 1 );
                }
            }
            
            topIndex = -1;
            pathCount = 0;
            selectedDirectory = null;
        }
        
        /**
         * Only records the choice and signals a change. The path itself is rebuilt only by
         * addItem, which the directory-changed listener calls.
         */
        public void setSelectedItem( Object dir )
        {
            selectedDirectory = ( File ) dir;
            fireContentsChanged( this, -1, -1 );
        }

    }

    // ----------------------------------------------------------------
    // FilterComboBoxRenderer class
    // ----------------------------------------------------------------
    public static class FilterComboBoxRenderer extends DefaultListCellRenderer
    {
        private final LocalToolBoxChooserUI ui;

        public FilterComboBoxRenderer( LocalToolBoxChooserUI l )
        {
            ui = l;
        }

        /**
         * Shows a filter's description. For null, the default renderer's text is left in place.
         */
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus )
        {
            super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );

            FileFilter filter = ( FileFilter ) value;

            if ( filter != null )
            {
                setText( filter.getDescription() );
            }

            return this;
        }
    }

    // ----------------------------------------------------------------
    // FilterComboBoxModel class
    // ----------------------------------------------------------------
    protected static class FilterComboBoxModel
        extends AbstractListModel
        implements ComboBoxModel, PropertyChangeListener
    {
        private final LocalToolBoxChooserUI ui;
        protected FileFilter[] filters;

        protected FilterComboBoxModel(LocalToolBoxChooserUI l)
        {
            super();
            ui = l;
            // Takes hiddenFC's filter array at construction; propertyChange replaces it later.
            filters = ui.getFileChooser().getChoosableFileFilters();
        }

        /**
         * Replaces the array when hiddenFC's choosable filters change and tells the combo to
         * refresh its contents.
         */
        public void propertyChange( PropertyChangeEvent e )
        {
            if ( e.getPropertyName() == JFileChooser.CHOOSABLE_FILE_FILTER_CHANGED_PROPERTY )
            {
                filters = ( FileFilter[] ) e.getNewValue();
                fireContentsChanged( this, -1, -1 );
            }
        }

        /**
         * An index past the end returns hiddenFC's current filter instead of throwing. Example:
         * with two filters, index 2 returns the active filter.
         */
        public Object getElementAt( int index )
        {
            if ( index > getSize() - 1 )
            {
                // This shouldn't happen. Try to recover gracefully.
                return ui.getFileChooser().getFileFilter();
            }

            if ( filters != null )
            {
                return filters[ index ];
            }
            else
            {
                return null;
            }
        }

        /**
         * Returns hiddenFC's active filter, first adding it to the choosable filters if the array
         * lacks it by identity. That addition fires the choosable-filter event, which refreshes
         * filters through propertyChange.
         */
        public Object getSelectedItem()
        {
            // Ensure that the current filter is in the list.
            FileFilter currentFilter = ui.getFileChooser().getFileFilter();
            boolean found = false;
            if ( currentFilter != null )
            {
                for ( int i = 0; i < filters.length; i++ )
                {
                    if ( filters[ i ] == currentFilter )
                    {
                        found = true;
                    }
                }
                if ( found == false )
                {
                    ui.getFileChooser().addChoosableFileFilter( currentFilter );
                }
            }

            return ui.getFileChooser().getFileFilter();
        }

        public int getSize()
        {
            if ( filters != null )
            {
                return filters.length;
            }
            else
            {
                return 0;
            }
        }

        /**
         * Null is ignored, so a cleared combo never clears hiddenFC's filter. Any other value
         * becomes hiddenFC's active filter.
         */
        public void setSelectedItem( Object filter )
        {
            if ( filter != null )
            {
                ui.getFileChooser().setFileFilter( ( FileFilter ) filter );
                fireContentsChanged( this, -1, -1 );
            }
        }
    }

    // ----------------------------------------------------------------
    // DirectoryComboBoxAction class
    // ----------------------------------------------------------------
    protected static class DirectoryComboBoxAction extends AbstractAction
    {
        private final LocalToolBoxChooserUI ui;

        protected DirectoryComboBoxAction( LocalToolBoxChooserUI u )
        {
            super( "DirectoryComboBoxAction" );
            ui = u;
        }

        /**
         * Moves hiddenFC to the chosen directory. JFileChooser then fires its directory-changed
         * event, which the property listener turns into addItem and a refreshed list.
         */
        public void actionPerformed( ActionEvent e )
        {
            ui.hiddenFC.setCurrentDirectory(
                ( File ) ui.directoryComboBox.getSelectedItem()
                );
        }
    }

};
