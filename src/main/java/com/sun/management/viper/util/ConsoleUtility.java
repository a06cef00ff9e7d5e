package com.sun.management.viper.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.io.UnsupportedEncodingException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
    ConsoleUtility is a static reference of console widget helping methods
 */
public class ConsoleUtility {

    protected static ImageFilter grayFilter = new VGrayFilter();
	
	
	// virtual key codes whose key text getKeyStroke() can match
	protected static final int aiAWTVirtualKeys[] = {
        KeyEvent.VK_BACK_SPACE,        // 0x08
        KeyEvent.VK_TAB,               // 0x09
        KeyEvent.VK_CANCEL,            // 0x03
        KeyEvent.VK_CLEAR,             // 0x0C
        KeyEvent.VK_SHIFT,             // 0x10
        KeyEvent.VK_CONTROL,           // 0x11
        KeyEvent.VK_ALT,               // 0x12
        KeyEvent.VK_PAUSE,             // 0x13
        KeyEvent.VK_CAPS_LOCK,         // 0x14
        KeyEvent.VK_ESCAPE,            // 0x1B
        KeyEvent.VK_SPACE,             // 0x20
        KeyEvent.VK_PAGE_UP,           // 0x21
        KeyEvent.VK_PAGE_DOWN,         // 0x22
        KeyEvent.VK_END,               // 0x23
        KeyEvent.VK_HOME,              // 0x24
        KeyEvent.VK_LEFT,              // 0x25
        KeyEvent.VK_UP,                // 0x26
        KeyEvent.VK_RIGHT,             // 0x27
        KeyEvent.VK_DOWN,              // 0x28
        KeyEvent.VK_COMMA,             // 0x2C
        KeyEvent.VK_PERIOD,            // 0x2E
        KeyEvent.VK_SLASH,             // 0x2F
        KeyEvent.VK_SEMICOLON,         // 0x3B
        KeyEvent.VK_EQUALS,            // 0x3D
        KeyEvent.VK_OPEN_BRACKET,      // 0x5B
        KeyEvent.VK_BACK_SLASH,        // 0x5C
        KeyEvent.VK_CLOSE_BRACKET,     // 0x5D
        KeyEvent.VK_NUMPAD0,           // 0x60
        KeyEvent.VK_NUMPAD1,           // 0x61
        KeyEvent.VK_NUMPAD2,           // 0x62
        KeyEvent.VK_NUMPAD3,           // 0x63
        KeyEvent.VK_NUMPAD4,           // 0x64
        KeyEvent.VK_NUMPAD5,           // 0x65
        KeyEvent.VK_NUMPAD6,           // 0x66
        KeyEvent.VK_NUMPAD7,           // 0x67
        KeyEvent.VK_NUMPAD8,           // 0x68
        KeyEvent.VK_NUMPAD9,           // 0x69
        KeyEvent.VK_MULTIPLY,          // 0x6A
        KeyEvent.VK_ADD,               // 0x6B
        KeyEvent.VK_SEPARATER,         // 0x6C
        KeyEvent.VK_SUBTRACT,          // 0x6D
        KeyEvent.VK_DECIMAL,           // 0x6E
        KeyEvent.VK_DIVIDE,            // 0x6F
        KeyEvent.VK_DELETE,            // 0x7F // ASCII DEL
        KeyEvent.VK_NUM_LOCK,          // 0x90
        KeyEvent.VK_SCROLL_LOCK,       // 0x91
        KeyEvent.VK_PRINTSCREEN,       // 0x9A
        KeyEvent.VK_INSERT,            // 0x9B
        KeyEvent.VK_HELP,              // 0x9C
        KeyEvent.VK_META,              // 0x9D
        KeyEvent.VK_BACK_QUOTE,        // 0xC0
        KeyEvent.VK_QUOTE,             // 0xDE
        KeyEvent.VK_FINAL,             // 0x18
        KeyEvent.VK_NONCONVERT,        // 0x1C
        KeyEvent.VK_CONVERT,           // 0x1D
        KeyEvent.VK_ACCEPT,            // 0x1E
        KeyEvent.VK_MODECHANGE,        // 0x1F
        KeyEvent.VK_KANA,              // 0x15
        KeyEvent.VK_KANJI,             // 0x19
        KeyEvent.VK_0,                 // 0x30
        KeyEvent.VK_1,                 // 0x31
        KeyEvent.VK_2,                 // 0x32
        KeyEvent.VK_3,                 // 0x33
        KeyEvent.VK_4,                 // 0x34
        KeyEvent.VK_5,                 // 0x35
        KeyEvent.VK_6,                 // 0x36
        KeyEvent.VK_7,                 // 0x37
        KeyEvent.VK_8,                 // 0x38
        KeyEvent.VK_9,                 // 0x39
        KeyEvent.VK_A,                 // 0x41
        KeyEvent.VK_B,                 // 0x42
        KeyEvent.VK_C,                 // 0x43
        KeyEvent.VK_D,                 // 0x44
        KeyEvent.VK_E,                 // 0x45
        KeyEvent.VK_F,                 // 0x46
        KeyEvent.VK_G,                 // 0x47
        KeyEvent.VK_H,                 // 0x48
        KeyEvent.VK_I,                 // 0x49
        KeyEvent.VK_J,                 // 0x4A
        KeyEvent.VK_K,                 // 0x4B
        KeyEvent.VK_L,                 // 0x4C
        KeyEvent.VK_M,                 // 0x4D
        KeyEvent.VK_N,                 // 0x4E
        KeyEvent.VK_O,                 // 0x4F
        KeyEvent.VK_P,                 // 0x50
        KeyEvent.VK_Q,                 // 0x51
        KeyEvent.VK_R,                 // 0x52
        KeyEvent.VK_S,                 // 0x53
        KeyEvent.VK_T,                 // 0x54
        KeyEvent.VK_U,                 // 0x55
        KeyEvent.VK_V,                 // 0x56
        KeyEvent.VK_W,                 // 0x57
        KeyEvent.VK_X,                 // 0x58
        KeyEvent.VK_Y,                 // 0x59
        KeyEvent.VK_Z,                 // 0x5A
        KeyEvent.VK_F1,                // 0x70
        KeyEvent.VK_F2,                // 0x71
        KeyEvent.VK_F3,                // 0x72
        KeyEvent.VK_F4,                // 0x73
        KeyEvent.VK_F5,                // 0x74
        KeyEvent.VK_F6,                // 0x75
        KeyEvent.VK_F7,                // 0x76
        KeyEvent.VK_F8,                // 0x77
        KeyEvent.VK_F9,                // 0x78
        KeyEvent.VK_F10,               // 0x79
        KeyEvent.VK_F11,               // 0x7A
        KeyEvent.VK_F12                // 0x7B
		};

