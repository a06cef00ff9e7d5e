package com.sun.admin.cis.common;

import java.awt.Component;

/**
 * One step of a Wizard. The direction is 1 when the user goes forward
 * and -1 when going back; setInactive returning false keeps the user
 * on the step.
 */
public interface WizardStep {

    public Component getComponent();

    public String getDescription();

    public void setActive(int direction);

    public boolean setInactive(int direction);
}
