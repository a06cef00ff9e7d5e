package com.sun.management.viper.console.gui.wizard;

import com.sun.management.viper.console.gui.deck.VBaseCard;

import java.awt.Container;
import java.net.URL;

/**
 * Abstract card for one wizard step. VWizard.addCard sets its back reference.
 */
public abstract class VWizardCard
    extends VBaseCard
{
    //  Data
    //  Step text associated with this step
    protected String stepText = null;
    //  Parent wizard
    protected VWizard wizard = null;

    /**
     * Constructor
     */
    public VWizardCard() {
        super();
    }

    /**
     * Constructor
     *
     * @param title
     * @param containerPane
     */
    public VWizardCard(
        String title,
        Container containerPane)
    {
        super(title, containerPane);
    }

    /**
     * Constructor
     *
     * @param title
     */
    public VWizardCard(String title, String wdmlBasePath)
    {
        super(title, wdmlBasePath);
    }

    /**
     * Constructor
     *
     * @param title
     * @param wdmlURL
     */
    public VWizardCard(
        String title,
        URL wdmlURL)
    {
        super(title, wdmlURL);
    }

    /**
     * Returns the currently set step text for this wizard card.
     *
     * @return  step text.
     */
    public String getStepText() {
        return stepText;
    }

    /**
     * Return the parent wizard.
     *
     * @return parent wizard
     */
    public VWizard getWizard() {
        // Null until the card is added to a VWizard.
        return wizard;
    }

    /**
     * Returns a flag indicating if this card is a sub step.
     *
     * @return true if this card is a sub step; otherwise false.
     */
    public abstract boolean isSubStep();

    /**
     * Reset the wizard card.
     */
    public abstract void reset();

    /**
     * Set the step text for this panel
     *
     * @param text
     */
    public void setStepText(
        String text)
    {
        stepText = text;
    }

    /**
     * Set the parent wizard for this card
     *
     * @param wizard parent wizard
     */
    public void setWizard(
        VWizard wizard)
    {
        this.wizard = wizard;
    }

    /**
     * Start this card; movement is disabled until the card enables it.
     */
    public void start() {
        // Both moves start disabled. The card must set the forward or backward key to "vwp.true"
        // to enable Next or Back. Nothing is set while no deck properties are attached.
        if (deckProperties != null) {
            setProperty(
                "vwp.canmoveforward",
                "vwp.false");
            setProperty(
                "vwp.canmovebackward",
                "vwp.false");
        }
    }

    /**
     * Stop this card before advancing to the next
     *
     * @return false if wizard must remain on the current card
     */
    public boolean stop() {
        // The no-argument form means forward movement.
        return stop(true);
    }

    /**
     * Stop this card before advancing to the next
     *
     * @param moveForward false indicates backward movement
     *
     * @return false if wizard must remain on the current card
     */
    public abstract boolean stop(
        boolean moveForward);
}