	public static final String ALT_MOD = "ALT";
	public static final String SHIFT_MOD = "SHIFT";
	public static final String CTRL_MOD = "CONTROL";
	public static final String META_MOD = "META";

	
    /**
       Returns a gray image icon for disabled state.
       
       @param img image icon
       
       @return disabled form of icon
     */
    public static ImageIcon getDisabledIcon(ImageIcon img) {
        if (img == null) {
            return null;
        }

        ImageIcon retval = null;

        try {
            // The shared grayFilter serves as a prototype; FilteredImageSource asks it for a
            // separate instance for each image consumer. Failures are logged and give null.
            retval = new ImageIcon(
                    Toolkit.getDefaultToolkit().createImage(
                            new FilteredImageSource(
                                    img.getImage().getSource(), 
                                    ConsoleUtility.grayFilter)));

        } catch (Throwable t) {
            Debug.trace("ConsoleUtility", Debug.ERROR, "Could not get " + 
                    "disabled icon", t);
        }

        return retval;
    }

    /**
        Return parent frame from current.
         
        @param c component
     
        @return parent frame 
     */
    public static Frame getFrame(Component c) {

        try {
            // This walks up the parent chain. A null component, or one with no Frame ancestor,
            // ends with c null, and the cast gives null.
            for (; (c != null && !(c instanceof Frame)); 
                c = c.getParent()) {
            }

            return (Frame) c;
        } catch (Exception e) {
            // no frame, so don't have a frame
            return null;
        }
    }

