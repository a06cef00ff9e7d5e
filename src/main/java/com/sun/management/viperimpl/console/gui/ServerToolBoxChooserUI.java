package com.sun.management.viperimpl.console.gui;

import com.sun.management.viper.console.gui.VOptionPane;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.ManagerUtility;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.VBaseConfiguration;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.ComponentUI;

/**
 * Server toolbox Chooser Component UI
 *
 */

public class ServerToolBoxChooserUI extends ComponentUI implements ToolBoxChooserUI, Runnable {

    /**
     * Time in ms the watchdog waits before interrupting the query thread; the default 20000 is 20
     * seconds. The field is static, so setNetworkTimeout on any instance changes it for all
     * instances.
     */
    protected static int      netTimeout = 20000;

    protected JButton         approveButton = null;
    protected JButton         cancelButton = null;
    protected JTextArea       description = null;
    protected JList           tbList = null;
    protected JScrollPane     tbListPane = null;
    /**
     * HTML help text resolved in the constructor; setOptionPane passes it to the option pane and
     * getHelpHTML returns it.
     */
    protected String          remoteHelp = null;

    protected JComboBox       serverComboBox = null;
    protected JTextField      remoteTBField = null;
    protected ToolBoxChooser     chooser = null;
    protected String          remoteTitle = null;
    protected JLabel          serverLabel = null;
    protected JButton         goButton = null;
    protected JLabel          boxesLabel = null;
    protected JLabel          descLabel = null;
    protected JLabel          urlLabel = null;
    /**
     * Built once in installComponents; on a failed query, showQueryResult puts one of these into
     * tbListPane's viewport in place of the list.
     */
    protected ErrMsgPanel     hostNotFound = null;
    protected ErrMsgPanel     serverDown = null;
    protected ErrMsgPanel     hostUnreachable = null;
    protected JLabel          serverDescLabel = null;
    protected JLabel          boxesDescLabel = null;


    protected VOptionPane     optionPane = null;
    protected JPanel          resultPanel = null;

    /**
     * Last server name passed to seedServer.
     */
    protected String          seedServer = null;
    /**
     * When false, refreshDisplay and setLimitedNetworkAccess disable the server combo box and the
     * Load button, so no query can be started from the UI.
     */
    protected boolean         netAccess = true;
    /**
     * Carries the server string from seedRemoteTBList to the query thread; run() reads it as host
     * with an optional port and then overwrites it with the host part alone.
     */
    protected String          host = null;

    /**
     * A live queryThread makes seedRemoteTBList drop new requests, so only one query runs at a
     * time; watchDog is replaced on each query.
     */
    protected Thread          queryThread = null;
    protected Thread          watchDog = null;



    /**
     * The order matters: installComponents must build the widgets before seedServer adds
     * "localhost". Otherwise the combo box is still null, and seedServer's catch would silently
     * drop the entry.
     */
    public ServerToolBoxChooserUI(ToolBoxChooser chooser) {
        this.chooser = chooser;

        // Get HTML language specific help resources
        remoteHelp = ImplResourceManager.getString("OPENREMOTETOOLBOXHELP");
        // The localized string is passed to ContextHelpLoader, and its result replaces it as the
        // help text.
        remoteHelp = ContextHelpLoader.getContextHelp(remoteHelp, null);

        // Get localized title
        remoteTitle = ImplResourceManager.getString("Server Toolbox");

        installComponents(chooser);
	chooser.setUIReference(this);
        seedServer("localhost");
    }


    /**
     * Both approve and cancel forward to the chooser and do nothing when no chooser is set.
     */
    protected void approveSelection() {
     	if(chooser != null) {
	    chooser.approveSelection();
	}
    }

    protected void cancelSelection() {
	if(chooser != null) {
	    chooser.cancelSelection();
	}
    }

    // Replaces the host part of the URL with its resolved host name;
    // returns the URL unchanged if that fails

    protected static URL cleanURL(URL url) {
        try {
            String name = url.toString();
            int    index = name.indexOf("//");
            int    index2 = name.indexOf(":",(index + 2));
            if(index2 == -1)
                index2 = name.indexOf("/",(index + 2));
            InetAddress    addr = InetAddress.getByName(name.substring(index + 2,index2));
            String hostname = addr.getHostName();
            String newURL = ""+name.substring(0,index + 2) + hostname;
            newURL = ""+newURL+name.substring(index2,name.length());
            return new URL(newURL);
        }
        catch(Throwable thr) {
        }
        return url;
    }

