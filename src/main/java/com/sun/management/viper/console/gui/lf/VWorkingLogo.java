package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleProperties;
import com.sun.management.viper.util.ConsoleUtility;
import com.sun.management.viper.util.Debug;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 *  A label class used to implement a "working" sign for a Viper class'
 *  working/thinking state.
 */

public class VWorkingLogo extends JLabel implements PropertyChangeListener,
Runnable {

    //****************
    //* protected
    //****************

    /**
     *  The path prefix and suffix of the animation frame images.
     */
    protected static final String imageBase = "images/20x20x";
    protected static final String imageSuffix = ".gif";

    /**
     *  The running thread for this animation.
     */
    protected Thread runner = null;

    /**
     *  The number of images in the animation cycle.
     */
    protected static int imageCount = 14;

    /**
     *  The logo animation images.
     */
    protected static ImageIcon[] iconSet = null;

    /**
     *  The logo images index counter.
     */
    protected int imageIndex = 0;

    /**
     *  The static logo size cell for this logo instance.
     */
    protected static Dimension logoSize = null;

    /**
     *  The counter that tells the animation whether or not it should stop.
     */
    protected int shouldStop = 0;

    /**
     *  Guards the count together with the choice of running thread.
     */
    private final Object workLock = new Object();



    //****************
    //* public
    //****************

    /**
     * Default constructor for the logo panel
     */
    public VWorkingLogo() {
        super();
        try {
            // The frames are static, so they are loaded once and shared by all instances.
            if (iconSet == null) {
                Class c = Class.forName("com.sun.management.viper.console.gui.lf.VWorkingLogo");
                iconSet = new ImageIcon[imageCount];
                String numberText = "";
                // Frame names use two-digit numbers from 01 to 14. For example, j = 3 gives
                // "images/20x20x03.gif" and j = 12 gives "images/20x20x12.gif".
                for (int j = 1; j <= imageCount; j++) {
                    if (j < 10)
                        numberText = (new StringBuffer("0")).append(j).toString();
                    else
                        numberText = String.valueOf(j);
                    String imageName = (new StringBuffer(imageBase)).append
                        (numberText).append(imageSuffix).toString();
                    iconSet[j - 1] = ConsoleUtility.loadImageIcon
                        (imageName, c);
                }
            }
        }
        catch(Throwable t) {
            Debug.trace
            ("Working Logo", Debug.WARNING, "Problem creating logo", t);
        }
        // The thread is created here but only started by startWorking().
        runner = new Thread(this);
        setIcon(iconSet[0]);
    }

    /**
     * A dimension description to get the VWorkingLogo size.
     *
     * @return logoSize The component dimensions for this instance.
     */
    protected Dimension getLogoSize() {
        // The size is computed once from the first frame plus this instance's insets. It is then
        // cached statically, so every later instance reuses it.
        if (logoSize == null) {
            logoSize = new Dimension(iconSet[0].getIconWidth() + getInsets().left + getInsets().right,
                    iconSet[0].getIconHeight() + getInsets().top + getInsets().bottom);
        }
        return logoSize;
    }

    /**
     *  Returns the actual image size for this component, and disregards the
     *  area.
     *
     *  @return The actual logo dimensions as the same values for maximum size.
     */
    public Dimension getMaximumSize() {
        // Minimum, maximum and preferred sizes are the same, so layouts keep the logo at a fixed
        // size.
        return getLogoSize();
    }

    /**
     *  Returns the actual image size for this component, and disregards the
     *  area.
     *
     *  @return The actual logo dimensions as the same values for minimum size.
     */
    public Dimension getMinimumSize() {
        return getLogoSize();
    }

    /**
     *  Returns the actual image size for this component, and disregards the
     *  area.
     *
     *  @return The actual logo dimensions as the same values for preferred
     *          size.
     */  
    public Dimension getPreferredSize() {
        return getLogoSize();
    }

    /**
     *  Handles "working" events so that the animation can handle start
     *  messages. These are generally transmitted when some activity is
     *  occurring that the user should be aware of, because it may take several
     *  moments in which no other activities can be done.
     *
     */
    public void propertyChange(PropertyChangeEvent e) {
        if(e == null)
            return;

        String key = e.getPropertyName();
        Object o = e.getNewValue();
        // New values that are not Strings are ignored.
        if (!(o instanceof String))
            return;
        String newValue = (String)o;

        if (key.equals("vconsole.working")) {
            if (newValue.equals("true"))
                startWorking();
            else
                stopWorking();
        }
    }

    /**
     *  This thread runs and displays an animated image sequence that displays
     *  the Viper console doing something.
     */
    public void run() {
        try {
            while(true)
            {
                // The index advances before drawing, so frames cycle 1 through 13 and then 0.
                // Frame 0 is also the resting image.
                imageIndex++;
                if (imageIndex == imageCount)
                    imageIndex = 0;
                setIcon(iconSet[imageIndex]);
                repaint();
                Thread.currentThread().sleep(100);

                // The count is checked after every frame. At zero the logo resets to frame 0 and
                // the thread ends.
                synchronized (workLock) {
                    if (shouldStop == 0) {
                        imageIndex = 0;
                        setIcon(iconSet[imageIndex]);
                        repaint();
                        runner = null;
                        break;
                    }
                }
            }
        }
        catch(Exception e) {}
    }

    /**
     *  Receives VConsoleProperties to set this class's visual properties
     *  monitor.
     *
     *  @param target The VConsoleProperties implementor to latch onto.
     */
    public void setProperties(VConsoleProperties target) {
        if (target != null)
            target.addPropertyChangeListener(this);
    }



    //*****************
    //* protected
    //*****************

    /**
     *  Signals the animation to begin the animating process.
     */
    protected void startWorking() {
        synchronized (workLock) {
            if (runner == null || !(runner.isAlive()))
                runner = new Thread(this);
            shouldStop++;
            try {
                // Calling start() on a live thread throws IllegalThreadStateException, which is
                // swallowed. The increment above still counts, so repeated starts need as many stops.
                runner.start();
            }
            catch (Exception e) {}
        }
    }

    /**
     *  Signals the animation to end the animating process.
     */
    protected void stopWorking() {
        // A stop with no live thread leaves the count unchanged.
        synchronized (workLock) {
            if (runner == null || !(runner.isAlive()))
                return;
            shouldStop--;
        }
    }

}
