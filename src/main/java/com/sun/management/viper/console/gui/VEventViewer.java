/*
 * Shows console log entries, both events and alarms, in a read-only table with a detail pane for
 * the selected row and an optional window with a stack trace. consoleAction appends entries to
 * eventLog or removes them and keeps per-type and per-severity counters in step with it. The table
 * model takes its row count from those counters and asks getFilteredEvent for each row, which maps
 * a filtered row index back to a position in eventLog. Selecting a row fills EventInfo through
 * reflectSelection. If the entry holds a Throwable, its link opens a ThrowableInfo frame.
 * setFilterID chooses which counter and lookup rule the table uses.
 */
package com.sun.management.viper.console.gui;

import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VLogAlarm;
import com.sun.management.viper.console.VLogEvent;
import com.sun.management.viper.console.VScopeNode;
import com.sun.management.viper.resources.ContextHelpLoader;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;
import com.sun.management.viper.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The FILTER_ constants are the valid values of filterID, 0 to 10. Each one chooses both a
 * row-count counter in the table model and a lookup branch in getFilteredEvent(int).
 */
public class VEventViewer extends VOptionPane {
  public static final int FILTER_NONE = 0;
  public static final int FILTER_EVENTS = 1;
  public static final int FILTER_INFO_EVENTS = 2;
  public static final int FILTER_WARN_EVENTS = 3;
  public static final int FILTER_ERR_EVENTS = 4;
  public static final int FILTER_ALARMS = 5;
  public static final int FILTER_INDT_ALARMS = 6;
  public static final int FILTER_WARN_ALARMS = 7;
  public static final int FILTER_MINR_ALARMS = 8;
  public static final int FILTER_MAJR_ALARMS = 9;
  public static final int FILTER_CRTC_ALARMS = 10;
  /**
   * The icons, the date formatter and the column names are static, so the constructor loads them
   * once for all viewers. It checks imageClass for null to decide whether that loading has
   * happened yet.
   */
  protected static ImageIcon infoType = null;
  protected static ImageIcon warnType = null;
  protected static ImageIcon errType = null;
  protected static ImageIcon indtSvrty = null;
  protected static ImageIcon warnSvrty = null;
  protected static ImageIcon minrSvrty = null;
  protected static ImageIcon majrSvrty = null;
  protected static ImageIcon crtcSvrty = null;
  protected static ImageIcon filterIcon = null;
  protected static ImageIcon alarmIcon = null;
  protected static Class imageClass = null;
  protected EventInfo eventInfo = null;
  protected JTable eventTable = null;
  /**
   * This is the complete log in arrival order, whatever filter is active. Filtered views never
   * copy it; they scan it by index on each lookup.
   */
  protected Vector eventLog = new Vector();
  protected static String columns[] = null;
  protected int filterID;
  protected static SimpleDateFormat dateFormatter = null;
  /**
   * These running tallies give the row count under each filter. They must always match eventLog,
   * because a row index past the real number of matches makes the lookup return null.
   */
  protected int numAlarms;
  protected int numEvInfo;
  protected int numEvWarn;
  protected int numEvErr;
  protected int numAlIndt;
  protected int numAlWarn;
  protected int numAlMinr;
  protected int numAlMajr;
  protected int numAlCrtc;
  protected boolean paintFiltered;
  protected Color filterClr;
  protected String filterStr;
  protected Font filterFnt;
  protected VScrollPane scroller;
  protected JButton closeButton;
  protected VHyperLinkButton linkButton;
  protected String defaultSrc;

