package com.sun.management.viper.console.gui;

import com.sun.management.viper.util.ConsoleUtility;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Class VSplashScreen is the object representing the initial splashtime
 * window for the VConsole.
 */
public class VSplashScreen extends Window  implements Runnable  
{
	protected Image		splashImage = null;
	protected String		text = null;
	protected Font 		textFont  = null;
	protected Font 		messageFont  = null;
	protected String		splashImageFile = "images/splash.gif";
	protected int			boxWidth = 5;
	protected int			messageIndex = 0;
	protected String		messageText = null;
	protected Thread		runner = null;
	private volatile boolean	isNeeded = false;
	protected static Vector	messageQueue = new Vector();

	/**
	 * The constructor for the VSplashScreen.
	 */
	public VSplashScreen(Frame parent, String paneText) {
		super(parent);	// call the wonderful Window constructor
		text = paneText;
		loadDefaultImage();
	}

	/**
	 * A constructor for the VSplashScreen.
	 */
	public VSplashScreen(Window parent, String paneText) {
		super(parent);	// do the same for a Window parent
		text = paneText;
		loadDefaultImage();
	}

	/**
	 * A constructor for the VSplashScreen.
	 */
	public VSplashScreen(String paneText) {
		super(new Frame());	// create a nice brand new frame
		text = paneText;
		loadDefaultImage();
	}

	/**
	 * This method overrides the base Components dispose() to clean up the
	 * thread that we start dynamically to cycle message to the splashscreen.
	 */
	public void dispose() {
		isNeeded = false;
		super.dispose();
	}

	/**
	 * gets the text of the splashscreen.
	 */
	public String getText() {
		return text;
	}

	/**
	 * gets the text font of the splashscreen.
	 */
	public Font getTextFont() {
		return textFont;
	}

	/**
	 * loadDefaultImage sets the wait cursor, resets the message queue and
	 * loads the default image.
	 */
	protected void loadDefaultImage() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		messageQueue = new Vector();
		Class cls = getClass();
		ImageIcon icon = ConsoleUtility.loadImageIcon(splashImageFile,cls);
		setImage(icon);
	}

	/**
	 * a simple test for the VSplashScreen.
	 */
	public static void main(String args[]) {
		VSplashScreen test = new VSplashScreen("Solaris Management Console");
		test.show();			// give it a nice show ...
		setMessageText("Opening Console...");
	}

	/**
	 * The SplashScreen overrides the paint method for the window so that an image and text can 
	 * be drawn without including any decorations (such as borders).
	 */
	public void paint(Graphics g) {
		super.paint(g);
		try {
			g.drawImage(splashImage, 2, 2, this);

			if(textFont == null) textFont = new Font("SansSerif",Font.PLAIN,25);

			if(text != null) {
				g.setColor(Color.white);
				int goodIndex = textFont.canDisplayUpTo(text);

				if(goodIndex<0 || goodIndex > text.length()) g.setFont(textFont);

				int ypos = 100+textFont.getSize()/2;
				g.drawString(text, 10, ypos);
			}

			if(messageFont == null) messageFont = textFont.deriveFont(Font.PLAIN,14);

			if(messageText != null) {
				g.setColor(Color.white);
				int goodIndex = messageFont.canDisplayUpTo(messageText);

				if(goodIndex<0 || goodIndex > messageText.length()) g.setFont(messageFont);

				g.drawString(messageText, 16, 140);
			}
		} catch(Exception e) { }
	}

	/**
	 * The run method begins a managed thread for displaying messages on the splashscreen.
	 * It runs contiuously until the splashscreen is forced to .dispose()
	 */
	public void run() {
		while(isNeeded) {
			try {		
				messageText = null;

				try {
					messageText = (String) messageQueue.elementAt(messageIndex);
					messageIndex++;
				} catch(Throwable ex ) { }

				if(messageText != null) {
					Graphics g = getGraphics();
					if(g != null) {
						try { paint(g); } finally { g.dispose(); }
					}
				}
 
				try{
				  Thread.currentThread().sleep(500);  // sleep for 1/2 second
				} catch(InterruptedException e){ }

			} catch(Exception e1) {
			}
		}
	}
	

	/**
	 * setImage can be called to temporarily change the image that is displayed.
	 */
	public void setImage(ImageIcon icon) {
		setSize(new Dimension(icon.getIconWidth()+4, icon.getIconHeight()+4));

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(screenSize.width/2 - getSize().width/2, screenSize.height/2 - getSize().height/2);
		splashImage = icon.getImage();
		setBackground(Color.black);
	}

	/**
	 * setMessageText queues a message to be shown on the splashscreen.
	 */
	public static void setMessageText(String message) {
		messageQueue.addElement(message);
	}

	/**
	 * setText can be called to temporarily change the text that is displayed.
	 */
	public void setText(String textValue) {
		text = textValue;
	}

	/**
	 * setTextFont can be called to temporarily change the text font that is displayed.
	 */
	public void setTextFont(Font fontType) {
		textFont = fontType;
	}

	/**
	 * The show() method triggers the splashscreen.
	 */
	public void show() {
		isNeeded = true;
		runner = new Thread(this);
		super.show();
		runner.start();
	}
}
