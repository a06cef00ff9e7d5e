package com.sun.management.viper.console.gui.lf;

import com.sun.management.viper.console.VConsoleActionListener;
import com.sun.management.viper.console.VConsoleEvent;
import com.sun.management.viper.console.VConsoleProperties;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 *  A working bar animation that occupies a status area in the frame view. This
 *  animation represents a sign that something is happening in the app, and
 *  is watching for property changes that start and stop the animation.
 */

public class VWorkingBar extends JPanel implements
VConsoleActionListener, PropertyChangeListener, Runnable {

    //*****************
    //* protected
    //*****************

    /**
     *  The time between animation frames, in milliseconds.
     */
    protected static final int TIME_LAPSE = 150;

    /**
     *  The thread slot used to allow the bar to animate.
     */
    protected Thread animationThread = null;

    /**
     *  The bounding area of a gradient's paint area.
     */
    protected Rectangle paintBounds = null;

    /**
     *  A progressbar that can occupy this area, and repressent itself.
     */
    protected JProgressBar pBar = null;

    /**
     *  The visual properties bean listener for the bar.
     */
    protected VConsoleProperties properties = null;

    /**
     *  The gradient used to fill the animation background.
     */
    protected GradientPaint gradient = null;

    /**
     *  The set of VConsoleActionListener instances registered with this
     *  class.
     */
    protected Vector listeners = null;

    /**
     *  A counter that signals if there should be an annimation thread running.
     *  It is incremented before calling Thread.start() to begin animation,
     *  and decremented to let the animation end.
     */
    protected int shouldAnimate = 0;

    /**
     *  Guards the count together with the choice of animation thread.
     */
    private final Object workLock = new Object();



    //*****************
    //* public
    //*****************

    /**
     *  The common constructor for an instance of VWorkingBar.
     */
    public VWorkingBar() {
        super();
        setLayout(new BorderLayout());
        // The gradient runs between the background and this darker shade, so the bar always
        // contrasts with the panel.
        setForeground(this.getBackground().darker());
    }

    /**
     *  Adds a VConsoleActionListener to this object.
     *
     *  @param l The listener to be added.
     */
    public void addConsoleActionListener(VConsoleActionListener l) {
        if (listeners == null) {
            listeners = new Vector();
        }
        listeners.addElement(l);
    }

    /**
     *  Sample a "standard" console's events for recognition and handling. A
     *  progress update event places its progress bar into the status area.
     *
     *  @param e The event description to check out.
     */
    public void consoleAction(VConsoleEvent e) {
        // A null payload removes the current progress bar. A payload of any other type fails the
        // cast and is ignored.
        if (e.getID().equals("vconsole.updateprogress")) {
            try {
                setProgress((javax.swing.JProgressBar)e.getPayload());
            }
            catch (Throwable t) {}
        }
    }

    /**
     *  Distributes an event to all of a component's event listeners.
     *
     *  @param e The console event to distribute.
     */
    protected void notifyListeners(VConsoleEvent e) {
        if (listeners == null || e == null)
            return;
        for (int j = 0; j < listeners.size(); j++) {
            ((VConsoleActionListener)listeners.elementAt(j)).consoleAction(e);  
        }
    }

    /**
     * Paint the bar to the graphics context.
     *
     * @param gc The graphics context to render on.
     */
    public void paintComponent(Graphics gc)
    {
        try {
            super.paintComponent(gc);
            // Only the background is drawn until run() has built both the bounds and the gradient,
            // and again after it clears the gradient.
            if (gradient == null || paintBounds == null)
                return;
            Graphics2D gc2D = (Graphics2D)gc;
            gc2D.setPaint(gradient);
            gc2D.fill(paintBounds);
        }
        catch (Throwable t) {}
    }

    /**
     *  Handles "working" property changes, starting the animation when the
     *  value is "true" and signalling it to stop otherwise.
     *
     *  @param e The property change event that describes interesting changes
     *         to watch for.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        if (e == null)
            return;
        String propertyName = e.getPropertyName();
        try {
            if (!(propertyName.equals("vconsole.working")))
                return;
            String newValue = (String)e.getNewValue();
            if (newValue.equals("true"))
            {
                if (pBar != null)
                {
                    if (pBar.getPercentComplete() != 1.0)
                        return;
                    // The progress bar is taken out before animation resumes in the same area.
                    remove(pBar);
                    pBar = null;
                }
                // A new thread is made only when none is alive. Otherwise start() below throws
                // IllegalThreadStateException, which is swallowed, but the count has already
                // risen, so nested "true" events stack up.
                synchronized (workLock)
                {
                    if (animationThread == null || !(animationThread.isAlive()))
                    {
                        animationThread = new Thread(this);
                    }
                    shouldAnimate++;
                    animationThread.start();
                }
            }
            else
            {
                // A stop with no live animation thread leaves the count unchanged.
                synchronized (workLock)
                {
                    if (animationThread == null || !(animationThread.isAlive()))
                        return;
                    if (shouldAnimate > 0)
                        shouldAnimate--;
                }
            }
        }
        catch (Throwable t) {} 
    }

    /**
     *  This is the animation loop for the working bar. Current animation
     *  consists of a ramping fade in effect, followed by a fade out.
     */
    public void run() {
        try {
            int shouldAnimate_;
            // Each pattern frame re-reads the count, and animation ends once it reaches zero or
            // below. The thread gives up its slot under the lock, so a start that comes after
            // the last check makes a new thread.
            while (true) {
                synchronized (workLock) {
                    if (shouldAnimate <= 0) {
                        animationThread = null;
                        break;
                    }
                }

                //*************************
                //* "Start" pattern
                //*

                Dimension size = getSize();
                int count1 = 0;
                // Worked example: at a width of 300, beD = 201 and downLimit = 603. The bar grows
                // 6 px per 150 ms frame up to 201 px, about 34 frames. It then slides right 6 px
                // per frame until its left edge passes 300.
                int beD = (int)(size.width * .67);
                int downLimit = (beD * 3);
                int counter = 0;
                int plusCount = 6;
                int barWidth;


                while (counter <= downLimit) {
                    if (counter >= beD)
                        barWidth = beD;
                    else
                        barWidth = counter;
                    paintBounds =
                        new Rectangle(count1,2,barWidth,size.height-4);
                    gradient =
                    new GradientPaint(count1,0.0f,getBackground(),counter,0.0f,
                        getForeground());
                    repaint();
                    Thread.currentThread().sleep(TIME_LAPSE); 
                    if (counter >= beD)
                        count1 += plusCount;
                    if (count1 > size.width)
                        break;
                    counter += plusCount;
                    synchronized (workLock) {
                        shouldAnimate_= shouldAnimate;
                    }
                    if (shouldAnimate_ <= 0)
                        break;
                }

                //**********************
                //* "End" pattern
                //*

                counter = barWidth = size.width;
                // At a width of 300, count1 = 102. The bar starts at x = 300 and moves left 6 px
                // per frame. Once x ≤ 102 it narrows 6 px per frame, and it stops when its width
                // drops below 102.
                count1 = (int)(size.width * .34);
                synchronized (workLock) {
                    shouldAnimate_= shouldAnimate;
                }
                // Checking between patterns keeps a stop from starting the fade-out.
                if (shouldAnimate_ <= 0)
                    continue;
                while(counter >= (-downLimit)) {
                    paintBounds = new Rectangle(counter,2,barWidth,size.height-4);
                    gradient =
                    new GradientPaint(counter,0.0f,getForeground(),barWidth,0.0f,
                        getBackground());
                    repaint();
                    Thread.currentThread().sleep(TIME_LAPSE); 
                    if (counter <= count1)
                        barWidth -= plusCount;
                    if (barWidth < count1)
                        break;
                    counter -= plusCount;
                    synchronized (workLock) {
                        shouldAnimate_= shouldAnimate;
                    }
                    if (shouldAnimate_ <= 0)
                        break;
                }
            }

            // With no gradient, the last repaint leaves only the plain background.
            gradient = null;
            repaint();
        }
        catch(Throwable t) {}
    }

    /**
     *  When a progress bar is sent into the status area, the animation is
     *  signalled to stop and the progress bar is inserted into the area. A
     *  null bar removes the current progress bar.
     *
     *  @param barProgress The progress bar to place in the status area.
     */
    protected void setProgress(JProgressBar barProgress) {
        if (barProgress != null) {
            // Zeroing the count ends the animation at its next check, however many starts are
            // pending.
            synchronized (workLock) {
                shouldAnimate = 0;
            }
            // removeAll also drops any earlier progress bar, so at most one is shown.
            this.removeAll();
            this.add(barProgress, BorderLayout.CENTER);
            pBar = barProgress;
            this.validate();
            this.repaint();
        }
        else if (pBar != null) {
            this.remove(pBar);
            pBar = null;
            this.validate();
            this.repaint();
        }
    }

    /**
     *  Receives VConsoleProperties to set this class's visual properties
     *  monitor.
     *
     *  @param target The VConsoleProperties implementor to latch onto.
     */
    public void setProperties(VConsoleProperties target) {
        properties = target;
        if (properties != null)
            properties.addPropertyChangeListener(this);
    }

}
