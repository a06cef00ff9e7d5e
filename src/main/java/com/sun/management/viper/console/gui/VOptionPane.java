package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * This class displays a content pane with associated contextual help.
 */
public class VOptionPane extends JPanel
    implements PropertyChangeListener, VConsoleActionListener {

    /** This is the {@link JComponent} that contains the accept/cancel buttons */
    protected JPanel buttonPane = null;

    /** This is JPanel that contains the info pane */
    protected VOptionPaneInfo infoPane = null;

    /** This is JPanel that contains the content  pane */
    protected VOptionPaneContent contentPane = null;

    /** This is HyperLinkListeners for the help pane */
    protected VLinkListener hLinkListener = null;

    /** This is the collection of listeners */
    protected Vector listeners = null;

    /** This is the console properties object. */
    protected VConsoleProperties properties = null;

    /**
     * This is the scroll pane that is used to
     * display context-sensitive help.
     */
    protected JScrollPane helpPane = null;

    /**
     * This is the JEditor Pane that is used to display the help.
     */
    protected JEditorPane helpMsg = null;

    /**
     * This is the HTMLEditorKitClass used to display the HTML in the
     * editor pane.
     */
    protected VHTMLEditorKit editorKit = null;


    /**
     * This is the original parent container if it is a JFrame. Used for
     * setting the title if necessary
     */
    protected JFrame parentJFrame = null;

    /**
     * This is the original parent container if it is a JInternalFrame. Used for
     * setting the title if necessary
     */
    protected JInternalFrame parentIFrame = null;

    /** This is the Modal dialog. Used for setting the title if necessary */
    protected JDialog parentJDialog = null;

    /** This is the original parent container that this is set into. */
    protected VContainer parentContainer = null;

    /** This is container */
    protected Component container = null;

    /** This is the title property.  Parent container does not have to be set to get it */
    protected String title = null;

    /** This is the default size with the info pane open */
    protected final Dimension defOpenSize = new Dimension(640, 440);

    /** This is the default size with the info pane closed */
    protected final Dimension defClosedSize = new Dimension(440, 440);

    /** This tells whether the info pane is shown */
    protected boolean infoOn = true;

    /** This is the optionally set support pane width */
    protected int prefInfoWidth = 0;

    /** Default Constructor */

    public VOptionPane() {
        // By default the info pane is shown, and its width is VOptionPaneInfo.DEFAULTWIDTH.
        this(null, null, true);
    }

    /**
     * Constructor used to construct.
     */
    public VOptionPane(String contentPaneTitle) {
        this(null, contentPaneTitle, true);
    }

    /**
     * Constructor used to construct.
     */
    public VOptionPane(String title, String contentPaneTitle) {
        this(title, contentPaneTitle, true);
    }

    /**
     * Constructor used to construct.
     */
    public VOptionPane(String title, String contentPaneTitle, boolean infoOn) {
        this(title, contentPaneTitle, infoOn,
             VOptionPaneInfo.DEFAULTWIDTH);
    }

    /**
     * Constructor used to construct.
     */
    public VOptionPane(String title, String contentPaneTitle, boolean infoOn, int prefInfoWidth) {

        // The title is only stored here. setContainer applies it to a frame or dialog later.
        this.title = title;
        this.prefInfoWidth = prefInfoWidth;

        setLayout(new BorderLayout());

        //buttons
        buttonPane = new JPanel();
        // The empty border adds 10 px of right padding inside the etched border.
        buttonPane.setBorder(new CompoundBorder(new EtchedBorder(),
                                                new EmptyBorder(0, 0, 0, 10)));
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        add(buttonPane, BorderLayout.SOUTH);

        //content pane
        contentPane = new VOptionPaneContent(this);
        contentPane.setTitle(contentPaneTitle);


        //context sensitive help lives in here.

        infoPane = new VOptionPaneInfo(this, prefInfoWidth);

        //create the help panel
        helpPane = new JScrollPane();
        helpPane.setCorner(JScrollPane.LOWER_RIGHT_CORNER, new JPanel());
        helpPane.setBorder(new EmptyBorder(1, 1, 1, 1));
        helpPane.setBackground(Color.white);

        //send the info panel
        infoPane.addInfoComponent("Help",helpPane,"Context Help");

        //add children to view port
        add(infoPane, BorderLayout.WEST);
        add(contentPane, BorderLayout.CENTER);


        // During construction there is no container and the pane is not showing. Here
        // toggleInfoPane only adds or removes infoPane; it does not resize or move anything.
        // Passing false removes the infoPane added just above.
        this.infoOn = infoOn;
        toggleInfoPane(infoOn);
        validate();
        repaint();


        // instantiate the hyperlink listener and forward its events.
        hLinkListener = new VLinkListener();
        // Hyperlink events from the help pane are passed on to this pane's own listeners.
        hLinkListener.addConsoleActionListener(new VConsoleActionListener () {
                public void consoleAction(VConsoleEvent e) {
                    notifyListeners(e);
                }
            });

        // This must run after hLinkListener is created, because it builds the editor pane, which
        // registers hLinkListener. A null URL makes setPage fail, so the catch branch installs an
        // empty HTML page.
        setHelpHTML((URL) null);

    }

    /**
     * Constructor used to construct.
     */
    public VOptionPane(String contentPaneTitle, boolean infoOn) {
        this(null, contentPaneTitle, infoOn);
    }

    /**
     * Add another VConsoleActionListener.
     */
    public void addConsoleActionListener(VConsoleActionListener l) {
        if (listeners == null) {
            listeners = new Vector();
        }

        // Duplicates are not checked, so a listener added twice is notified twice.
        listeners.addElement(l);
    }

    /**
     * This method will add a component that needs accessibility
     * and a help button to have focus.
     */
    public void addInfoComponent(String buttonName,Component component) {
        // The button gets no icon and no tooltip.
        addInfoComponent(buttonName,null,component,null);
    }

    /**
     * This method will add a component that needs accessibility
     * and a help button to have focus.
     */
    public void addInfoComponent(String buttonName,ImageIcon buttonIcon,Component component) {
        addInfoComponent(buttonName,buttonIcon,component,null);
    }

    /**
     * This method will add a component that needs accessibility
     * and a help button to have focus.
     */
    public void addInfoComponent(String buttonName,ImageIcon buttonIcon,Component component,String toolTipString) {
        infoPane.addInfoComponent(buttonName,buttonIcon,component,toolTipString);
    }


    /**
     * This method will add a focus listener to all the info control
     * component as described.
     */
    public void addInfoPaneControlFocusListener(FocusListener f) {

        //info pane control
        contentPane.addToggleFocusListener(f);

        //content pane control
        infoPane.addToggleFocusListener(f);
    }


    /**
     * This method will construct or set the test pane.
     */
    protected void buildTestPane () {

        //create a focus listener
        FocusAdapter fl =
            new FocusAdapter ( )
            {

                public void focusGained (FocusEvent fe )
                {

                    //update the HTML text
                    setHelpHTML("<HTML>" + "<HEAD>" + "<TITLE></TITLE>" +
                                "</HEAD>" +
                                "<BODY BGCOLOR=\"#FFFFFF\"><H3>Dialog Help</H3>" +
                                "This dialog box lets you do all sorts of cool and nifty stuff. " +
                                "Use it to get your entire life in order." +
                                "<BR><BR>" + "<A HREF=\"http://Wheres_Waldo\">" +
                                "Click Here</A>" +
                                " to learn more about why you might want to get your life in order." +
                                "<ol><li>One<li>Two<li>Three</ol>" +
                                "</BODY></HTML>");

                }

            };


        //add a few buttons to test.

        JButton changeButton = new JButton("Change1");
        //connect action
        changeButton.addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent ae)
                {
                    //update the HTML text
                    setHelpHTML("<HTML>" + "<HEAD>" + "<TITLE></TITLE>" +
                                "</HEAD>" +
                                "<BODY BGCOLOR=\"#FFFFFF\"><H3>Dialog Help</H3>" +
                                "This dialog box lets you do all sorts of cool and nifty stuff. " +
                                "Use it to get your entire life in order." +
                                "<BR><BR>" + "<A HREF=\"http://Wheres_Waldo\">" +
                                "Click Here</A>" +
                                " to learn more about why you might want to get your life in order." +
                                "<ol><li>Three<li>Two<li>One</ol>" +
                                "</BODY></HTML>");
                }
            });

        //add to pane
        getContentPane().add ( changeButton );

        // This assumes the constructor has already put the editor pane into the help viewport.
        // Each time it gains focus the help HTML is reloaded.
        getHelpPane().addFocusListener(fl);
    }


    /**
     * This class will calculate the preferred size
     * depending on the content pane component that is used.
     * Here we need to make sure that we get enough room for
     * everything contained in the dialog pane.
     */
    protected Dimension calculatePreferredSize() {

        //get main panel sizes
        Dimension butPSize = buttonPane.getPreferredSize();
        // Width is the larger of the button row and content plus info. Height is the buttons plus
        // the taller of content and info, plus 20. Width gets 8 added. Example: buttons 200x30,
        // content 400x300, info 200x350 give 608x400.
        Dimension contPSize = contentPane.getPreferredSize();


        //calculate height and width
        int width = butPSize.width;
        int height = butPSize.height;

        // This uses the infoOn flag, not whether infoPane is currently a child.
        if (infoOn) {
            //get support pane sizes
            Dimension infoSPSize = infoPane.getPreferredSize();

            if (contPSize.width + infoSPSize.width > width) {
                width = contPSize.width + infoSPSize.width;
            }

            //add height
            if (infoSPSize.height > contPSize.height) {
                height = height + infoSPSize.height;
            } else {
                height = height + contPSize.height;
            }

            //no support pane
        } else {

            height += contPSize.height;

            if (contPSize.width > width) {
                width = contPSize.width;
            }

        }

        //adding an extra buffer
        height = height + 20;

        //adding an extra buffer (sigh)
        width = width + 8;

        //finally return values
        return new Dimension(width, height);
    }


    /**
     * This method will be
     * override to cancel.
     */
    protected void cancelAction() {
        // The container is only hidden, not disposed, so it can be shown again.
        if (container != null) {
            container.setVisible(false);
        }
    }


    /**
     * Default empty implementation of the VConsoleActionListener interface.
     */
    public void consoleAction(VConsoleEvent e) {}


    /**
     * This method will declare the editor pane,
     * and initialize it with the correct settings.
     */
    protected void constructEditorPane() {

        // The editor pane is built at most once. Later calls do nothing.
        if (helpMsg == null) {

            // Set up the editor pane for the dialog text.
            helpMsg = new JEditorPane();
            helpMsg.setEditable(false);

            if (editorKit == null) {
                editorKit = new VHTMLEditorKit();
            }

            // The kit is registered before setContentType, so text/html documents are created by
            // VHTMLEditorKit.
            helpMsg.setEditorKitForContentType("text/html", editorKit);

            helpMsg.setContentType("text/html");

            // hLinkListener must already exist here.
            hLinkListener.setEditorPane(helpMsg);
            helpMsg.addHyperlinkListener(hLinkListener);

            helpMsg.setNextFocusableComponent(getContentPane());

            //introduce a key listener to this item.
            KeyAdapter ka = new KeyAdapter() {
                        public void keyPressed(KeyEvent e) {
                            boolean shiftPressed = e.isShiftDown();

                            // Shift+Tab passes the event to the info pane and Tab passes it to the
                            // content pane. Other keys are left alone.
                            if (e.getKeyCode() == KeyEvent.VK_TAB) {
                                if (shiftPressed) {
                                    infoPane.handleTab(e);
                                } else {
                                    contentPane.handleTab(e);
                                }
                            }
                        }
                    };
            helpMsg.addKeyListener(ka);

        }
    }

    /**
     * This method will be called up on successful action.
     * Each VDialog must have it's own group so that it is able
     * to verifiy that everything is okay.
     */
    protected void defaultAction() {}

    /**
     * This method will get the button pane.
     */
    public JComponent getButtonPane() {
        return buttonPane;
    }

    /**
     * This gets the parent Container. If this dialog is set in a
     * modal parent, this should get the modal parent
     */
    public Component getContainer() {
        return container;
    }

    /**
     * This method will get the content pane.
     */
    public JComponent getContentPane() {
        // This returns the inner component of the content pane, not the VOptionPaneContent
        // wrapper.
        return contentPane.getContentPane();
    }

    /**
     * This gets the title set for the content pane.
     */
    public String getContentTitle() {
        return contentPane.getTitle();
    }

    /**
     * This method will get the displayed help html editor pane.
     */
    public JEditorPane getHelpEditorPane() {

        if (helpMsg == null) {
            constructEditorPane();
        }

        return helpMsg;
    }

    /**
     * This method will get the displayed help html pane.
     */
    public JComponent getHelpPane() {
        // The result is whatever view the viewport holds, cast to JComponent. After construction
        // that is the help editor pane, which setHelpHTML places there.
        return (JComponent) helpPane.getViewport().getView();
    }


    /**
     * This gets the info pane.
     */
    public JComponent getInfoPane() {
        return infoPane;
    }


    /**
     * overridden to calculate the size.
     */
    public Dimension getPreferredSize() {
        // The size is always recomputed, so a value given to setPreferredSize is ignored.
        return calculatePreferredSize();
    }

    /**
     * This method gets the properties object.
     */
    public VConsoleProperties getProperties() {
        return properties;
    }

    /**
     * Gets the title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * This is used to determine if the info pane is visible
     */
    public boolean isInfoPaneVisible() {
        return infoOn;
    }


    /**
     * This method can be called for testing
     */
    public static void main(String args[]) {

        ResourceManager.seed(true);

        //create the dialog
        VOptionPane dpan = new VOptionPane("VOptionPane Test", "Test");

        JComponent bok = new JButton("Ok");
        bok.setFont(ResourceManager.menuFont);
        dpan.getButtonPane().add(bok);

        JComponent bcancel = new JButton("Cancel");
        bcancel.setFont(ResourceManager.menuFont);
        dpan.getButtonPane().add(bcancel);

        dpan.buildTestPane();

        // Any command-line argument adds an extra "Test" info component.
        if (args.length > 0) {
            dpan.addInfoComponent("Test",new JPanel());
        }


        //create a frame for the content pane
        JFrame frame = new JFrame();


        //add to the internal frame however you want
        dpan.setContainer(new JDialog(frame, "", false));

        //display
        dpan.setSize(new Dimension(500, 300));
        // This moves the container through the overridden setLocation(int, int). setVisible then
        // shows the container, not just the panel.
        dpan.setLocation(new Point(100, 100));
        dpan.setVisible(true);

        //set default focus
        dpan.setInfoPaneControlHasDefaultFocus();
    }


    protected void notifyListeners(VConsoleEvent e) {
        if (listeners == null) {
            return;
        }

        for (int i = 0; i < listeners.size(); i++) {
            VConsoleActionListener l =
                (VConsoleActionListener) listeners.elementAt(i);
            l.consoleAction(e);
        }
    }


    /**
     * This method will be overridden if necessary.
     */
    public void paneClosed() {}

    /**
     * Notification of a property change from VConsoleProperties
     */
    public void propertyChange(PropertyChangeEvent e) {}

    /**
     * This method will be set the original jframe used to display this
     * or a null if not used.
     */
    public void setContainer(Component container) {

        //check out the container
        if (container == null) {
            // A null container is ignored and any earlier container stays in place.
            return;
        }


        // A VContainer gets default and cancel actions routed to defaultAction and cancelAction.
        // If it is also a frame or dialog, the branches below set it up as well.
        if (container instanceof VContainer) {

            VContainer vContainer = (VContainer) container;

            //set default action.
            vContainer.setDefaultAction(new AbstractAction() {

                        public void actionPerformed(ActionEvent ae) {
                            defaultAction();
                        }
                    });


            //set cancel action
            vContainer.setCancelAction(new AbstractAction() {

                        public void actionPerformed(ActionEvent ae) {
                            cancelAction();
                        }
                    });


            //set the default focus to this if the vcontainer
            vContainer.setComponent(this);

            try {
                this.container = container;
            } catch (Exception e) {}

            //this is now a parent container.
            parentContainer = vContainer;
        }

        //save frame data
        if (container instanceof JInternalFrame) {
            // A null title becomes a single space in the frame.
            JInternalFrame iFrame = (JInternalFrame) container;
            parentIFrame = iFrame;

            if (title != null) {
                iFrame.setTitle(title);
            } else {
                iFrame.setTitle(" ");
            }

            iFrame.addInternalFrameListener(new InternalFrameAdapter() {
                        public void internalFrameClosing(InternalFrameEvent ve) {

                            //call panel implementation
                            paneClosed();
                        }
                    });

            //close means close
            iFrame.setDefaultCloseOperation(
                    WindowConstants.DISPOSE_ON_CLOSE);

            //add to the internal frame
            iFrame.getContentPane().setLayout(new BorderLayout());
            // The content pane's layout is replaced and this panel fills its centre.
            iFrame.getContentPane().add(this, BorderLayout.CENTER);

        } else if (container instanceof JFrame) {

            JFrame frame = (JFrame) container;
            parentJFrame = frame;

            if (title != null) {
                frame.setTitle(title);
            } else {
                frame.setTitle(" ");
            }

            frame.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent ve) {

                            //call panel implementation
                            paneClosed();
                        }
                    });


            //add to the content frame
            frame.getContentPane().setLayout(new BorderLayout());
            frame.getContentPane().add(this, BorderLayout.CENTER);

        } else if (container instanceof JDialog) {
            // The title rule and close handling are the same as for frames. Closing calls
            // paneClosed.
            JDialog dialog = (JDialog) container;
            parentJDialog = dialog;

            if (title != null) {
                dialog.setTitle(title);
            } else {
                dialog.setTitle(" ");
            }

            dialog.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent ve) {

                            //call panel implementation
                            paneClosed();
                        }
                    });

            //add to the content frame
            dialog.getContentPane().setLayout(new BorderLayout());
            dialog.getContentPane().add(this, BorderLayout.CENTER);

        }

        // The container is recorded for any non-null type, including types that received no setup
        // above.
        this.container = container;

    }

    /**
     * This method will set the content title usually for display
     * in a label or panel title (depending on the implmentation).
     */
    public void setContentTitle(String contentTitle) {
        contentPane.setTitle(contentTitle);
    }

    /**
     * This method will set the displayed html file.
     */
    public void setHelpHTML(String html) {

        // Any failure is swallowed, and the pane may keep its earlier content.
        try {

            // Set the location of the file
            if (helpMsg == null) {
                constructEditorPane();
            }

            // Adding the pane replaces whatever view the viewport held before.
            helpPane.getViewport().add(helpMsg);
            helpMsg.removeAll();
            // A fresh document stops content from the previous page carrying over.
            helpMsg.setDocument(helpMsg.getEditorKit().createDefaultDocument());

            // set the text
            helpMsg.setText(html);

            helpMsg.setNextFocusableComponent(contentPane);
            // Moving the caret to 0 scrolls the help back to the top.
            helpMsg.setCaretPosition(0);

        } catch (Exception e) {}

    }

    /**
     * This method will set the displayed html contextual help file.
     */
    public void setHelpHTML(URL url) {

        try {

            // Set the location of the file
            if (helpMsg == null) {
                constructEditorPane();
            }


            helpPane.getViewport().add(helpMsg);
            helpMsg.removeAll();
            // A fresh document has no stream description, so setPage loads again even for the URL
            // already shown.
            helpMsg.setDocument(helpMsg.getEditorKit().createDefaultDocument());


            // set the URL
            helpMsg.setPage(url);

            helpMsg.setNextFocusableComponent(contentPane);
            helpMsg.setCaretPosition(0);

        } catch (Exception ex) {
            // Any load failure, including a null URL, shows an empty HTML page instead.
            String html = "<HTML>" + "<HEAD>" + "<TITLE></TITLE>" +
                          "</HEAD>" + "<BODY></BODY>" + "</HTML>";
            helpMsg.removeAll();
            helpMsg.setText(html);
            helpMsg.setCaretPosition(0);
        }
    }

    /**
     * This method will set the object to have focus by default.
     */
    public void setInfoPaneControlHasDefaultFocus() {
        //send to content pane
        contentPane.setToggleHasDefaultFocus();

        //update support pane
        infoPane.setToggleHasDefaultFocus();
    }


    /**
     * This method will set the location.
     */
    public void setLocation(int x, int y) {
        // This moves the container, not the panel. Without a container it does nothing.
        if (container != null) {
            container.setLocation(x, y);
        }
    }

    /**
     * This method sets the properties object to be listened
     * to.
     */
    public void setProperties(VConsoleProperties properties) {
        this.properties = properties;

        // A null properties object is stored but nothing is registered.
        if (properties != null) {
            properties.addPropertyChangeListener(this);
        }
    }


    /**
     * This will set the title of the dialog.
     */
    public void setTitle(String title) {
        // The title is stored so that a later setContainer applies it.
        this.title = title;

        if (parentJFrame != null) {
            parentJFrame.setTitle(title);
        }

        if (parentIFrame != null) {
            parentIFrame.setTitle(title);
        }

        if (parentJDialog != null) {
            parentJDialog.setTitle(title);
        }

        if (parentContainer != null) {
            parentContainer.setTitle(title);
        }

    }


    /**
     * Shows or hides the container.
     */
    public void setVisible(boolean flag) {
        // Only the container's visibility changes. The panel's own visible flag is untouched.
        if (container != null) {
            container.setVisible(flag);
        }
    }


    /**
     * This method will place the dialog in the center of the parent
     * and adjust the default button.
     */
    public void showCenter(Component parent) {
        // Any Throwable is swallowed, so failures leave the window where it was.
        try {

            // Could happen.
            if (container == null) {
                return;
            }

            //find the center,
            Dimension parentSize = null;

            Point parentTopLeftPoint = null;

            //use the parent's bounds
            if (parent != null) {
                parentSize = parent.getSize();

                parentTopLeftPoint = parent.getLocation();

                //get from the toolkit
            } else {
                // With no parent, the window is centred on the whole screen.
                parentSize = Toolkit.getDefaultToolkit().getScreenSize();
                parentTopLeftPoint = new Point(0, 0);
            }

            // Centering uses the panel's preferred size, not the container's real size. Parent at
            // (100,50) sized 800x600 with a preferred size of 608x400 gives x=196, y=150.
            Dimension mySize = getPreferredSize();

            int x = parentTopLeftPoint.x + parentSize.width / 2 -
                    mySize.width / 2;

            int y = parentTopLeftPoint.y + parentSize.height / 2 -
                    mySize.height / 2;

            //need to check if showing.
            if (!container.isShowing()) {

                //set the location
                container.setLocation(x, y);

                //set visible.
                container.setVisible(true);

                //otherwise prompt
            } else {

                //make sure the window is in front.
                if (container instanceof Window) {
                    ((Window) container).toFront();
                }
            }
        } catch (Throwable e) {}
    }

    /**
     * This method will set the visiblity of dialog title
     * pane.
     */
    public void toggleContentTitle(boolean visible) {
        contentPane.setShowHeader(visible);
    }

    /**
     * This method will set the visibility of the context help
     * pane.
     */
    public void toggleInfoPane(boolean visible) {

        // get the location
        Point oldLocation = null;

        // The on-screen location is read before the layout changes. getLocationOnScreen fails when
        // nothing is showing.
        if (isShowing() && (container != null)) {
            oldLocation = container.getLocationOnScreen();
        }

        // infoOn must be set before calculatePreferredSize runs, because the size depends on it.
        this.infoOn = visible;

        if (visible) {
            add(infoPane, BorderLayout.WEST);
        } else {
            remove(infoPane);
        }

        contentPane.toggleInfo(!visible);
        infoPane.toggleInfo(visible);

        //revalidate container
        validate();
        if (container != null) {
            // The container is resized to the panel's preferred size, not to any frame
            // decorations.
            container.setSize(calculatePreferredSize());
        }

        // shift the container to keep the content pane in place
        if ((container != null) && (oldLocation != null)) {
            Point newLocation = null;


            // The shift is half the preferred info width. With prefInfoWidth 200, an x of 300
            // becomes 200 when opening and 400 when closing.
            if (visible) {
                newLocation = new Point(oldLocation.x - prefInfoWidth / 2,
                                        oldLocation.y);
            } else {
                newLocation = new Point(oldLocation.x + prefInfoWidth / 2,
                                        oldLocation.y);
            }

            //set it
            container.setLocation(newLocation);

            container.invalidate ( );

            container.validate ( );

            container.repaint ( );
        }

        //revalidate this
        validate();
        repaint();
    }
}