  /**
   * Payloads of the wrong class, and events with any other id, are ignored. The table is only
   * refreshed after the log really changes.
   */
  public void consoleAction(VConsoleEvent e) {
    if (e == null)
      return;
    String id = e.getID();
    // An alarm sent under this id passes the VLogEvent check and is logged like any other entry,
    // so both ids accept alarms.
    if (id.equals("vconsole.logevent")) {
      Object o = e.getPayload();
      if (o != null && (o instanceof VLogEvent)) {
        eventLog.addElement((VLogEvent)o);
        modifyCount((VLogEvent)o);
        tableChanged();
      }
    } else
    if (id.equals("vconsole.logalarm")) {
      Object o = e.getPayload();
      if (o != null && (o instanceof VLogAlarm)) {
        eventLog.addElement((VLogEvent)o);
        modifyCount((VLogEvent)o);
        tableChanged();
      }
    } else
    if (id.equals("vconsole.clearlogalarm")) {
      Object o = e.getPayload();
      // Removal only happens when the payload is already in the log.
      if (o != null && (o instanceof VLogEvent) && eventLog.contains(o)) {
        eventLog.remove(o);
        // Every counter is reset and then rebuilt from the entries that remain. The removed entry
        // may have been an alarm of any severity or an event of any type, and a full recount is
        // the simplest way to keep all nine counters right.
        numAlarms = numEvInfo = numEvWarn = numEvErr = numAlIndt = numAlWarn = numAlMinr = numAlMajr = numAlCrtc = 0;
        for (int i = 0; i < eventLog.size(); i++)
          modifyCount((VLogEvent)eventLog.elementAt(i));
        tableChanged();
      }
    }
  }

  /**
   * Nothing is shown for a null entry or one without a Throwable. Otherwise a new 400 by 200 frame
   * is centered each time, so repeated clicks open several windows.
   */
  protected void displayThrowable(VLogEvent evnt) {
    if (evnt != null && evnt.getThrowable() != null) {
      ThrowableInfo info = new ThrowableInfo(this, evnt);
      VFrame frame = new VFrame(ResourceManager.getString("Java Exception Trace"));
      frame.setComponent(info);
      frame.setSize(400, 200);
      frame.showCenter(null);
    }
  }

  public Dimension getPreferredSize() {
    return new Dimension(800, 600);
  }

