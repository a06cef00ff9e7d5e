/*
 * A wizard card where the user picks a tool offered by a remote tool server, or types a tool class
 * name, and the card stores the chosen class as the TOOLCLASS wizard property. When started with
 * no TOOLCLASS set, it connects to the host and port in TOOLSERVERNAME and TOOLSERVERPORT. It
 * fills toolList with name, class and description entries for tools that support the GUI context,
 * and shows their names through TBListModel. Selecting a row copies its class and description into
 * the fields. updateStatus enables moving forward whenever the class field is non-blank. If any
 * step of loading fails, ErrMsgPanel replaces the list in its scroll pane.
 */
package com.sun.management.viperimpl.console.editor.lf.toolwizard;

import com.sun.management.viper.VLocalizedInfo;
import com.sun.management.viper.console.gui.wizard.VWizardCard;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.ToolInfoImpl;
import com.sun.management.viperimpl.client.ViperClient;
import com.sun.management.viperimpl.util.ImplResourceManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ToolSelection extends VWizardCard {
   private JLabel stepLabel = null;
   private JLabel toolsLabel = null;
   private JLabel helpLabel = null;
   private JLabel descLabel = null;
   private JLabel classLabel = null;
   private JList  toolListBox = null;
   private JScrollPane listScroll = null;
   private JTextArea descArea = null;
   private JScrollPane descScroll = null;
   private JTextField classField = null;
   private ViperClient viperClient = null;
   /**
    * Built once in the constructor and shown as the list scroll pane's viewport in place of the
    * tool list whenever loading tools fails.
    */
   protected ErrMsgPanel hostNotFound = null;
   /**
    * Each element is a Vector of three Strings: index 0 is the display name, 1 the class name and
    * 2 the description. TBListModel and the selection handler both index into this same Vector, so
    * list row i always means toolList element i.
    */
   private Vector toolList = null;
   protected transient String toolHelp = null;
   
   
   public ToolSelection() {
      hostNotFound = createHostNotFound();
      toolList = new Vector();
      // The resource key is looked up first, then resolved to help content, which init passes to
      // setHelpHTML.
      toolHelp = ImplResourceManager.getString("ToolSelectionHelp");
      toolHelp = ContextHelpLoader.getContextHelp(toolHelp, null);
   }
   
   
   //---------------------------------------------------
   protected ErrMsgPanel createHostNotFound() {
      // Called from the superclass constructor path, so a subclass override runs before that
      // subclass's own field initializers.
      return new ErrMsgPanel(this);
   }
   
   /**
    * Runs on every list selection event and maps the selected row straight to its toolList entry.
    * A null class name or description leaves the previous text in that field. Any Throwable, such
    * as a failed cast or an index beyond toolList, empties the list and class field and disables
    * the description. Both paths end in updateStatus.
    */
   protected void handleToolListSelection() {
      try {
         
         // Clearing the selection returns before updateStatus, so the forward state stays as it
         // was.
         if(toolListBox.isSelectionEmpty()) return;
         int selectedIdx = toolListBox.getSelectedIndex();
         if (selectedIdx >= 0) {
            Vector element = (Vector) toolList.get(selectedIdx);
            String className = (String) element.get(1);
            String desc = (String) element.get(2);
            
            if(className != null) classField.setText(className);
            if(desc != null) descArea.setText(desc);
         }

      }
      catch(Throwable t) {
         classField.setText("");
         toolListBox.setModel(new DefaultListModel());
         descArea.setText("");
         descArea.setEnabled(false);
      }
      
      updateStatus();
   }
    
   
   //---------------------------  card setup -------------------
   public void init() {
      stepLabel = new JLabel("Step 2 - " +
                             ImplResourceManager.getString("ToolSelection:"));
      
      toolsLabel = new JLabel(ImplResourceManager.getString("ToolSelection_lbl1"));
      helpLabel  = new JLabel(ImplResourceManager.getString("ToolSelection_lbl2"));
      descLabel =  new JLabel(ImplResourceManager.getString("Description:"));
      classLabel = new JLabel(ImplResourceManager.getString("ToolSelection_lbl3"));
      
      classField = new JTextField(30);
      // Every key event recomputes the forward state, so the wizard's forward movement follows
      // what is typed into the class field; keyReleased arrives after the text has changed, so the
      // last of the three calls sees the edited text.
      classField.addKeyListener(
         new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
               updateStatus();
            }
            public void keyTyped(KeyEvent event) {
               updateStatus();
            }
            public void keyReleased(KeyEvent event) {
               updateStatus();
            }
         }
      );
      
      setLayout(new  BorderLayout());
      
      JPanel panel = new JPanel();
      panel.setLayout(new  BoxLayout(panel, BoxLayout.Y_AXIS));
      panel.add(Box.createVerticalStrut(4));
      
      // Returning alignmentX 0 makes the vertical BoxLayout left-align this row with the others;
      // each row panel below repeats the same override.
      JPanel stepPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f;
         }
         
         public float getAlignmentY() {
            return 0.5f;
         }
      };
      
      stepPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      stepPanel.add(stepLabel);
      panel.add(stepPanel);
      
      panel.add(Box.createVerticalStrut(5)); // space
      
      JPanel toolsPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f;
         }
         
         public float getAlignmentY() {
            return 0.5f;
         }
      };
      
      toolsPanel.setLayout( new FlowLayout(FlowLayout.LEFT));
      toolsPanel.add(toolsLabel);
      panel.add(toolsPanel);
      
      panel.add(Box.createVerticalStrut(5)); // space
      
      
      
      JPanel helpPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f;
         }
         
         public float getAlignmentY() {
            return 0.5f;
         }
      };
      
      helpPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      helpPanel.add(helpLabel);
      panel.add(helpPanel);
      
      toolListBox =  new JList();
      // Single selection means getSelectedIndex names the only chosen row.
      toolListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      toolListBox.addListSelectionListener(
         new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
               handleToolListSelection();
            }
         } );
      
      toolListBox.addMouseListener(
         new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
            }
         }
      );
      
      listScroll = new JScrollPane(toolListBox,
         ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      
      panel.add(listScroll);
      
      panel.add(Box.createVerticalStrut(5));
      
      JPanel classLabelPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f; // for left alignment
         }
         
         public float getAlignmentY() {
            return 0.5f; //center alignment
         }
      };
      
      classLabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      classLabelPanel.add(classLabel);
      panel.add(classLabelPanel);
      
      JPanel classPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f; // for left alignment
         }
         
         public float getAlignmentY() {
            return 0.5f; //center alignment
         }
      };
      
      classPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      classPanel.add(classField);
      panel.add(classPanel);
      
      panel.add(Box.createVerticalStrut(5));
      
      
      JPanel descPanel =  new JPanel() {
         public float getAlignmentX() {
            return 0.0f; // for left alignment
         }
         
         public float getAlignmentY() {
            return 0.5f; //center alignment
         }
      };
      
      descPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      descPanel.add(descLabel);
      panel.add(descPanel);
      
      // Zero alignments keep the description area flush left in the vertical box like the label
      // rows.
      descArea = new JTextArea() {
         public float getAlignmentY() {
            return 0.0f;
         }
         
         public float getAlignmentX() {
            return 0.0f;
         }
      };

      // Read-only and word-wrapped, since it only displays the selected tool's description.
      descArea.setEditable(false);
      descArea.setLineWrap(true);
      descArea.setWrapStyleWord(true);
      descArea.addKeyListener(
         new KeyListener() {
            public void keyTyped(KeyEvent event) {
               updateStatus();
            }
            public void keyPressed(KeyEvent event) {
               updateStatus();
            }
            public void keyReleased(KeyEvent event) {
               updateStatus();
            }
         }
      );
      
      descScroll = new JScrollPane(descArea);
      
      panel.add(descScroll);
      
      
      panel.add(Box.createVerticalGlue());
      add(panel, BorderLayout.CENTER);
      
      setHelpHTML(toolHelp);
   }
   
   public boolean isSubStep() { return false; }
   
   public void reset() {
      //do nothing
   }
   
   
   /**
    * Parses the port with new Integer, so a null or non-numeric port throws and ends in the catch
    * block below, which shows the error panel. The locale for tool names falls back to the JVM
    * default when ResourceManager has none. Example: a server returning three tools, one without
    * TC_APPLICATION_GUI, yields a two-row list.
    */
   protected void seedRemoteToolList(String hostname, String port) {
      
      try {
         // get the tool list
         viperClient = new ViperClient(hostname, (new Integer(port)).intValue());
         Locale loc = ResourceManager.currentLocale;
         if(loc == null) loc = Locale.getDefault();
         
         // refresh the tool list each time:
         if(toolList != null && toolList.size() > 0)  {
            toolList.removeAllElements();
         }
         
         Vector infoList = viperClient.getToolInfoList();
         for(int i=0; i <infoList.size(); i++) {
            ToolInfoImpl tinfo = (ToolInfoImpl) infoList.get(i);
            String classname = tinfo.getClassName();
                     
            // skip the legacy app tool:
            if(classname.equals("LansaRa.client.LaunchLansaRa")) continue;
            else {
                
               // Any failure here or below is caught and replaces the whole list with the error
               // panel.
               String resourceName = tinfo.getResourceBaseName();
               
               // if tool does not support TC_APPLICATION_GUI, skip it as an option:
               boolean guiContext = false;
               // Tools whose contexts do not include TC_APPLICATION_GUI are left out; a tool with
               // an empty contexts array is skipped the same way.
               String[] contexts = tinfo.getSupportedContexts();
               for(int j=0; j<contexts.length; j++) {
                  if(contexts[j].equals("TC_APPLICATION_GUI")) {
                     guiContext = true;
                     break;
                  }
               }
               if(guiContext == false) continue;
               
               // Names and descriptions are fetched from the server per kept tool in the resolved
               // locale.
               VLocalizedInfo lInfo = viperClient.getLocalizedInfo(resourceName, loc);
               String name = lInfo.getName();
               String desc = lInfo.getDescription();
               
               Vector element = new Vector();
               element.add(name);
               element.add(classname);
               element.add(desc);
               toolList.add(element);
            }
         }
         
         // Puts the list back into the viewport in case an earlier failure left the error panel
         // there.
         listScroll.setViewportView(toolListBox);
         // A new model is set on each load because TBListModel never notifies listeners, so
         // replacing the model is what makes the JList show the new contents.
         toolListBox.setModel(new TBListModel(toolList));
         descArea.setEnabled(true);
         
         if(toolList != null && toolList.size() > 0) {
            // Reselects the tool whose class matches OLDTOOLCLASS, if set and non-blank; the first
            // matching row wins, and the fields are set directly as well as through the selection
            // listener.
            String previouslySelectedClassname = (String) getProperty("OLDTOOLCLASS");
            if (previouslySelectedClassname != null &&
                  previouslySelectedClassname.trim().length() > 0) {
               for(int i=0; i<toolList.size(); i++) {
                  String classname = (String) ((Vector) toolList.get(i)).get(1);
                  if (classname.equals(previouslySelectedClassname)) {
                     toolListBox.setSelectedIndex(i);
                     classField.setText(previouslySelectedClassname);
                     descArea.setText((String)  ((Vector) toolList.get(i)).get(2));
                     validate();
                     repaint();
                     break;
                  }
               }
            }
         }
      }
      catch(Exception e) {
         // Any Exception from connecting, parsing the port or reading tool data leaves an empty
         // list, a blank class field and a disabled description, with the error panel shown in the
         // list's place.
         toolListBox.setModel(new DefaultListModel());
         classField.setText("");
         descArea.setText("");
         descArea.setEnabled(false);
         descArea.setEditable(false);
         listScroll.setViewportView(hostNotFound);
         
      }
   }
   
   /**
    * Moving backward is always allowed here. The server is queried only while TOOLCLASS is unset
    * or blank, so coming back after a successful stop keeps the current list and fields.
    */
   public void start() {
      super.start();
      
      setProperty("vwp.canmovebackward",       "vwp.true");
      String previouslySelectedClassname = (String) getProperty("TOOLCLASS");
      if (previouslySelectedClassname == null ||
         previouslySelectedClassname.trim().length() == 0) {
            String hostname = (String) getProperty("TOOLSERVERNAME");
            String port = (String) getProperty("TOOLSERVERPORT");
            seedRemoteToolList(hostname, port);
      }
      
      updateStatus();
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }
   
   /**
    * On a successful finish a blank class field shows an error dialog and returns false, keeping
    * the wizard on this card; otherwise the trimmed class name is stored as TOOLCLASS. When
    * success is false nothing is stored and true is returned.
    */
   public boolean stop(boolean success) {
      if (success) {
         String classname = classField.getText();
         if (classname == null || classname.trim().length() <= 0) {
            JOptionPane.showMessageDialog(this, ImplResourceManager.getString("invalidtoolclass"), ImplResourceManager.getString("invalidtoolclasstitle"), JOptionPane.ERROR_MESSAGE);
            return false;
         }
         setProperty("TOOLCLASS", classname.trim());
      }
      return true;
   }
   
   //----------------------- helper methods  ---------------------------------------
   protected void updateStatus() {
      // Blank text counts as empty: "  " trims to length 0 and sets vwp.false, while " a.B "
      // enables moving forward.
      if((classField.getText() != null) && (classField.getText().trim().length() >0)) {
         setProperty("vwp.canmoveforward", "vwp.true");
      }
      else {
         setProperty("vwp.canmoveforward", "vwp.false");
      }
   }
   
   //--------------------  inner classes  -------------------------------------------
   static class ErrMsgPanel extends JPanel {
      protected JLabel title = null;
      protected JTextArea desc = null;
      protected ImageIcon errIcon = null;
      private final ToolSelection owner;
      
      public ErrMsgPanel(ToolSelection ts) {
         super();
         owner = ts;
         setLayout(new BorderLayout());
         setBorder(new EmptyBorder(5, 5, 5, 5));
         
         JPanel iconPanel = new JPanel();
         iconPanel.setBorder(new EmptyBorder(0, 0, 0, 5));
         iconPanel.setLayout(new BoxLayout(iconPanel, BoxLayout.Y_AXIS));
         
         if(errIcon == null) {
            errIcon = ConsoleUtility.loadImageIcon("images/Event_Err16.gif", getClass());
         }
         
         JLabel iLabel =new JLabel(errIcon);
         
         iconPanel.add(iLabel);
         iconPanel.add(Box.createVerticalGlue());
         add(iconPanel, BorderLayout.WEST);
         JPanel textPanel = new JPanel(new BorderLayout());
         
         title = new JLabel();
         textPanel.add(title, BorderLayout.NORTH);
         
         desc = new JTextArea();
         textPanel.add(desc, BorderLayout.CENTER);
         desc.setEditable(false);
         desc.setOpaque(false);
         desc.setLineWrap(true);
         desc.setWrapStyleWord(true);
         
         add(textPanel, BorderLayout.CENTER);
         
         // Kept as a separate overridable step so subclasses can supply other title and
         // description text.
         installStrings();
      }
      
      protected void installStrings() {
         title.setText(ImplResourceManager.getString("NoToolsFound"));
         desc.setText(ImplResourceManager.getString("No Tools Found"));
      }
   }
   
   // list model that shows the name of each tool entry
   protected class TBListModel implements ListModel {
      /**
       * Holds the caller's Vector itself rather than a copy, so changes to toolList show up in
       * this model.
       */
      protected Vector items = null;
      
      public TBListModel(Vector v) {
         items = v;
      }
      
      /**
       * Listeners are not recorded, so the JList is never told of changes; fresh contents need a
       * new model passed to setModel.
       */
      public void addListDataListener(ListDataListener l) {
         // do nothing
      }
      
      public Object getElementAt(int param) {
         Vector element = (Vector) items.get(param);
         // Shows only the name at index 0 of each entry; class and description stay hidden until
         // selected.
         return element.get(0);
      }
      
      public int getSize() {
         return items.size();
      }
      
      public void removeListDataListener(ListDataListener l) {
         // do nothing
      }
   }
}
