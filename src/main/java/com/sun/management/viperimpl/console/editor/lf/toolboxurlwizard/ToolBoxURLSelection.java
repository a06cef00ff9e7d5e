/*
 * Third card of the toolbox URL wizard: it fetches the toolboxes offered by the server chosen on
 * the previous card and lets the user pick one or type a URL. start passes TOOLBOXURLSERVER to
 * seedRemoteTBlist, which runs this object's run method on a query thread guarded by a watchdog
 * thread. run reads a serialized VConfigurationInfo array over HTTP and fills the list. If the
 * lookup or connection fails, it swaps the list's scroll-pane view for an error panel. Selecting
 * or clicking an entry copies its aliased URL and description into the fields, and stop saves the
 * URL field as TOOLBOXURLTOOLBOX. The host, thread and widget fields are shared by the event
 * thread and both worker threads.
 */
package com.sun.management.viperimpl.console.editor.lf.toolboxurlwizard;

import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.console.ManagerUtility;
import com.sun.management.viperimpl.console.config.ConfigManagement;
import com.sun.management.viperimpl.console.config.VConfigurationInfo;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ToolBoxURLSelection extends VWizardCard implements Runnable
{

	public ToolBoxURLSelection() {
		super();
		// The three error panels are built once and reused; run puts one of them into the list's
		// scroll pane in place of the list.
		hostNotFound = createHostNotFound();
		serverDown	 = createServerDown();
		hostUnreachable = createHostUnreachable();
		selectionHelp = ImplResourceManager.getString("ToolBoxURLSelectionHelp");
		selectionHelp = ContextHelpLoader.getContextHelp(selectionHelp, null);
	}

	
	/**
	 * The host is the text between the double slash and the next colon, or the next slash when
	 * there is no port. It is resolved with InetAddress and replaced by getHostName's answer,
	 * keeping the scheme and the rest. Any failure, for example no colon or slash after the host
	 * so substring throws, returns source unchanged.
	 */
	protected static URL cleanURL (URL source)
	{
		try
		{
			// Replaces a numeric host in the URL with its host name, if it can be looked up.
			String sourceString = source.toString();
			int indx = sourceString.indexOf ("//");	
			int colon = sourceString.indexOf (":", indx + 2);
			
			if (colon == -1)
				colon = sourceString.indexOf ("/", indx + 2);
			
			InetAddress addr = InetAddress.getByName
			(sourceString.substring (indx + 2, colon));
			
			String host = addr.getHostName ();
			
			String result = sourceString.substring (0, indx + 2) + host;
			result += sourceString.substring (colon, sourceString.length ());
			return (new URL (result));
		}
		catch (Throwable t)
		{
			return (source);
		}
	}

	protected ErrMsgPanel createHostNotFound()
	{
		return (new ErrMsgPanel(this, ErrMsgPanel.HOST_NOT_FOUND));
	}

	protected ErrMsgPanel createHostUnreachable()
	{
		return (new ErrMsgPanel(this, ErrMsgPanel.HOST_UNREACHABLE));
	}

	protected ErrMsgPanel createServerDown()
	{
		return (new ErrMsgPanel(this, ErrMsgPanel.SERVER_DOWN));
	}

	protected void handleTBListSelection()
	{
		try
		{
			// An empty selection returns early so the fields keep their current text.
			if (toolBoxList.isSelectionEmpty()) return;
			VConfigurationInfo vci = (VConfigurationInfo) toolBoxList.getSelectedValue();
			urlField.setText(ConfigManagement.aliasifyURL(vci.getURL()).toString());
			descriptionArea.setText(vci.getDescription());
			updateStatus();
		}
		catch (Throwable t)
		{
			// Any failure, such as an entry whose URL cannot be aliased, empties the list and both
			// fields, which also disables forward.
			urlField.setText("");
			toolBoxList.setModel(new DefaultListModel());
			descriptionArea.setText("");
			updateStatus();
		}
	}

	public void init()
	{
		stepLabel 		 = new JLabel("Step 3 - " + ImplResourceManager.getString("toolboxurl_lbl4"));

		instructionLabel = new JLabel(ImplResourceManager.getString("toolboxurl_lbl5"));
		serverLabel 	 = new JLabel(ImplResourceManager.getString("toolboxurl_lbl6"));
		descriptionLabel = new JLabel(ImplResourceManager.getString("Description:"));
		urlLabel 		 = new JLabel(ImplResourceManager.getString("URL:"));

		setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		
		panel.setLayout(new BoxLayout(panel,BoxLayout.Y_AXIS));
		panel.add(Box.createVerticalStrut(4));

		JPanel p1 = new JPanel();
		p1.setLayout(new FlowLayout(FlowLayout.LEFT));
		p1.add(stepLabel);
		panel.add(p1);

		panel.add(Box.createVerticalStrut(5));
		
		JPanel p2 = new JPanel();
		p2.setLayout(new FlowLayout(FlowLayout.LEFT));
		p2.add(instructionLabel);
		panel.add(p2);

		panel.add(Box.createVerticalStrut(5));

		JPanel p3 = new JPanel();
		p3.setLayout(new FlowLayout(FlowLayout.LEFT));
		p3.add(serverLabel);
		panel.add(p3);

		toolBoxList = new JList();
		// Rows are drawn from each VConfigurationInfo's name and small icon rather than its
		// toString.
		toolBoxList.setCellRenderer(new TBRenderer(this));
		toolBoxList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		toolBoxList.addListSelectionListener(new ListSelectionListener() 
			{
				public void valueChanged(ListSelectionEvent e)
				{
					handleTBListSelection();
				}
			}
		);

		// A click repeats the selection handling, so clicking an already selected row refills a
		// URL the user has edited. On an empty list locationToIndex gives -1 and the lookup
		// throws, so only the forward state is refreshed.
		toolBoxList.addMouseListener(new MouseListener()
		{
			public void mouseClicked(MouseEvent e)
			{
				try
				{
					int index = toolBoxList.locationToIndex(e.getPoint());	
					VConfigurationInfo vci = 
						(VConfigurationInfo) toolBoxList.getModel().getElementAt(index);
					urlField.setText(ConfigManagement.aliasifyURL(vci.getURL()).toString());
					descriptionArea.setText(vci.getDescription());
				}
				catch (Throwable t) {}
				updateStatus();
			}

			public void mouseEntered(MouseEvent e) {}
			public void mouseExited (MouseEvent e) {}
			public void mousePressed(MouseEvent e) {}
			public void mouseReleased(MouseEvent e) {}
		});

		// run swaps this viewport's view for an error panel on failure; seedRemoteTBlist and a
		// successful run put the list back.
		listScrollPane = new JScrollPane (toolBoxList,
										  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
										  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		panel.add(listScrollPane);
		panel.add(Box.createVerticalStrut(5));

		JPanel p4 = new JPanel();
		p4.setLayout(new FlowLayout(FlowLayout.LEFT));
		p4.add(urlLabel);
		panel.add(p4);

		urlField = new JTextField(50);

		// typing a URL by hand updates the forward button
		urlField.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
				updateStatus();
			}
		});

		JPanel p5 = new JPanel();
		p5.setLayout(new FlowLayout(FlowLayout.LEFT));
		p5.add(urlField);
		panel.add(p5);
		panel.add(Box.createVerticalStrut(5));

		JPanel p6 = new JPanel();
		p6.setLayout(new FlowLayout(FlowLayout.LEFT));
		p6.add(descriptionLabel);
		panel.add(p6);
		
		descriptionArea = new JTextArea();
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		// Read-only; its text only comes from the chosen VConfigurationInfo.
		descriptionArea.setEditable (false);

		descriptionScrollPane = new JScrollPane(descriptionArea);
		panel.add(descriptionScrollPane);
		panel.add(Box.createVerticalGlue());

		add(panel,BorderLayout.CENTER);
		setHelpHTML(selectionHelp);
	}

	public boolean isSubStep()
	{
		return (false);
	}

	public void reset ()
	{

	}

	/**
	 * Body of the query thread started by seedRemoteTBlist. It needs init to have run, since it
	 * writes the list, fields and scroll pane.
	 */
	public void run ()
	{
		try
		{
			Thread watcher = Thread.currentThread();
			// An interrupt during this 1.5 second pause throws InterruptedException, which ends in
			// the last catch.
			watcher.sleep (1500);

			// default port when the server string names none
			int portNum = ManagerUtility.parsePortFromString (host);
			if (portNum < 0)
				portNum = 898;

			// host still holds the text after the scheme from seedRemoteTBlist; the port is parsed
			// from it before the field is overwritten with the bare host, so these two calls
			// cannot swap.
			host = ManagerUtility.parseHostFromString (host);
			// exception throwing test
			InetAddress addr = InetAddress.getByName(host);

			Locale aLocale = ResourceManager.currentLocale;
			if (aLocale == null)
				aLocale = Locale.getDefault ();

			// The list is fetched from path toolboxes/ on that host and port, with a Locale header
			// carrying the console's locale or the JVM default.
			URL myURL = new URL("http://" + host + ":" + portNum + "/" + "toolboxes/");
			URLConnection conn = myURL.openConnection ();
			conn.setRequestProperty ("Locale", aLocale.toString ());
			ObjectInputStream objStream = new ObjectInputStream 
					(new BufferedInputStream (conn.getInputStream ()));
			// The filter from VConfigurationInfo.LIST_FILTER is installed before readObject, so
			// the classes in the stream are checked against it while deserializing.
			objStream.setObjectInputFilter (ObjectInputFilter.Config.createFilter
					(VConfigurationInfo.LIST_FILTER));
			VConfigurationInfo tbList[] = (VConfigurationInfo[]) objStream.readObject();
			for (int i = 0; i < tbList.length; i++)
				tbList[i].setURL (cleanURL (tbList[i].getURL ()));

			// The list goes back into the viewport in case an earlier failure left an error panel
			// there.
			listScrollPane.setViewportView (toolBoxList);
			toolBoxList.setModel (new TBListModel(tbList));
			descriptionArea.setEnabled (true);

			if (tbList != null && tbList.length > 0)
			{
				// check to see if "old" settings exist
				// if they do, select 'em for the user
				// and give UI a chance to show
				// selections
				String seed = (String) getProperty("OLDTOOLBOXURLTOOLBOX");
				for (int i = 0; i < tbList.length; i++)
				{
					// Comparison is against the cleaned URL string, and only the first match is
					// selected.
					if (tbList[i].getURL().toString().equals(seed))
					{
						toolBoxList.setSelectedIndex(i);
						urlField.setText(ConfigManagement.aliasifyURL(tbList[i].getURL()).toString());
						descriptionArea.setText(tbList[i].getDescription());
						validate();
						repaint();
						break;
					}
				}
			}
			else
			{
				urlField.setText("");
				descriptionArea.setText("");
			}

		}
		catch (UnknownHostException uhe)
		{
			// UnknownHostException extends IOException, so this catch must come first for an
			// unresolvable host to show the host-not-found panel.
			Debug.trace ("TB Chooser", Debug.WARNING, "Unknown Host", uhe);
			toolBoxList.setModel (new DefaultListModel ());
			urlField.setText ("");
			descriptionArea.setText ("");
			descriptionArea.setEnabled (false);
			listScrollPane.setViewportView (hostNotFound);
		}
		catch (IOException ioe)
		{
			// Other I/O failures, such as a refused connection or a broken stream, show the
			// server-down panel.
			Debug.trace ("TB Chooser", Debug.WARNING, "Server Not Running", ioe);
			toolBoxList.setModel (new DefaultListModel ());
			urlField.setText ("");
			descriptionArea.setText ("");
			descriptionArea.setEnabled (false);
			listScrollPane.setViewportView (serverDown);
		}	
		catch (Throwable t)
		{
			// Anything else, including InterruptedException from the pause or a ClassCastException
			// on the read object, shows the connection-timeout panel.
			Debug.trace ("TB Chooser", Debug.WARNING, "Query interrupt", t);
			toolBoxList.setModel (new DefaultListModel ());
			urlField.setText ("");
			descriptionArea.setText ("");
			descriptionArea.setEnabled (false);
			listScrollPane.setViewportView (hostUnreachable);
		}

		// Interrupting the watchdog once the query ends stops it from clearing the list later; its
		// sleep throws and it only logs.
		try
		{
			// watch dog thread is not essential to operation
			if (myWatchDog != null)
				if (myWatchDog.isAlive())
					myWatchDog.interrupt();
		} catch (Throwable t) {}

		validate ();
		repaint ();
	}


	/**
	 * Clears the fields and list right away, then starts the query thread and a watchdog giving it
	 * netTimeOut milliseconds. A null server leaves the card unchanged.
	 */
	protected void seedRemoteTBlist (String server)
	{
		try
		{
			if (server == null)
				return;

			// reset UI
			urlField.setText("");
			descriptionArea.setText("");

			toolBoxList.setModel (new DefaultListModel ());
			listScrollPane.setViewportView (toolBoxList);
			validate ();
			repaint ();

			int indx = server.indexOf ("//");	
			if (indx > 0)
				host = server.substring (indx + 2);
			else
				host = server;

			fullHostString = server;

			// The query thread is assigned and started before the watchdog exists, so
			// serverQueryThread is set by the time the watchdog reads it.
			serverQueryThread = new Thread (this);
			serverQueryThread.start ();
			myWatchDog = new Thread (new Runnable ()
			{
				public void run ()
				{
					try 
					{
						Thread watchDog = Thread.currentThread ();

						// After netTimeOut ms a still-running query is interrupted and the list
						// and fields cleared; if run finishes first it interrupts this sleep and
						// the catch below just logs.
						watchDog.sleep (netTimeOut);
						if (!serverQueryThread.isAlive())
							return;
						serverQueryThread.interrupt ();
						toolBoxList.setModel (new DefaultListModel ());
						urlField.setText ("");
						descriptionArea.setText ("");
					}
					catch (Throwable t)
					{
						Debug.trace ("TB Chooser", Debug.WARNING, "Watchdog interrupt", t);
					}
				}
			});
			myWatchDog.start ();
		}
		catch (Throwable t)
		{
			Debug.trace ("TB Chooser", Debug.WARNING, "Unexpected error", t);
		}
	}


	/**
	 * The server is queried only while TOOLBOXURLTOOLBOX is blank, as ToolBoxURLServer.stop leaves
	 * it when moving forward; otherwise the list and URL already shown are kept.
	 */
	public void start ()
	{
		super.start();
		setProperty("vwp.canmovebackward", "vwp.true");
		
		String seed = (String) getProperty("TOOLBOXURLTOOLBOX");
		if (seed == null || seed.trim().length() <= 0)
		{
			seed = (String) getProperty("TOOLBOXURLSERVER");
			seedRemoteTBlist (seed);
		}
		updateStatus();
	}


	/**
	 * Going back saves nothing. Going forward calls setPrevious with the namedescription and
	 * selection card names before the URL is checked. It then stores the trimmed field as
	 * TOOLBOXURLTOOLBOX, or shows an error and stays here.
	 */
	public boolean stop(boolean forward)
	{
		if (!forward) return (true);
		getManager().setPrevious("toolboxurl-namedescription", "toolboxurl-selection");
		if (forward)
		{
			String urlstr = urlField.getText ();
			if (urlstr != null && urlstr.trim().length() > 0)
				setProperty("TOOLBOXURLTOOLBOX",urlstr.trim());
			else
			{
				JOptionPane.showMessageDialog(this,
											  ImplResourceManager.getString("invalidtoolurl"),
											  ImplResourceManager.getString("invalidtoolurltitle"),
											  JOptionPane.ERROR_MESSAGE);
				return (false);
			}

		}
		return (true);
	}
	
	/**
	 * Forward is enabled exactly when the URL field holds non-blank text, from the list or typed;
	 * stop applies the same test.
	 */
	protected void updateStatus() 
	{
		String urlstr = urlField.getText ();
		if (urlstr != null && urlstr.trim().length() > 0)
			setProperty("vwp.canmoveforward", "vwp.true");
		else
			setProperty("vwp.canmoveforward", "vwp.false");
	}

	/**
	 * Read-only model over a fixed array. Listener calls are ignored because the array is never
	 * changed through the model; new content always comes with a new model.
	 */
	protected class TBListModel implements ListModel
	{
		protected VConfigurationInfo infoList[] = null;

		public TBListModel (VConfigurationInfo vci[])
		{
			infoList = vci;
		}

		public void addListDataListener (ListDataListener l) {}

		public Object getElementAt (int index)
		{
			return (infoList[index]);
		}

		public int getSize ()
		{
			return (infoList.length);
		}

		public void removeListDataListener (ListDataListener l) {}
	}

	/**
	 * Shown in the list's scroll pane after a failed query: an error icon on the left, and a title
	 * and wrapped read-only message chosen by type.
	 */
	static class ErrMsgPanel extends JPanel
	{
		private final ToolBoxURLSelection owner;

		protected JLabel  title = null;
		protected JTextArea desc = null;
		protected ImageIcon errIcon = null;
		protected int type = HOST_NOT_FOUND;

		protected static final int HOST_NOT_FOUND = 0;
		protected static final int SERVER_DOWN = 1;
		protected static final int HOST_UNREACHABLE = 2;

		public ErrMsgPanel(ToolBoxURLSelection owner, int t)
		{
			super();
			this.owner = owner;
			// Out-of-range types fall back to HOST_NOT_FOUND, so installStrings always matches one
			// branch.
			if (t < HOST_NOT_FOUND || t > HOST_UNREACHABLE)
				t = HOST_NOT_FOUND;

			type = t;

			setLayout(new BorderLayout());
			setBorder(new EmptyBorder(5,5,5,5));

			JPanel left = new JPanel ();
			left.setBorder (new EmptyBorder (0, 0, 0, 5));
			left.setLayout(new BoxLayout(left, BoxLayout.Y_AXIS));
			// errIcon is an instance field and still null here, so each panel loads its own icon.
			if (errIcon == null)
				errIcon = ConsoleUtility.loadImageIcon ("images/Event_Err16.gif",getClass());
			left.add(new JLabel(errIcon));
			left.add(Box.createVerticalGlue());

			add(left, BorderLayout.WEST);

			JPanel right = new JPanel(new BorderLayout());

			right.add(title = new JLabel(), BorderLayout.NORTH);
			right.add(desc = new JTextArea(), BorderLayout.CENTER);
			desc.setEditable(false);
			// Non-opaque so the message shows the panel background, like a label.
			desc.setOpaque(false);
			desc.setLineWrap(true);
			desc.setWrapStyleWord(true);
			add(right, BorderLayout.CENTER);

			installStrings();
		}

		protected void installStrings()
		{
			if (type == HOST_NOT_FOUND)
			{
				title.setText (ImplResourceManager.getString("Host Not Found"));
				desc.setText (ImplResourceManager.getString("NoServerFound"));
			}
			else if (type == SERVER_DOWN)
			{
				title.setText (ImplResourceManager.getString("Server Not Running"));
				desc.setText (ImplResourceManager.getString("NoServerOnHost"));
			}
			else if (type == HOST_UNREACHABLE)
			{
				title.setText (ImplResourceManager.getString("Connection Timeout"));
				desc.setText (ImplResourceManager.getString("ConnectionTimeout"));
			}
		}

	}

	/**
	 * Set by seedRemoteTBlist to the server string without its scheme, then replaced in run by the
	 * parsed bare host.
	 */
	private String						host 		= null;
	private String						fullHostString	= null;
	private Thread 						serverQueryThread = null;
	private Thread 						myWatchDog		= null;
	/**
	 * Static, so a change applies to every instance; the watchdog reads it when it starts
	 * sleeping.
	 */
	protected static int 				netTimeOut	= 20000; // 20 seconds
	protected ErrMsgPanel				hostNotFound = null;
	protected ErrMsgPanel				serverDown	= null;
	protected ErrMsgPanel				hostUnreachable = null;

	private JLabel 						stepLabel	 = null;
	private JLabel 						instructionLabel = null;
	private JLabel 						serverLabel = null;
	private JLabel						descriptionLabel = null;
	private JLabel						urlLabel 	 = null;
	private JTextField					urlField	 = null;
	private JList 						toolBoxList = null;
	private JScrollPane					listScrollPane = null;
	private JTextArea 					descriptionArea = null;
	private JScrollPane			 		descriptionScrollPane = null;


	/**
	 * Calls the default renderer first for selection colours and font, then replaces the text and
	 * icon with the entry's name and small icon. Every value must be a VConfigurationInfo, and a
	 * new ImageIcon is built on each call.
	 */
	protected static class TBRenderer extends DefaultListCellRenderer
	{
		private final ToolBoxURLSelection owner;

		protected TBRenderer(ToolBoxURLSelection owner)
		{
			this.owner = owner;
		}

		public Component getListCellRendererComponent(JList list, 
													  Object value, 
													  int index, 
													  boolean isSelected, 
													  boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			VConfigurationInfo vci = (VConfigurationInfo) value;
			setText(vci.getName());
			setIcon(new ImageIcon(vci.getSmallIcon()));
			return this;
		}
	}

	// help card
	protected transient String selectionHelp = null;
}