  /**
   * One warning and one error event, and one alarm of each severity.
   * All are sent with the logevent id, which accepts alarms too. The alarm with no source node
   * shows the default source text.
   */
  protected void generateTestEvents() {
    VScopeNode node = new VScopeNode();
    node.setText("test node");
    VLogEvent evnt = new VLogEvent(this, VLogEvent.WARNING, new Date(), "Warning Test", "Testing the Warning event", "Description of the test warning event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt));
    VLogEvent evnt1 = new VLogEvent(this, VLogEvent.ERROR, new Date(), "Error Test", "Testing the error event", "Description of the test error event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt1));
    VLogAlarm evnt2 = new VLogAlarm(this, VLogAlarm.INDETERMINATE, new Date(), "Indt Alarm Test", "Testing the Indeterminate alarm", "Description of the Indeterminate alarm event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt2));
    VLogAlarm evnt3 = new VLogAlarm(this, VLogAlarm.WARNING, new Date(), "Warn Alarm Test", "Testing the Warn alarm", "Description of the Warn alarm event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt3));
    VLogAlarm evnt4 = new VLogAlarm(this, VLogAlarm.MINOR, new Date(), "Minor Alarm Test", "Testing the Indeterminate alarm", "Description of the Indeterminate alarm event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt4));
    VLogAlarm evnt5 = new VLogAlarm(this, VLogAlarm.MAJOR, new Date(), "MAJOR Alarm Test", "Testing the Indeterminate alarm", "Description of the Indeterminate alarm event", null, null);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt5));
    VLogAlarm evnt6 = new VLogAlarm(this, VLogAlarm.CRITICAL, new Date(), "Critical Alarm Test", "Testing the Indeterminate alarm", "Description of the Indeterminate alarm event", null, node);
    consoleAction(new VConsoleEvent(this, "vconsole.logevent", evnt6));
  }

  /**
   * A type of -1 counts every alarm; any other value counts only alarms of that severity.
   * typeCount starts at -1 and goes up on each match, so the loop returns the entry that made it
   * equal idx. Example: log [event, MINOR alarm, MAJOR alarm], type -1, idx 1 returns the MAJOR
   * alarm. Running off the end makes elementAt throw, which the catch turns into null. An idx of
   * -1 equals the starting counter and returns null at once.
   */
  protected VLogEvent getFilteredAlarm(int idx, int type) {
    try {
      int typeCount = -1;
      int evCount = 0;
      VLogEvent event = null;
      do {
        if (typeCount == idx)
          return event;
        event = (VLogEvent)eventLog.elementAt(evCount++);
        if (event instanceof VLogAlarm)
          if (type != -1) {
            if (((VLogAlarm)event).getSeverity() == type)
              typeCount++;
          } else {
            typeCount++;
          }
      } while (typeCount <= eventLog.size() && evCount <= eventLog.size());
      return null;
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Under FILTER_NONE and FILTER_EVENTS the row index is the log position itself. Each other
   * filter calls a linear scan, so a lookup costs time in proportion to the log size.
   */
  protected VLogEvent getFilteredEvent(int idx) {
    switch (filterID) {
    case FILTER_NONE: 
    case FILTER_EVENTS:
      return (VLogEvent)eventLog.elementAt(idx);

    case FILTER_INFO_EVENTS:
      return getFilteredEvent(idx, VLogEvent.INFORMATION);

    case FILTER_WARN_EVENTS:
      return getFilteredEvent(idx, VLogEvent.WARNING);

    case FILTER_ERR_EVENTS:
      return getFilteredEvent(idx, VLogEvent.ERROR);

    case FILTER_ALARMS:
      return getFilteredAlarm(idx, -1);

    case FILTER_INDT_ALARMS:
      return getFilteredAlarm(idx, VLogAlarm.INDETERMINATE);

    case FILTER_WARN_ALARMS:
      return getFilteredAlarm(idx, VLogAlarm.WARNING);

    case FILTER_MINR_ALARMS:
      return getFilteredAlarm(idx, VLogAlarm.MINOR);

    case FILTER_MAJR_ALARMS:
      return getFilteredAlarm(idx, VLogAlarm.MAJOR);

    case FILTER_CRTC_ALARMS:
      return getFilteredAlarm(idx, VLogAlarm.CRITICAL);
    }
    return null;
  }

  /**
   * Matches on getType() for every entry, alarms included. Example: log [WARNING, ERROR, WARNING],
   * type WARNING, idx 1. The first entry makes typeCount 0, the ERROR is skipped, and the third
   * entry makes it 1, so the third entry is returned. An idx past the matches ends in an
   * out-of-range elementAt, which is caught and gives null.
   */
  protected VLogEvent getFilteredEvent(int idx, int type) {
    try {
      int typeCount = -1;
      int evCount = 0;
      VLogEvent event = null;
      do {
        if (typeCount == idx)
          return event;
        event = (VLogEvent)eventLog.elementAt(evCount++);
        if (event.getType() == type)
          typeCount++;
      } while (typeCount <= eventLog.size() && evCount <= eventLog.size());
      return null;
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Alarm severities INDETERMINATE, WARNING, MINOR and MAJOR have their own icons, and any other
   * severity gets the critical icon. Event types INFORMATION and WARNING have their own icons, and
   * any other type gets the error icon. modifyCount buckets values the same way.
   */
  public ImageIcon getIconForEvent(VLogEvent event) {
    if (event == null)
      return null;
    if (event instanceof VLogAlarm) {
      int type = ((VLogAlarm)event).getSeverity();
      if (type == VLogAlarm.INDETERMINATE)
        return indtSvrty;
      if (type == VLogAlarm.WARNING)
        return warnSvrty;
      if (type == VLogAlarm.MINOR)
        return minrSvrty;
      if (type == VLogAlarm.MAJOR)
        return majrSvrty;
      return crtcSvrty;
    } else {
      int type = event.getType();
      if (type == VLogEvent.INFORMATION)
        return infoType;
      if (type == VLogEvent.WARNING)
        return warnType;
      return errType;
    }
  }

  /**
   * Reads every piece of text shown to the user again from ResourceManager, so calling it after a
   * locale change updates the button, the title, the filter label and the column headers.
   * linkButton is checked for null because it is created inside EventInfo, whose construction may
   * fail.
   */
  protected void installStrings() {
    closeButton.setText(ResourceManager.getString("CLOSE_BUTTON"));
    closeButton.getAccessibleContext().setAccessibleName(ResourceManager.getString("CLOSE_BUTTON_access_name"));
    closeButton.getAccessibleContext().setAccessibleDescription(ResourceManager.getString("CLOSE_BUTTON_access_desc"));
    defaultSrc = ResourceManager.getString("Console");
    super.setTitle(ResourceManager.getString("Console Log"));
    filterStr = ResourceManager.getString("FILTERED VIEW");
    if (linkButton != null)
      linkButton.setText(ResourceManager.getString("See Exception"));
    columns = (new String[] {
      ResourceManager.getString("Type"), ResourceManager.getString("Severity"), ResourceManager.getString("Time"), ResourceManager.getString("Source"), ResourceManager.getString("Message")
    });
  }

  /**
   * A standalone launcher: seeds the resources, places a viewer in a modal dialog, and exits the
   * JVM as soon as showCenter returns.
   */
  public static void main(String argv[]) {
    ResourceManager.seed(true);
    VFrame frame = new VFrame();
    VDialog vDlg = new VDialog(frame, "Log Viewer", true);
    VEventViewer evntViewer = new VEventViewer();
    evntViewer.setContainer(vDlg);
    evntViewer.showCenter(null);
    System.exit(0);
  }

  /**
   * A null entry leaves every counter unchanged. Each alarm raises numAlarms and also one severity
   * counter. Events are bucketed as information, warning, or anything else as error.
   */
  protected void modifyCount(VLogEvent evnt) {
    if (evnt == null)
      return;
    if (evnt instanceof VLogAlarm) {
      VLogAlarm theAlarm = (VLogAlarm)evnt;
      numAlarms++;
      int severity = theAlarm.getSeverity();
      if (severity == VLogAlarm.INDETERMINATE)
        numAlIndt++;
      else
      if (severity == VLogAlarm.WARNING)
        numAlWarn++;
      else
      if (severity == VLogAlarm.MINOR)
        numAlMinr++;
      else
      if (severity == VLogAlarm.MAJOR)
        numAlMajr++;
      else
        numAlCrtc++;
    } else {
      int type = evnt.getType();
      if (type == VLogEvent.INFORMATION)
        numEvInfo++;
      else
      if (type == VLogEvent.WARNING)
        numEvWarn++;
      else
        numEvErr++;
    }
  }

  /**
   * Row -1 means no selection. Under FILTER_NONE it makes elementAt throw, so the detail pane
   * keeps what it showed. Under the scanning filters it returns null at once and clears the pane.
   */
  public void reflectSelection(int row) {
    try {
      eventInfo.setSelectedEvent(getFilteredEvent(row));
      return;
    } catch (Exception e) {
      return;
    }
  }

  public void setFilterID(int id) {
    // Any id outside 0 to 10 falls back to showing everything, so filterID always names a branch
    // the table model handles.
    if (id < 0 || id > 10)
      filterID = FILTER_NONE;
    else
      filterID = id;
    // The scroll pane is marked as filtered only when the filter narrows the log.
    if (filterID != FILTER_NONE && filterID != FILTER_EVENTS)
      scroller.setFiltered(true);
    else
      scroller.setFiltered(false);
    // The selection is cleared because the same row number refers to a different entry once the
    // filter changes.
    if (eventTable != null)
      eventTable.clearSelection();
    eventInfo.setSelectedEvent(null);
    tableChanged();
    validate();
    repaint();
  }

  /**
   * A TableModelEvent built from the model alone reports that all rows may have changed, so the
   * table asks the model again for its row count and every cell. The table is null while the
   * constructor is still running.
   */
  protected void tableChanged() {
    if (eventTable == null)
      return;
    TableModelEvent e = new TableModelEvent(eventTable.getModel());
    eventTable.tableChanged(e);
  }

  public VEventViewer() {
    super(ResourceManager.getString("Console Log"), null, true, 200);
    filterID = FILTER_NONE;
    numAlarms = 0;
    numEvInfo = 0;
    numEvWarn = 0;
    numEvErr = 0;
    numAlIndt = 0;
    numAlWarn = 0;
    numAlMinr = 0;
    numAlMajr = 0;
    numAlCrtc = 0;
    paintFiltered = false;
    filterClr = null;
    filterStr = null;
    filterFnt = null;
    scroller = null;
    closeButton = null;
    linkButton = null;
    defaultSrc = null;
    // A pale blue-grey and an 18-point menu font are kept for the filtered-view label.
    filterClr = new Color(241, 241, 250);
    filterFnt = ResourceManager.menuFont.deriveFont(18F);
    try {
      // This is done only once per JVM. The warning event icon and the warning alarm icon come
      // from the same image file.
      if (imageClass == null) {
        imageClass = Class.forName("com.sun.management.viper.console.gui.VEventViewer");
        dateFormatter = new SimpleDateFormat("hh:mm a  d MMM yy");
        warnType = ConsoleUtility.loadImageIcon("lf/images/Event_Warn16.gif", imageClass);
        errType = ConsoleUtility.loadImageIcon("lf/images/Event_Err16.gif", imageClass);
        infoType = ConsoleUtility.loadImageIcon("lf/images/Event_Info16.gif", imageClass);
        indtSvrty = ConsoleUtility.loadImageIcon("lf/images/Event_IndtAlarm16.gif", imageClass);
        warnSvrty = ConsoleUtility.loadImageIcon("lf/images/Event_Warn16.gif", imageClass);
        minrSvrty = ConsoleUtility.loadImageIcon("lf/images/Event_MinorAlarm16.gif", imageClass);
        majrSvrty = ConsoleUtility.loadImageIcon("lf/images/Event_MajorAlarm16.gif", imageClass);
        crtcSvrty = ConsoleUtility.loadImageIcon("lf/images/Event_CrtcAlarm16.gif", imageClass);
        alarmIcon = ConsoleUtility.loadImageIcon("lf/images/Event_GenericAlarm16.gif", imageClass);
        filterIcon = ConsoleUtility.loadImageIcon("lf/images/Filter16.gif", imageClass);
        columns = (new String[] {
          ResourceManager.getString("Type"), ResourceManager.getString("Severity"), ResourceManager.getString("Time"), ResourceManager.getString("Source"), ResourceManager.getString("Message")
        });
      }
      // The Close button calls cancelAction, which dismisses the pane.
      closeButton = new JButton();
      closeButton.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e) {
          cancelAction();
        }
      });
      getButtonPane().add(closeButton);
      eventInfo = new EventInfo(this);
      // The help area of the option pane is replaced by the detail panel, which has the context
      // help at its top and the selected entry below.
      getHelpPane().removeAll();
      getHelpPane().setLayout(new BorderLayout());
      getHelpPane().add(eventInfo, "Center");
      toggleContentTitle(false);
      // Every cell in a row returns the whole log entry. EventRenderer uses the column index to
      // choose what to draw, so the model needs no knowledge of columns.
      TableModel model = new AbstractTableModel() {

        public int getColumnCount() {
          return columns.length;
        }

        // The row count comes from the counters that modifyCount keeps, not from scanning, so it
        // depends on those counters matching eventLog.
        public int getRowCount() {
          switch (filterID) {
          case FILTER_NONE: 
          case FILTER_EVENTS:
            return eventLog.size();

          case FILTER_INFO_EVENTS:
            return numEvInfo;

          case FILTER_WARN_EVENTS:
            return numEvWarn;

          case FILTER_ERR_EVENTS:
            return numEvErr;

          case FILTER_ALARMS:
            return numAlarms;

          case FILTER_INDT_ALARMS:
            return numAlIndt;

          case FILTER_WARN_ALARMS:
            return numAlWarn;

          case FILTER_MINR_ALARMS:
            return numAlMinr;

          case FILTER_MAJR_ALARMS:
            return numAlMajr;

          case FILTER_CRTC_ALARMS:
            return numAlCrtc;
          }
          return 0;
        }

        public Object getValueAt(int row, int column) {
          return getFilteredEvent(row);
        }

        public String getColumnName(int column) {
          return columns[column];
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
          return false;
        }

        public void setValueAt(Object aValue, int r, int c) {
        }

        // The column class comes from the first row, so it is the class of the first entry under
        // the current filter.
        public Class getColumnClass(int c) {
          return getValueAt(0, c).getClass();
        }
      };
      eventTable = new JTable(model) {

        // Runs the table's normal selection handling first, then shows the newly selected row in
        // the detail pane. Exceptions are swallowed so a bad row cannot break selection handling.
        public void valueChanged(ListSelectionEvent e) {
          super.valueChanged(e);
          if (e == null)
            return;
          try {
            int row = super.getSelectedRow();
            reflectSelection(row);
          }
          catch (Throwable t) { }
        }
      };
      eventTable.setBackground(Color.white);
      eventTable.setShowGrid(false);
      eventTable.getTableHeader().setReorderingAllowed(false);
      ListSelectionModel selModel = eventTable.getSelectionModel();
      // Single selection, so at most one entry is shown in the detail pane.
      selModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      eventTable.setColumnSelectionAllowed(false);
      // One header renderer and one cell renderer are shared by all columns.
      VStyledTableHeaderRenderer headerRenderer = new VStyledTableHeaderRenderer();
      headerRenderer.setHorizontalAlignment(SwingConstants.LEFT);
      TableColumnModel colModel = eventTable.getColumnModel();
      TableCellRenderer rendereris = new EventRenderer(this);
      // Preferred widths for Type, Severity, Time, Source and Message, in the same order as
      // columns. The array must have at least as many entries as the model has columns.
      int widths[] = {
        100, 150, 300, 300, 600
      };
      if (colModel != null) {
        for (int i = 0; i < colModel.getColumnCount(); i++) {
          TableColumn column = colModel.getColumn(i);
          column.setCellRenderer(rendereris);
          column.setPreferredWidth(widths[i]);
          column.setHeaderRenderer(headerRenderer);
        }

      }
      scroller = new VScrollPane();
      scroller.setViewportView(eventTable);
      scroller.getViewport().setBackground(Color.white);
      JPanel mainPanel = new JPanel(new BorderLayout());
      mainPanel.setBackground(Color.white);
      mainPanel.add(scroller, "Center");
      getContentPane().setLayout(new BorderLayout());
      getContentPane().setBorder(new EmptyBorder(5, 10, 0, 5));
      getContentPane().add(mainPanel, "Center");
      // installStrings comes after all components exist because it sets the text of closeButton
      // and of linkButton.
      installStrings();
      validate();
      repaint();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * One renderer instance draws every cell. It is a hyperlink-style button so that source nodes
   * can look like links.
   */
  static class EventRenderer extends VHyperLinkButton
      implements TableCellRenderer {

    protected Color unselectedForeground;
    protected Color unselectedBackground;
    private final VEventViewer eventViewer;

    /**
     * Text, icon, alignment and link state are reset on each call, because the reused component
     * would otherwise carry values over from the previous cell.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, 
            int column) {
      setText(null);
      setIcon(null);
      setHorizontalAlignment(SwingConstants.LEFT);
      setHyperLinkOn(false);
      if (value != null) {
        VLogEvent event = (VLogEvent)value;
        switch (column) {
        // In the Type column alarms show the generic alarm icon and events show their type icon.
        // In the Severity column only alarms get an icon, so events leave it blank.
        case 0:
          int type = event.getType();
          setHorizontalAlignment(SwingConstants.CENTER);
          if (event instanceof VLogAlarm)
            setIcon(VEventViewer.alarmIcon);
          else
            setIcon(eventViewer.getIconForEvent(event));
          break;

        case 1:
          if (event instanceof VLogAlarm)
            setIcon(eventViewer.getIconForEvent(event));
          setHorizontalAlignment(SwingConstants.CENTER);
          break;

        case 2:
          Date time = event.getTimeStamp();
          setText(VEventViewer.dateFormatter.format(time));
          break;

        // An entry with a source node shows the node text as a link. One without a node shows the
        // default console source text.
        case 3:
          VScopeNode node = event.getSourceNode();
          if (node != null) {
            setText(node.getText());
            setHyperLinkOn(true);
          } else {
            setText(eventViewer.defaultSrc);
          }
          break;

        case 4:
          setText(event.getMessage());
          break;
        }
      }
      // The colors are set through super so the overrides below do not replace the stored
      // unselected colors. Selected cells become opaque so the selection background is drawn.
      if (isSelected) {
        super.setForeground(table.getSelectionForeground());
        super.setBackground(table.getSelectionBackground());
        super.setOpaque(true);
      } else {
        super.setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
        super.setBackground(unselectedBackground != null ? unselectedBackground : table.getBackground());
        super.setOpaque(false);
      }
      return this;
    }

    /**
     * Any outside call to setForeground or setBackground also becomes the color used for
     * unselected cells.
     */
    public void setForeground(Color color) {
      super.setForeground(color);
      unselectedForeground = color;
    }

    public void setBackground(Color color) {
      super.setBackground(color);
      unselectedBackground = color;
    }

    public EventRenderer(VEventViewer evntViewr) {
      super(null);
      eventViewer = evntViewr;
      unselectedForeground = Color.black;
      unselectedBackground = Color.white;
      setHyperLinkOn(false);
      evntViewr.defaultSrc = ResourceManager.getString("Console");
      setContentAreaFilled(true);
      setOpaque(false);
    }
  }

  /**
   * The detail pane: context help at the top, then a separator, the title with its icon, the
   * wrapped description and, when present, the exception link.
   */
  static class EventInfo extends JPanel {

    protected VLogEvent event;
    protected JLabel titleLabel;
    protected JTextArea descArea;
    protected JPanel showThrowPanel;
    protected JPanel throwPanel;
    private final VEventViewer eventViewer;

    /**
     * event holds the entry that the exception link acts on when it is clicked. A null argument
     * blanks the title and description and empties throwPanel.
     */
    public void setSelectedEvent(VLogEvent evnt) {
      event = evnt;
      if (evnt != null) {
        titleLabel.setText(evnt.getTitle());
        titleLabel.setIcon(eventViewer.getIconForEvent(evnt));
        descArea.setText(evnt.getDescription());
        // The link panel is removed before it may be added again, so it appears at most once and
        // only for entries with a Throwable.
        throwPanel.remove(showThrowPanel);
        if (evnt.getThrowable() != null)
          throwPanel.add(showThrowPanel, "North");
      } else {
        titleLabel.setText("");
        titleLabel.setIcon(null);
        descArea.setText("");
        throwPanel.removeAll();
      }
      validate();
      repaint();
    }

    public EventInfo(final VEventViewer evntViewer) {
      event = null;
      titleLabel = null;
      descArea = null;
      showThrowPanel = null;
      throwPanel = null;
      eventViewer = evntViewer;
      setBackground(Color.white);
      setLayout(new BorderLayout());
      setBorder(new EmptyBorder(0, 5, 5, 5));
      try {
        JEditorPane htmlPane = new JEditorPane();
        htmlPane.setEditable(false);
        htmlPane.setEditorKitForContentType("text/html", new VHTMLEditorKit());
        htmlPane.setContentType("text/html");
        String contextHelpText = ContextHelpLoader.getContextHelp(ResourceManager.getString("EventViewerHelp"), ResourceManager.currentLocale);
        if (contextHelpText != null)
          htmlPane.setText(contextHelpText);
        // The viewer's shared hyperlink listener is bound to this help pane so that links in the
        // help text are handled there.
        evntViewer.hLinkListener.setEditorPane(htmlPane);
        htmlPane.addHyperlinkListener(evntViewer.hLinkListener);
        JScrollPane scroller = new JScrollPane();
        // Minimum, preferred and maximum sizes are all 200 by 300, so the help area keeps that
        // size when the dialog is resized.
        Dimension dim = new Dimension(200, 300);
        scroller.setMinimumSize(dim);
        scroller.setPreferredSize(dim);
        scroller.setMaximumSize(dim);
        scroller.setViewportView(htmlPane);
        scroller.setBorder(new EmptyBorder(0, 0, 0, 0));
        add(scroller, "North");
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.setBackground(Color.white);
        // Thin separator line drawn above the event title
        final JPanel thePanel = new JPanel() {

          public Dimension getMaximumSize() {
            Dimension dim = super.getMaximumSize();
            dim.height = 4;
            return dim;
          }

          public Dimension getMinimumSize() {
            Dimension dim = super.getMinimumSize();
            dim.height = 4;
            return dim;
          }

          public Dimension getPreferredSize() {
            Dimension dim = super.getPreferredSize();
            dim.height = 4;
            return dim;
          }

          // Draws a two-pixel blue bar at the top of the four-pixel strip and a grey line at the
          // bottom, each stopping short of the right edge.
          public void paint(Graphics g) {
            Dimension d = getSize();
            g.setColor(ResourceManager.sunBlue);
            g.fillRect(0, 0, d.width - 100, 2);
            g.setColor(Color.lightGray);
            g.fillRect(0, d.height - 2, d.width - 8 - 100, d.height - 1);
          }

        };
        mainPanel.add(Box.createVerticalStrut(2));
        mainPanel.add(thePanel);
        mainPanel.add(Box.createVerticalStrut(10));
        titleLabel = new JLabel();
        JPanel subPanel = new JPanel();
        subPanel.setBackground(Color.white);
        subPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        subPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        subPanel.add(titleLabel);
        mainPanel.add(subPanel);
        mainPanel.add(Box.createVerticalStrut(10));
        descArea = new JTextArea();
        descArea.setLineWrap(true);
        descArea.setWrapStyleWord(true);
        descArea.setEditable(false);
        descArea.setBorder(new EmptyBorder(0, 4, 0, 4));
        JPanel eventDescPanel = new JPanel();
        eventDescPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        eventDescPanel.setBackground(Color.white);
        eventDescPanel.setLayout(new BorderLayout());
        eventDescPanel.add(descArea, "Center");
        mainPanel.add(eventDescPanel);
        throwPanel = new JPanel();
        throwPanel.setBackground(Color.white);
        throwPanel.setLayout(new BorderLayout());
        mainPanel.add(Box.createVerticalStrut(10));
        mainPanel.add(throwPanel);
        mainPanel.add(Box.createVerticalGlue());
        add(mainPanel, "Center");
        showThrowPanel = new JPanel();
        showThrowPanel.setBackground(Color.white);
        // The link button is stored on the viewer so that installStrings can change its label
        // later. The listener reads event when the button is clicked, so it always acts on the
        // entry selected at that moment.
        evntViewer.linkButton = new VHyperLinkButton(ResourceManager.getString("See Exception"));
        evntViewer.linkButton.setFont(ResourceManager.menuFont);
        evntViewer.linkButton.addActionListener(new ActionListener() {

          public void actionPerformed(ActionEvent e) {
            evntViewer.displayThrowable(event);
          }
        });
        showThrowPanel.setLayout(new BoxLayout(showThrowPanel, BoxLayout.X_AXIS));
        showThrowPanel.add(evntViewer.linkButton);
      }
      catch (Throwable t) {
        // Any failure while building the panel is only traced. Fields created after the failing
        // step stay null.
        Debug.trace("EventViewer", Debug.WARNING, "Unexpected Exception", t);
      }
    }
  }

  /**
   * Shows the title and message of one entry above its full stack trace.
   */
  static class ThrowableInfo extends JPanel {

    private final VEventViewer eventViewer;

    public ThrowableInfo(VEventViewer evntViewer, VLogEvent event) {
      super();
      eventViewer = evntViewer;
      setLayout(new BorderLayout());
      setBackground(Color.white);
      JLabel topLabel = new JLabel();
      // String.valueOf turns a null title into the text "null" instead of throwing.
      topLabel.setText((new StringBuffer(String.valueOf(event.getTitle()))).append(" : ").append(event.getMessage()).toString());
      topLabel.setIcon(evntViewer.getIconForEvent(event));
      JPanel topPanel = new JPanel();
      topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
      topPanel.setBorder(new EmptyBorder(2, 2, 2, 2));
      topPanel.add(topLabel);
      topPanel.add(Box.createHorizontalGlue());
      add(topPanel, "North");
      JTextArea throwArea = new JTextArea();
      throwArea.setEditable(false);
      throwArea.setWrapStyleWord(false);
      try {
        Throwable t = event.getThrowable();
        // The trace is printed into a byte buffer and converted with the default charset. If this
        // fails the text area is left empty.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(out);
        t.printStackTrace(stream);
        String traceInfo = out.toString();
        throwArea.setText(traceInfo);
      }
      catch (Throwable t) { }
      add(new JScrollPane(throwArea), "Center");
      validate();
      repaint();
    }
  }

}