	/**
		Helper method that returns a KeyStroke object that we want to use.
	 */
	public static KeyStroke getKeyStroke(String key) {
		if (key == null) {
			return null;
		}
		
		try {
				
			// Upper-casing lets modifier names match in any case.
			key = key.toUpperCase();

			int offset = 0;
			int mods = 0;

			// Modifiers must come first, spelled ALT, SHIFT, CONTROL or META, each followed by
			// exactly one separator character of any kind. "control shift f5" moves offset to 8,
			// then to 14, leaving "F5" with the CTRL and SHIFT masks.
			do {
				if (key.startsWith(ALT_MOD, offset)) {
					offset += ALT_MOD.length();
					offset++; // skip the separator after the modifier
					mods |= KeyEvent.ALT_MASK;
				} else if (key.startsWith(SHIFT_MOD, offset)) {
					offset += SHIFT_MOD.length();
					offset++;
					mods |= KeyEvent.SHIFT_MASK;
				} else if (key.startsWith(CTRL_MOD, offset)) {
					offset += CTRL_MOD.length();
					offset++;
					mods |= KeyEvent.CTRL_MASK;
				} else if (key.startsWith(META_MOD, offset)) {
					offset += META_MOD.length();
					offset++;
					mods |= KeyEvent.META_MASK;
				} else {
					break;
				}
			} while (true);

			// A modifier with nothing after it, such as "ALT", moves offset past the end.
			// substring then throws, and null is returned after logging.
			if (offset > 0) {
				key = key.substring(offset);
			}

			// The table is scanned from its end, so entry order decides which code wins when two
			// share a key text. That text comes from KeyEvent.getKeyText, which AWT allows to be
			// localized, so matching follows the running locale.
			int index = aiAWTVirtualKeys.length;
			while (index-- > 0) {
				if (key.equalsIgnoreCase(
						KeyEvent.getKeyText(aiAWTVirtualKeys[index]))){
					return KeyStroke.getKeyStroke(aiAWTVirtualKeys[index], mods);
				}
			}
		} catch (Throwable t) {
			Debug.trace("ConsoleUtility", Debug.ERROR, 
						"Problem getting keystroke for: " + key, t);
		}

		return null;
	}


    /**
       Loads and returns an <i>Image Icon</i> from a <tt>URL</tt> 
       derived from the class reference passed and the name of the resource.
            
       @param res file path
       @param javaclass java class reference
     
       @return image icon
     */
    public static ImageIcon loadImageIcon(String res, Class javaclass) {
        ImageIcon retval = null;

        try {
            // Failures are logged and give null instead of propagating.
            retval = Java2ImageLoader.loadImageIcon(res, javaclass);
        } catch (Throwable t) {
            Debug.trace("ConsoleUtility", Debug.ERROR, "Could not load image " + 
                    "icon: " + res, t);
        }

        return retval;
    }


    /**
       Load image from relative path & baseURL
       
       @param base base url
       @param res file path
     
       @return image icon
     */
    public static ImageIcon loadImageIcon(URL base, String res) {
        ImageIcon retval = null;

        try {
            // res is resolved against base. A malformed URL or load failure is logged and gives
            // null.
            retval = Java2ImageLoader.loadImageIcon(new URL(base, res));
        } catch (Throwable t) {
            Debug.trace("ConsoleUtility", Debug.ERROR, "Could not load " + 
                    "image icon: " + res, t);
        }

        return retval;
    }


	/**
	   Returns a binary <i>byte array</i> from raw file.
       
	   @param res file path
	   @param javaclass java class reference
         
	   @return raw file byte array 
	 */
	public static byte[] loadRawFile(String res, Class javaclass) {
        byte[] retval = null;

        try {
            retval = Java2FileLoader.loadFile(res, javaclass);
        } catch (Throwable t) {
            Debug.trace("ConsoleUtility", Debug.ERROR, "Could not load raw " + 
                    "file: " + res, t);
        }

        return retval;
	}


    /**
        Returns the text of a file.
        
        @param res file path
        @param javaclass java class reference
        @param charset char set
  
        @return text
     */
    public static String loadTextFile(String res, Class javaclass, 
            String charset) {

        String retval = null;

        try {
            byte[] rawdata = loadRawFile(res, javaclass);

            if (rawdata != null) {
                if (charset != null) {
                    retval = new String(rawdata, charset);
                } else {
                    // Without a charset, the bytes are first decoded with the platform default
                    // only to search for a declaration.
                    retval = new String(rawdata);

                    String dsearch = "charset=";
                    int start = retval.indexOf(dsearch);

                    if (start >= 0) {
                        String subset = 
                                retval.substring(start + dsearch.length());
                        if (subset.startsWith("\"")) {
                            subset = subset.substring(1);
                        }
                        // The charset runs from after "charset=" and any opening double quote
                        // to the next double quote, as in
                        // content="text/html; charset=UTF-8". If no quote follows, substring
                        // throws and the text stays decoded with the platform default.
                        charset = 
                                subset.substring(0, subset.indexOf('\"'));
                        retval = new String(rawdata, charset);
                    }
                }
            }

        } catch (UnsupportedEncodingException e) {
            // On an unknown charset the caller gets this error text, not null. null means the file
            // could not be read.
            retval = new String("Error: Unsupported encoding `" + charset 
                    + "' for file " + res);
            Debug.trace("ConsoleUtility", Debug.ERROR, retval, e);
        } catch (Throwable t) {
            Debug.trace("ConsoleUtility", Debug.ERROR, "Could not load text " + 
                    "file: " + res, t);
        }

        return retval;
    }
}