    /**
     * Read-only, word-wrapping text area in a scroll pane; handleTBListSelection fills it and
     * every reset path clears it.
     */
    protected JPanel createDesc() {
        JPanel p = new JPanel(new BorderLayout());

        description = new JTextArea() {
        };
        description.setEditable(false);
        description.setBackground(Color.lightGray);

        description.setLineWrap(true);
        description.setWrapStyleWord(true);

        p.add(new JScrollPane(description), BorderLayout.CENTER);

        return p;
    }

    /**
     * Subclasses may override this to change what a double-click in the toolbox list does.
     */
    protected MouseListener
    createDoubleClickListener(ToolBoxChooser chooser, JList list) {
        return new DoubleClickListener(this, list);
    }

    protected ErrMsgPanel createHostNotFound() {
        return new ErrMsgPanel(this, ErrMsgPanel.HOST_NOT_FOUND);
    }

    protected ErrMsgPanel createHostUnreachable() {

        return new ErrMsgPanel(this, ErrMsgPanel.HOST_UNREACHABLE);
    }

    protected ErrMsgPanel createServerDown() {
        return new ErrMsgPanel(this, ErrMsgPanel.SERVER_DOWN);
    }

    /**
     * tbListPane is kept in a field so showQueryResult and seedRemoteTBList can switch its
     * viewport between this list and an error panel. Every selection change goes to
     * handleTBListSelection.
     */
    protected JPanel createTBList() {
        JPanel p = new JPanel(new BorderLayout()) {
        };

        tbList = new JList();
        tbList.setCellRenderer(new TBRenderer(this));

        // Add event listener
        tbList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                handleTBListSelection();
            }
        });
	tbList.addMouseListener(createDoubleClickListener(chooser, tbList));

	tbListPane = new JScrollPane(tbList);
        p.add(tbListPane, BorderLayout.CENTER);

        return p;
    }

    /**
     * Swing UI factory; the component must be a ServerToolBoxChooser or the cast throws
     * ClassCastException.
     */
    public static ComponentUI createUI(JComponent c) {
        return new ServerToolBoxChooserUI((ServerToolBoxChooser) c);
    }

    protected JButton getApproveButton(ToolBoxChooser chooser) {
        return approveButton;
    }

    @Override
    public String getHelpHTML() {
        return remoteHelp;
    }

    @Override
    public JComponent getResultPanel() {
        return resultPanel;
    }

    @Override
    public String getTitle() {
        return remoteTitle;
    }


    /**
     * An empty selection, for example right after the list model is replaced, returns early and
     * leaves the fields as they are. The field shows the aliasified URL, but the chooser receives
     * the raw URL from the info. Any failure, such as a null URL, clears the list and the text
     * fields, disables approve and sets the chooser's URL to null.
     */
    protected void handleTBListSelection() {
        try {
            if (tbList.isSelectionEmpty()) {
                return;
            }

            VConfigurationInfo info = (VConfigurationInfo) tbList.getSelectedValue();

            URL url = info.getURL();

            url = ConfigManagement.aliasifyURL(url);
            remoteTBField.setText(url.toString());
            description.setText(info.getDescription());

            approveButton.setEnabled(true);

            chooser.setToolBoxURL(info.getURL());
        }
        catch(Throwable exc) {
            remoteTBField.setText("");
            tbList.setModel(new DefaultListModel());
            description.setText("");
            approveButton.setEnabled(false);

            chooser.setToolBoxURL(null);
        }
    }

    /**
     * The reverse of the selection path: the typed text is unaliasified before use.
     * createConfiguration runs before the chooser is touched, so a URL it rejects with an
     * exception never reaches the chooser. On success the selection is approved at once, without
     * the approve button. Malformed text takes the same reset path as a failed load and is also
     * logged.
     */
    protected void handleURLEntry() {
        try {
            URL url = new URL(remoteTBField.getText());

            url = ConfigManagement.unaliasifyURL(url);

            VBaseConfiguration config = VBaseConfiguration.createConfiguration(url);

            chooser.setToolBoxURL(url);

            chooser.approveSelection();
        }
        catch(Throwable exc) {
            Debug.trace("ConsoleManager", Debug.ERROR,
                "Problem loading toolbox", exc);
            remoteTBField.setText("");
            tbList.setModel(new DefaultListModel());
            description.setText("");
            approveButton.setEnabled(false);

            chooser.setToolBoxURL(null);
        }
    }


    @Override
    public void installComponents(ToolBoxChooser chooser) {
        chooser.toggleContentTitle(false);
        Container contentPane = chooser.getContentPane();

        resultPanel = new JPanel();

        // Inner Components
        resultPanel.setLayout(new BoxLayout(resultPanel, BoxLayout.Y_AXIS));
        resultPanel.setBorder(new EmptyBorder(10,10,10,10));

        //  Server Label
        JPanel pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        serverLabel = new JLabel();
        pane.add(serverLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(3));

        // Server description LABEL
        pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        serverDescLabel= new JLabel();
        pane.add(serverDescLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(3));

        // Server input
        pane = new JPanel() {
        };
        pane.setLayout(new BorderLayout());

        serverComboBox = new JComboBox();
        // Enable lightweight support
        serverComboBox.putClientProperty("JComboBox.lightweightKeyboardNavigation",
            "Lightweight");
        serverComboBox.setAlignmentX(0.0f);
        serverComboBox.setAlignmentY(0.5f);
        // With the box editable, typing a name and pressing Enter fires this listener.
        // seedRemoteTBList(null) then reads the typed text as the selected item.
        serverComboBox.setEditable(true);
        serverComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                seedRemoteTBList(null);
            }
        });
        pane.add(serverComboBox, BorderLayout.CENTER);

        goButton = new JButton();
        goButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                seedRemoteTBList(null);
            }
        });
        pane.add(goButton, BorderLayout.EAST);

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(5));

        // Boxes label
        pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        boxesLabel = new JLabel();
        pane.add(boxesLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(3));

        // Boxes description
        pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        boxesDescLabel = new JLabel();
        pane.add(boxesDescLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(3));

        // Boxes list
        resultPanel.add(createTBList());
        resultPanel.add(Box.createVerticalStrut(5));

        // Url label
        pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        urlLabel = new JLabel();
        pane.add(urlLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(5));

        // URL input
        remoteTBField = new JTextField() {
        };
        // Enter in the URL field skips the list and the approve button and goes straight to
        // handleURLEntry.
        remoteTBField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleURLEntry();
            }
        });
        resultPanel.add(remoteTBField);
        resultPanel.add(Box.createVerticalStrut(5));

        // Description label
        pane = new JPanel();
        pane.setLayout(new BoxLayout(pane, BoxLayout.X_AXIS));
        descLabel = new JLabel();
        pane.add(descLabel);
        pane.add(Box.createHorizontalGlue());

        resultPanel.add(pane);
        resultPanel.add(Box.createVerticalStrut(5));

        // Description
        resultPanel.add(createDesc());
        resultPanel.add(Box.createVerticalStrut(10));

        // Filler
        resultPanel.add(Box.createVerticalGlue());

        // Buttons
        approveButton = new JButton();
        approveButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                approveSelection();
            }
        });
        // Stays disabled until handleTBListSelection succeeds for a selected toolbox.
        approveButton.setEnabled(false);
        chooser.getButtonPane().add(approveButton);
        chooser.getButtonPane().add(Box.createHorizontalStrut(5));

        cancelButton = new JButton();
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                cancelSelection();
            }
        });
        chooser.getButtonPane().add(cancelButton);

        // Create warning messages and install strings
        hostNotFound = createHostNotFound();
        serverDown = createServerDown();
	hostUnreachable = createHostUnreachable();
        installStrings();
        chooser.getContentPane().setLayout(new BorderLayout());
        chooser.getContentPane().add(resultPanel,BorderLayout.CENTER);
    }


    protected void installStrings() {
        serverLabel.setText(ImplResourceManager.getString("Server:"));
        // Each mnemonic comes from charAt(0) of its localized resource, so every mnemonic string
        // must be non-empty or a StringIndexOutOfBoundsException is thrown.
        serverLabel.setDisplayedMnemonic(ImplResourceManager.getString("Server:_mnemonic").charAt(0));
        serverLabel.setLabelFor(serverComboBox);

        serverDescLabel.setText(ImplResourceManager.getString("Select a server from list or enter server name and click Load button."));

        goButton.setText(ImplResourceManager.getString("Load"));
        goButton.setToolTipText(ImplResourceManager.getString("Load_tooltip"));
        goButton.setMnemonic(ImplResourceManager.getString("Load_mnemonic").charAt(0));
        goButton.getAccessibleContext().setAccessibleName(ImplResourceManager.getString("Load_accessible_name"));

        boxesLabel.setText(ImplResourceManager.getString("Toolboxes:"));
        boxesLabel.setDisplayedMnemonic(ImplResourceManager.getString("Toolboxes:_mnemonic").charAt(0));
        boxesLabel.setLabelFor(tbList);

        boxesDescLabel.setText(ImplResourceManager.getString("Select a toolbox from the list below and click Open button."));

        descLabel.setText(ImplResourceManager.getString("Description:"));
        descLabel.setDisplayedMnemonic(ImplResourceManager.getString("Description:_mnemonic").charAt(0));
        descLabel.setLabelFor(description);

        urlLabel.setText(ImplResourceManager.getString("URL:"));
        urlLabel.setDisplayedMnemonic(ImplResourceManager.getString("URL:_mnemonic").charAt(0));
        urlLabel.setLabelFor(remoteTBField);

          // Dialog type 0 is the open dialog
          if (chooser.getDialogType() == 0) {
            approveButton.setText(ImplResourceManager.getString("OPEN_BUTTON"));
            approveButton.setToolTipText(ImplResourceManager.getString("OPEN_BUTTON_tooltip"));
            approveButton.setMnemonic(ImplResourceManager.getString("OPEN_BUTTON_mnemonic").charAt(0));
            AccessibleContext accCtx = approveButton.getAccessibleContext();
            accCtx.setAccessibleName(ImplResourceManager.getString("OPEN_BUTTON_access_name"));
            accCtx.setAccessibleDescription(ImplResourceManager.getString("OPEN_BUTTON_access_desc"));
        } else {
            // Every non-zero dialog type gets the Save wording and accessible texts.
            approveButton.setText(ImplResourceManager.getString("SAVE_BUTTON"));
            approveButton.setToolTipText(ImplResourceManager.getString("SAVE_BUTTON_tooltip"));
            approveButton.setMnemonic(ImplResourceManager.getString("SAVE_BUTTON_mnemonic").charAt(0));
            AccessibleContext accCtx = approveButton.getAccessibleContext();
            accCtx.setAccessibleName(ImplResourceManager.getString("SAVE_BUTTON_access_name"));
            accCtx.setAccessibleDescription(ImplResourceManager.getString("SAVE_BUTTON_access_desc"));
        }

        cancelButton.setText(ImplResourceManager.getString("CANCEL_BUTTON"));
        cancelButton.setToolTipText(ImplResourceManager.getString("CANCEL_BUTTON_tooltip"));
        cancelButton.setMnemonic(ImplResourceManager.getString("CANCEL_BUTTON_mnemonic").charAt(0));
        AccessibleContext accCtx = cancelButton.getAccessibleContext();
        accCtx.setAccessibleName(ImplResourceManager.getString("CANCEL_BUTTON_access_name"));
        accCtx.setAccessibleDescription(ImplResourceManager.getString("CANCEL_BUTTON_access_desc"));

    }

    @Override
    public void refreshDisplay() {
        try {
            serverComboBox.setEnabled(netAccess);
            goButton.setEnabled(netAccess);
            seedRemoteTBList(null);
            updateFontAndColor();
        }
        catch(Throwable exc) {
        }
    }

    @Override
    public void run() {
        try {
            Thread.currentThread();
            Thread.sleep(1500);
            int     port = ManagerUtility.parsePortFromString(host);

            if(port < 0) {
                port = 898;
            }

            host = ManagerUtility.parseHostFromString(host);

            // The name is resolved before connecting, so an unknown host fails here with
            // UnknownHostException rather than inside the HTTP request.
            InetAddress addr = InetAddress.getByName(host);

            // The locale is sent as a "Locale" request header in Locale.toString form, e.g.
            // "en_US"; the default locale is used when ResourceManager has none.
            Locale locale = ResourceManager.currentLocale;
            if (locale == null) {
                locale = Locale.getDefault();
            }

            URL url = new URL("http://"+host+":"+port+"/toolboxes/");
            URLConnection con = url.openConnection();

            con.setRequestProperty("Locale", locale.toString());

            VConfigurationInfo[] infos;
            // The response body is one Java-serialized VConfigurationInfo array. The filter made
            // from LIST_FILTER is installed before readObject, so it limits which classes the
            // stream may create. A filter rejection throws InvalidClassException, an IOException,
            // which shows serverDown. A payload of the wrong type fails the cast and shows
            // hostUnreachable.
            try (InputStream is = con.getInputStream();
                 ObjectInputStream ois = new ObjectInputStream(
                 new BufferedInputStream(is))) {
                ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    VConfigurationInfo.LIST_FILTER));
                infos = (VConfigurationInfo[]) ois.readObject();
            }
            // Each toolbox URL is passed through cleanURL, replacing a numeric host with its
            // resolved name before it is listed or displayed.
            for(int i = 0;i < infos.length; i++) {
                infos[i].setURL(cleanURL(infos[i].getURL()));
            }
            showQueryResult(infos, null);
        }
        catch(UnknownHostException exc) {
            // This catch must stay ahead of the IOException one, because UnknownHostException is a
            // subclass of IOException; in the other order unknown hosts would show the serverDown
            // panel.
            Debug.trace("TB Chooser", Debug.WARNING, "Unknown Host", exc);
            showQueryResult(null, hostNotFound);
        }
        catch(IOException exc) {
            Debug.trace("TB Chooser", Debug.WARNING, "Server Not Running", exc);
            showQueryResult(null, serverDown);
        }
        catch(Throwable thr) {
            Debug.trace("TB Chooser", Debug.WARNING, "Query interrupt", thr);
            showQueryResult(null, hostUnreachable);
        }

        try
        {
            // Interrupting the watchdog ends its sleep early; its catch then logs "Watchdog
            // interrupt" and it never touches the UI.
            if ((watchDog != null) && (watchDog.isAlive()))
            {
                watchDog.interrupt();
            }
        }
        catch(Throwable exc)
        {
            exc.printStackTrace();
         }

        // Queued after showQueryResult's runnable, and invokeLater runs tasks in order, so the
        // busy state clears only after the list or error panel is in place.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                chooser.getContentPane().validate();
                chooser.getContentPane().repaint();

                chooser.showBusyState(false);
            }
        });
    }

    /**
     * Exactly one of the two arguments is expected: a result array shows the list, an error view
     * replaces it in the viewport. The fields are changed only on the event thread, and the URL
     * and description fields are cleared in both cases.
     */
    private void showQueryResult(final VConfigurationInfo[] infos, final Component errView) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (infos != null) {
                    tbList.setModel(new TBListModel(infos));
                } else {
                    tbList.setModel(new DefaultListModel());
                }
                remoteTBField.setText("");
                description.setText("");
                tbListPane.setViewportView(errView != null ? errView : tbList);
            }
        });
    }


    /**
     * Calls made while a query runs are dropped, not queued. With a null argument the combo box's
     * selected item is used; if that is also null, the method returns before the busy state is
     * set. The panel is reset and host is written before queryThread starts, because run() reads
     * host after its 1.5 s wait.
     */
    protected void seedRemoteTBList(String aServer) {
        try {
            // Check for running query thread
            if((queryThread != null) && queryThread.isAlive()) {
                return;
            }
            if(aServer == null) {
                aServer = (String) serverComboBox.getSelectedItem();
            }
            if(aServer == null) {
                return;
            }
	    chooser.showBusyState(true);
            // Render panel to default states
            remoteTBField.setText("");
            description.setText("");
            tbList.setModel(new DefaultListModel());
            tbListPane.setViewportView(tbList);
            chooser.getContentPane().validate();
            chooser.getContentPane().repaint();

            host = aServer;

            // Start thread
            queryThread = new Thread(this);
            queryThread.start();


            // Monitor actual thread
            watchDog = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.currentThread();
                        Thread.sleep(netTimeout);
                        // The query has already finished and cleaned up after itself, so the
                        // watchdog has nothing to do.
                        if (queryThread.isAlive() == false) {
                            return;
                        }
                        queryThread.interrupt();

                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                tbList.setModel(new DefaultListModel());
                                remoteTBField.setText("");
                                description.setText("");
                                chooser.showBusyState(false);
                            }
                        });
                    }
                    catch(Throwable exc) {
                        Debug.trace("TB Chooser", Debug.WARNING, "Watchdog interrupt", exc);
                    }
                }
            });

            watchDog.start();
        }
        catch(Throwable thr) {
            Debug.trace("TB Chooser", Debug.WARNING, "Unexpected error", thr);
        }
    }


    @Override
    public void seedServer(String aServer) {
        seedServer = aServer;
        try {
            serverComboBox.addItem(aServer);
        }
        catch(Exception exc) {
        }
    }

    @Override
    public void setApproveButtonText(String newText) {
    }

    @Override
    public void setLimitedNetworkAccess(boolean accessible) {
        netAccess = accessible;
        try {
            serverComboBox.setEnabled(netAccess);
            goButton.setEnabled(netAccess);
        }
        catch(Exception exc) {
        }
    }

    @Override
    public void setNetworkTimeout(int ms) {
        netTimeout = ms;
    }

    @Override
    public void setOptionPane(VOptionPane aPane) {
        if(aPane == null) {
            return;
        }

        optionPane = aPane;
        optionPane.setTitle(remoteTitle);
        optionPane.setHelpHTML(remoteHelp);
    }

    /**
     * Applies ResourceManager's shared styles: the label style to field captions, the body style
     * to hints and input, and the menu style to buttons. refreshDisplay calls it so style changes
     * take effect.
     */
    protected void updateFontAndColor() {

        serverLabel.setFont(ResourceManager.labelFont);
        serverLabel.setForeground(ResourceManager.labelColor);
        serverDescLabel.setFont(ResourceManager.bodyFont);
        serverDescLabel.setForeground(ResourceManager.bodyColor);
        serverComboBox.setFont(ResourceManager.bodyFont);
        serverComboBox.setForeground(ResourceManager.bodyColor);

        goButton.setFont(ResourceManager.menuFont);
        goButton.setForeground(ResourceManager.menuColor);

        boxesLabel.setFont(ResourceManager.labelFont);
        boxesLabel.setForeground(ResourceManager.labelColor);
        boxesDescLabel.setFont(ResourceManager.bodyFont);
        boxesDescLabel.setForeground(ResourceManager.bodyColor);
        tbList.setFont(ResourceManager.bodyFont);
        tbList.setForeground(ResourceManager.bodyColor);

        urlLabel.setFont(ResourceManager.labelFont);
        urlLabel.setForeground(ResourceManager.labelColor);
        remoteTBField.setFont(ResourceManager.bodyFont);
        remoteTBField.setForeground(ResourceManager.bodyColor);

        descLabel.setFont(ResourceManager.labelFont);
        descLabel.setForeground(ResourceManager.labelColor);
        description.setFont(ResourceManager.bodyFont);
        description.setForeground(ResourceManager.bodyColor);

        approveButton.setFont(ResourceManager.menuFont);
        approveButton.setForeground(ResourceManager.menuColor);

        cancelButton.setFont(ResourceManager.menuFont);
        cancelButton.setForeground(ResourceManager.menuColor);

    }

    /**
     * Error view shown in the list's viewport: an icon on the left, a title above, and a wrapped,
     * transparent text area. A type out of range, such as 7, falls back to HOST_NOT_FOUND.
     */
    static class ErrMsgPanel extends JPanel {
        private final ServerToolBoxChooserUI ui;

        protected JLabel                title = null;
        protected JTextArea             desc = null;
        protected ImageIcon             errIcon = null;

        /**
         * Selects which pair of localized title and text installStrings shows.
         */
        protected int                   type = HOST_NOT_FOUND;

        static final int        HOST_NOT_FOUND = 0;
        static final int        SERVER_DOWN = 1;
        static final int        HOST_UNREACHABLE = 2;

        public ErrMsgPanel(ServerToolBoxChooserUI ui, int type) {
            super();
            this.ui = ui;

            if((type < HOST_NOT_FOUND) || (type > HOST_UNREACHABLE)) {
                type = HOST_NOT_FOUND;
            }

            this.type = type;
            setLayout(new BorderLayout());
            setBorder(new EmptyBorder(5,5,5,5));

            JPanel  pan = new JPanel();
            pan.setBorder(new EmptyBorder(0,0,0,5));
            pan.setLayout(new BoxLayout(pan, BoxLayout.Y_AXIS));

            if(errIcon == null) {
                errIcon = ConsoleUtility.loadImageIcon("images/Event_Err16.gif", this.getClass());
            }
            pan.add(new JLabel(errIcon));
            pan.add(Box.createVerticalGlue());
            add(pan, BorderLayout.WEST);

            pan = new JPanel(new BorderLayout());
            pan.add(title = new JLabel(), BorderLayout.NORTH);


            pan.add(desc = new JTextArea(), BorderLayout.CENTER);

            desc.setEditable(false);
            desc.setOpaque(false);

            desc.setLineWrap(true);
            desc.setWrapStyleWord(true);

            add(pan, BorderLayout.CENTER);

            installStrings();
        }

        /**
         * run() shows HOST_UNREACHABLE, the connection-timeout wording, for any failure other than
         * an unknown host or an IOException, including a watchdog interrupt.
         */
        protected void installStrings() {
            if(type == HOST_NOT_FOUND) {
                   title.setText(ImplResourceManager.getString("Host Not Found"));
                desc.setText(ImplResourceManager.getString("NoServerFound"));
            }
            else if(type == SERVER_DOWN) {
                   title.setText(ImplResourceManager.getString("Server Not Running"));
                desc.setText(ImplResourceManager.getString("NoServerOnHost"));
            }
            else if(type == HOST_UNREACHABLE) {
	      title.setText(ImplResourceManager.getString("Connection Timeout"));
                desc.setText(ImplResourceManager.getString("ConnectionTimeout"));
            }

        }
    }

    /**
     * On a double-click the point is mapped to the nearest row with locationToIndex, and that
     * toolbox's raw URL is approved through the chooser. With an empty list the index is -1,
     * getElementAt throws, and the catch makes the click a no-op.
     */
    static protected class DoubleClickListener extends MouseAdapter {
        private final ServerToolBoxChooserUI ui;

        JList list;
        public DoubleClickListener(ServerToolBoxChooserUI ui, JList list) {
            this.ui = ui;
            this.list = list;
        }
        @Override
        public void mouseClicked( MouseEvent me ) {
            try {
                // Only a click count of exactly 2 approves, so a triple click does not approve a
                // second time.
                if ( me.getClickCount() == 2) {
                    // The user double clicked
                    int index = list.locationToIndex(me.getPoint());
                    VConfigurationInfo toolbox = (VConfigurationInfo) list.getModel().getElementAt(index);
                    ui.chooser.setToolBoxURL(toolbox.getURL());
                    ui.chooser.approveSelection();
                }
            }
            catch(Throwable thr) {
            }
        }
    }

    /**
     * Holds the array it is given as a fixed list. The model has no way to change it, so the
     * listener methods have no events to send and do nothing. Each query builds a new model.
     */
    protected class TBListModel implements ListModel {

        protected VConfigurationInfo[] infoList = null;

        public TBListModel(VConfigurationInfo[] infoList) {
            this.infoList = infoList;
        }

        @Override
        public void addListDataListener(ListDataListener l) {
        }

        @Override
        public Object getElementAt(int index) {
            // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException; the
            // double-click listener relies on its catch for that.
            return infoList[index];
        }

        @Override
        public int getSize() {
            return infoList.length;
        }

        @Override
        public void removeListDataListener(ListDataListener l) {
        }
    }

    /**
     * Lets the default renderer set the selection colors and focus, then replaces the text with
     * the toolbox name. Each value must be a VConfigurationInfo, or the cast throws
     * ClassCastException.
     */
    static protected class TBRenderer extends DefaultListCellRenderer {
        private final ServerToolBoxChooserUI ui;

        protected TBRenderer(ServerToolBoxChooserUI ui) {
            this.ui = ui;
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            VConfigurationInfo  config = (VConfigurationInfo) value;

            setText(config.getName());

            // A new ImageIcon is built from the toolbox's small icon each time the cell is
            // rendered.
            setIcon(new ImageIcon(config.getSmallIcon()));

            return this;
        }
    }
}
