package com.sun.management.viper.console.gui.wizard;

import com.sun.management.viper.console.gui.deck.VBaseDeck;
import com.sun.management.viper.console.gui.deck.VDeckManager;
import com.sun.management.viper.console.gui.deck.VDeckProperties;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.ResourceManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Deck that walks through cards one at a time with Back, Next and Cancel buttons. Next reads
 * Finish while the finish state is "vwp.true". An optional steps pane in the info area lists the
 * steps.
 */
public class VWizard extends VBaseDeck
{
    //  Data
    protected JButton backButton = null;
    protected JButton nextButton = null;
    protected JButton cancelButton = null;
    protected String nextString = null;
    protected String finishString = null;
    protected boolean showSteps = false;
    protected boolean showAllSteps = false;
    protected String wizardTitle = null;
    protected Class imageClass = null;
    protected boolean stepsAdded = false;
    protected StepsPane stepsPane = null;

    /**
     * Constructor
     */
    public VWizard() {
        this(null);
    }

    /**
     * Constructor
     *
     * @param contentClass content class or null
     */
    public VWizard(String contentClass) {
        super(contentClass);

        //  Button strings
        nextString = ResourceManager.getString("Next");
        finishString = ResourceManager.getString("Finish");

        //  Retrieve a reference to this class
        try {
            // Anchors the icon lookups for the back and forward images. It stays null if the
            // lookup fails.
            imageClass =
                Class.forName(
                    "com.sun.management.viper.console.gui.wizard.VWizard");
        } catch (Exception e) {
        }

        //  Back button
        backButton = new JButton(
            ResourceManager.getString("Back"),
            ConsoleUtility.loadImageIcon(
                "images/back16.gif", imageClass))
        {
            public Dimension getPreferredSize()
            {
                // Natural width with a fixed height of 26 pixels, so the buttons with and without
                // icons line up.
                return new Dimension(super.getPreferredSize().width, 26);
            }
        };
        backButton.setFont(
            ResourceManager.menuFont);
        backButton.setMargin(
            new Insets(1, 4, 1, 4));
        backButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(
                ActionEvent e)
            {
                moveBackward();
            }
        } );

        //  Next button
        nextButton = new JButton(
            nextString,
            ConsoleUtility.loadImageIcon(
                "images/forward16.gif", imageClass))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(super.getPreferredSize().width, 26);
            }
        };
        nextButton.setFont(
            ResourceManager.menuFont);
        nextButton.setMargin(
            new Insets(1, 4, 1, 4));
        // Puts the text left of the icon, so the forward arrow sits on the right.
        nextButton.setHorizontalTextPosition(
            SwingConstants.LEFT);
        nextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(
                ActionEvent e)
            {
                moveForward();
            }
        } );
        nextButton.requestDefaultFocus();

        //  Cancel button
        cancelButton = new JButton(
            ResourceManager.getString("Cancel"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(super.getPreferredSize().width, 26);
            }
        };
        cancelButton.setFont(
            ResourceManager.menuFont);
        cancelButton.setMargin(
            new Insets(1, 4, 1, 4));
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(
                ActionEvent e)
            {
                cancelWizard();
            }
        } );
        // The leading glue pushes the buttons to the right edge. Back and Next are 5 pixels apart,
        // and Cancel sits 10 pixels further off.
        super.getButtonPane().add(Box.createHorizontalGlue());
        super.getButtonPane().add(backButton);
        super.getButtonPane().add(Box.createHorizontalStrut(5));
        super.getButtonPane().add(nextButton);
        super.getButtonPane().add(Box.createHorizontalStrut(10));
        super.getButtonPane().add(cancelButton);

        //  Initialize
        reset();
    }

    /**
     * Add a card directly to the wizard.
     *
     * @param name classname
     * @param card card instance to be added
     */
    public void addCard(
        String name,
        VWizardCard card)
    {
        // A null card is still passed to the deck but gets no wizard back reference.
        super.addCard(name, card);
        if (card != null) {
            card.setWizard(this);
        }
    }

    /**
     * Add a card directly to the wizard.
     *
     * @param name classname
     * @param card card instance to be added
     */
    public void addWizardCard(
        String name,
        VWizardCard card)
    {
        addCard(name, card);
    }

    /**
     * Calculate the preferred size for the wizard card layout.
     * The preferred size depends on the button pane, the
     * content cards and, if shown, the info pane.
     *
     * @return preferred size.
     */
    protected Dimension calculatePreferredSize() {
        //  Button preferred size
        Dimension bd = buttonPane.getPreferredSize();
        // Width is the larger of the button row and content plus info pane. Height is the buttons
        // plus the taller of content and info pane. Then 8 is added to the width and 20 to the
        // height. For example, buttons 300x30, content 400x250 and info 150x300 give 558x350.
        Dimension cd = manager.getPreferredSize();

        int w = bd.width;
        int h = bd.height;
        if (infoOn) {
            //  The info pane has like requirements as the
            //  content card size
            Dimension id = infoPane.getPreferredSize();
            int iw = id.width;
            int ih = id.height;
            if (cd.width + iw > w) {
                w = cd.width + iw;
            }
            if (ih > cd.height) {
                h += ih;
            } else {
                h += cd.height;
            }
        } else {
            //  No info pane information available
            h += cd.height;
            if (cd.width > w) {
                w = cd.width;
            }
        }

        //  Standard gap for aesthetics and space
        h += 20;
        w += 8;

        //  Return preferred size
        return new Dimension(w, h);
    }

    /**
     * Cancels the wizard.
     */
    protected void cancelAction() {
        // Routed through paneClosed, so an override of paneClosed also sees cancels.
        paneClosed();
    }

    /**
     * Cancels the wizard.
     */
    public void cancelWizard() {
        // c may be null or fail to hide. The exception is swallowed so the wizard is still hidden
        // and reset.
        Component c = getContainer();
        try {
            c.setVisible(false);
        } catch (Exception e) {
        }
        setVisible(false);
        reset();
    }

    /**
     * Proceeds with the default command.
     */
    protected void defaultAction() {
        moveForward();
    }

    /**
     * Returns a new manager for this wizard.
     *
     * @return  new deck manager of type VWizardManager.
     */
    protected VDeckManager getNewManager() {
        return new VWizardManager();
    }

    /**
     * Returns a new property store for this wizard.
     *
     * @return  new property store for this wizard.
     */
    protected VDeckProperties getNewProperties() {
        return new VWizardProperties();
    }

    /**
     * Returns a flag indicating if all wizard steps will be
     * displayed in the step bar.
     *
     * @return true if all wizard steps will be displayed in the step bar.
     */
    public boolean getShowsAllSteps() {
        return showAllSteps;
    }

    /**
     * Returns a flag indicating if wizard steps will be displayed
     * in the step bar.
     *
     * @return true if wizard steps will be displayed in the step bar.
     */
    public boolean getShowsSteps() {
        return showSteps;
    }

    /**
     * Moves backward one step in the wizard.
     */
    public void moveBackward() {
        //  Update current step
        updateCard(manager.moveBackward());

        //  Update step panel
        if (stepsPane != null) {
            // stepsPane exists only after start() ran with showSteps set.
            stepsPane.moveBackward();
        }
    }

    /**
     * Moves forward one step in the wizard.
     */
    public void moveForward() {
        //  Update current step
        updateCard(manager.moveForward());

        //  Update step panel
        if (stepsPane != null) {
            // This must follow the deck move, because in the growing mode the steps pane reads the
            // new current card's title.
            stepsPane.moveForward();
        }
    }

    /**
     * This container has been closed.
     */
    public void paneClosed() {
        cancelWizard();
    }

    /**
     * Property change notification.
     *
     * @param e property change event
     */
    public void propertyChange(PropertyChangeEvent e) {
        super.propertyChange(e);
        try {
            //  Retrieve key and value
            String key = e.getPropertyName();

            //  Next and Back buttons; these are the only
            //  properties used by this class
            if (key.equals("vwp.canmoveforward")) {
                // Only the string "vwp.true" enables, and any other string disables. A null or
                // non-string value is dropped by the catch.
                if (((String)e.getNewValue()).equals(
                    "vwp.true"))
                {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            } else if (key.equals("vwp.canmovebackward")) {
                if (((String)e.getNewValue()).equals(
                    "vwp.true"))
                {
                    backButton.setEnabled(true);
                } else {
                    backButton.setEnabled(false);
                }
            } else if (key.equals("vwp.finishstate")) {
                if (((String)e.getNewValue()).equals(
                    "vwp.true"))
                {
                    // Only the label changes. Pressing the button still calls moveForward.
                    nextButton.setText(finishString);
                } else {
                    nextButton.setText(nextString);
                }
            }
        } catch (Exception ex) {
            //  Ignore
        }
    }

    /**
     * Resets the wizard for reuse.
     */
    public void reset() {
        super.reset();
        // reset runs in the constructor before any steps pane exists, hence the null check.
        if (stepsPane != null) {
            stepsPane.reset();
        }
    }

    /**
     * Set the first card to start with.
     *
     * @param name first card to execute
     */
    public void setFirst(
        String name)
    {
        //  Initialize the first card
        manager.setFirst(name);
        // The first card is also made current, and its previous entry is set to an empty name.
        manager.setCurrent(name);
        manager.setPrevious(name, "");
    }

    /**
     * Indicates whether the wizard will display all
     * wizard cards in the step bar.
     *
     * @param showAll true if the step bar will show
     * all wizard steps.
     */
    public void setShowsAllSteps(
        boolean showAll)
    {
        showAllSteps = showAll;
    }

    /**
     * Indicates whether the wizard will display
     * an information panel with the current and
     * previous wizard steps listed.
     *
     * @param showSteps true if the information panel will show
     * a list of wizard steps; otherwise false.
     */
    public void setShowsSteps(
        boolean showSteps)
    {
        // Read only in start(), so a change takes effect at the next start.
        this.showSteps = showSteps;
    }

    /**
     * Add a StepsPane component if not yet added.
     */
    protected void setupStepsPane() {
        // stepsAdded keeps a single steps pane per wizard when start() runs again. Between runs
        // the pane is reset rather than rebuilt.
        if (!stepsAdded) {
            stepsPane = new StepsPane(this);
            addInfoComponent(
                ResourceManager.getString("Steps"), stepsPane);
            stepsAdded = true;

            //  Relayout
            validate();
            repaint();
        }
    }

    /**
     * Starts the wizard and displays the first card.
     */
    public void start() {
        //  Relayout info pane
        infoPane.setPaintUL(!showSteps);

        //  Create a step panel if needed
        if (showSteps) {
            // Built before super.start(). Its constructor reads the first card, so setFirst must
            // have been called.
            setupStepsPane();
        }
        super.start();
    }

    /**
     * Class to display specific step information
     */
    static class StepsPane extends JPanel
    {
        //  Owning wizard
        private final VWizard owner;

        //  Data
        protected Color bgColor = null;
        /**
         * One row per listed step, in order. panelIndex is the highlighted row, which uses bgColor
         * while the other rows are white.
         */
        protected Vector panels = null;
        protected int panelIndex = 0;
        /**
         * The glue stays last in the box so the rows pack at the top. It is removed and re-added
         * around each appended step.
         */
        protected Component glue = null;
        /**
         * Only the spacer before the most recently added step.
         */
        protected Component lastStrut = null;

        /**
         * Needs the owner's first card to be set. A failure leaves the pane without rows and is
         * swallowed.
         */
        public StepsPane(
            VWizard owner)
        {
            this.owner = owner;
            setBorder(new EmptyBorder(10, 5, 5, 5));

            //  Default table selection background color
            bgColor = (new JTable()).getSelectionBackground();
            panels = new Vector();

            //  Set the background color
            setBackground(Color.white);

            //  Set the layout
            setLayout(
                new BoxLayout(this, BoxLayout.Y_AXIS));

            //  Always add a glue component
            glue = Box.createVerticalGlue();

            //  Add the first card
            try {
                //  Initialize the counter
                int i = 1;

                //  Retrieve the first card name and title
                String name = owner.getManager().getFirst();
                String title =
                    owner.getManager().getCard(
                        name).getTitle();

                //  Must be a @JComponent
                JComponent comp = new JLabel(i + ". " + title);
                comp.setBorder(new EmptyBorder(0, 0, 0, 0));
                comp.setForeground(Color.black);
                // Preferred and maximum size both use the full maximum width and the minimum
                // height. BoxLayout therefore stretches the row across but keeps it one line tall.
                JPanel jp = new JPanel()
                {
                    public Dimension getMaximumSize()
                    {
                        return getPreferredSize();
                    }

                    public Dimension getPreferredSize()
                    {
                        return new Dimension(
                            super.getMaximumSize().width,
                            super.getMinimumSize().height);
                    }
                };
                jp.setLayout(new FlowLayout(FlowLayout.LEFT));
                // The first row starts highlighted, matching panelIndex 0.
                jp.setBackground(bgColor);
                jp.add(comp);
                panels.addElement(jp);
                add(jp);

                //  If all cards are to be displayed, add the steps now
                if (owner.showAllSteps) {
                    // With showAllSteps, every step reachable through getNext is listed up front
                    // as 2, 3 and so on. Moves then only recolor rows.
                    name = owner.getManager().getNext(name);
                    while (name != null) {
                        title =
                            owner.getManager().getCard(
                                name).getTitle();
                        addStep(title);
                        name = owner.getManager().getNext(name);
                    }
                }

                //  Add the glue
                add(glue);
            } catch (Throwable t) {
            }
        }

        /**
         * Adds a step to the list and adds/removes any required panel
         * spacer elements.
         *
         * @param title step title.
         */
        protected void addStep(
            String title)
        {
            if (title == null) {
                return;
            }
            // Numbered from the row count, so the third row added reads "3. " followed by its
            // title.
            try {
                //  Must be a @JComponent
                JComponent comp =
                    new JLabel(
                        (panels.size() + 1) + ". " + title);
                comp.setBorder(new EmptyBorder(0, 0, 0, 0));
                comp.setForeground(Color.black);
                JPanel jp = new JPanel()
                {
                    //  Ensure left justification
                    public Dimension getMaximumSize()
                    {
                        return getPreferredSize();
                    }
                    //  Ensure left justification
                    public Dimension getPreferredSize()
                    {
                        return new Dimension(
                            super.getMaximumSize().width,
                            super.getMinimumSize().height);
                    }
                };
                jp.setLayout(new FlowLayout(FlowLayout.LEFT));
                jp.setBackground(Color.white);
                jp.add(comp);
                // A 5 pixel strut precedes each added row. Only the latest strut is kept in
                // lastStrut.
                lastStrut = Box.createVerticalStrut(5);
                add(lastStrut);
                panels.addElement(jp);
                add(jp);
            } catch (Throwable t) {
            }
        }

        /**
         * Moves current step selection to the previous step.
         */
        public void moveBackward() {
            try {
                // With all steps listed, moving back only shifts the highlight. Otherwise the
                // current row is removed, so the list holds only the steps reached.
                if (owner.showAllSteps) {
                    //  Color current selected step to white
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(Color.white);
                    panelIndex--;
                    //  Color new selected step
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(bgColor);
                } else {
                    //  Get card and remove card from step list
                    JPanel jp = (JPanel)panels.elementAt(panelIndex);
                    //  Set back one step
                    panelIndex--;
                    //  Remove strut as well
                    remove(jp);
                    remove(lastStrut);
                    panels.remove(jp);

                    //  Color new selected step
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(bgColor);
                }
                validate();
                repaint();
            } catch (Throwable t) {
            }
        }

        /**
         * Moves current step selection to the next step.
         */
        public void moveForward() {
            try {
                //  Color current selected step to white
                ((JPanel)panels.elementAt(
                    panelIndex)).setBackground(Color.white);
                // The index advances before addStep appends a row. In the growing mode it then
                // points at the row just added.
                panelIndex++;

                if (owner.showAllSteps) {
                    //  All steps are already present; simply select the next
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(bgColor);
                } else {
                    //  Remove the @glue component if there
                    remove(glue);

                    //  Add current step information along
                    //  with counter
                    String name = owner.getManager().getCurrent();
                    // Reads the manager's current card, so the wizard must move the deck first.
                    addStep(owner.getManager().getCard(name).getTitle());
                    //  Add a @glue component
                    add(glue);

                    //  Color new selected step
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(bgColor);
                }

                //  Relayout
                validate();
                repaint();
            } catch (Throwable t) {
            }
        }

        /**
         * Reset the step collection.  This method keeps the
         * very first step with the applicable formatting.
         */
        public void reset() {
            try {
                // Row 0 is kept in both modes. In the growing mode the container and list are
                // rebuilt with only that row and the glue.
                if (owner.showAllSteps) {
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(Color.white);
                    panelIndex = 0;
                    ((JPanel)panels.elementAt(
                        panelIndex)).setBackground(bgColor);
                } else {
                    //  Reset all culminated steps
                    //  First clear the container and
                    //  the panels collection
                    removeAll();
                    JPanel stepPanel = null;

                    //  Add the first card
                    stepPanel =
                        (JPanel)panels.elementAt(0);
                    stepPanel.setBackground(bgColor);
                    // The list is replaced rather than cleared, so row 0 is taken out of it first.
                    panels = new Vector();
                    panels.addElement(stepPanel);
                    //  Current index
                    panelIndex = 0;
                    add(stepPanel);

                    //  Always add a glue component
                    add(glue);
                }

                //  Relayout
                validate();
                repaint();
            } catch (Throwable t) {
            }
        }
    }
}
