/*
 * All the work happens in the constructor. It collects every double-quoted string in the first
 * length chars and reads width, height, color count and chars per pixel from the first one. It
 * then maps each color key to an ARGB int and decodes the rows into a pixel array held by a
 * MemoryImageSource. Every ImageProducer method hands straight to that source, so consumers see a
 * fixed image.
 */
package com.sun.admin.cis.common;

import java.awt.Color;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.awt.image.MemoryImageSource;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Produces the image held in XPM text (the icon format of the
 * desktop's actions): the quoted strings give the size and the number
 * of colors, the color table (#rgb values, "None" for transparent,
 * and the basic color names) and the rows of pixels.
 */
public class PixmapImage implements ImageProducer {

    private MemoryImageSource source;

    public PixmapImage(char[] xpm, int length) {
        Vector strings = new Vector();
        // start is -1 outside a string; quotes pair up in order, with no escapes read.
        int start = -1;
        for (int i = 0; i < length; i++) {
            if (xpm[i] == '"') {
                if (start < 0) {
                    start = i + 1;
                } else {
                    strings.addElement(new String(xpm, start, i - start));
                    start = -1;
                }
            }
        }
        String[] header = ((String)strings.elementAt(0)).trim().split("\\s+");
        int width = Integer.parseInt(header[0]);
        int height = Integer.parseInt(header[1]);
        int colors = Integer.parseInt(header[2]);
        int cpp = Integer.parseInt(header[3]);
        Hashtable table = new Hashtable();
        for (int c = 1; c <= colors; c++) {
            String line = (String)strings.elementAt(c);
            // The first cpp chars are the key, and the rest is read as pairs such as "c #FF0000".
            // Only a c pair sets the color, so a line with no c entry maps to 0, fully
            // transparent.
            String[] parts = line.substring(cpp).trim().split("\\s+");
            int rgb = 0;
            for (int p = 0; p + 1 < parts.length; p += 2) {
                if (parts[p].equals("c")) {
                    rgb = toRGB(parts[p + 1]);
                }
            }
            table.put(line.substring(0, cpp), Integer.valueOf(rgb));
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            String row = (String)strings.elementAt(1 + colors + y);
            for (int x = 0; x < width; x++) {
                Integer rgb = (Integer)table.get(row.substring(x * cpp, (x + 1) * cpp));
                // A pixel key missing from the table also gives 0.
                pixels[y * width + x] = (rgb == null) ? 0 : rgb.intValue();
            }
        }
        // The scan size is width because the pixels are packed row by row at y * width + x.
        source = new MemoryImageSource(width, height, pixels, 0, width);
    }

    private static int toRGB(String color) {
        if (color.equalsIgnoreCase("none")) {
            return 0;
        }
        if (color.startsWith("#")) {
            String hex = color.substring(1);
            // n is the number of hex digits per channel, and the shift by 4n-8 keeps the top 8
            // bits. Example: #ff8000 gives n=2 and shift 0, so r=255, g=128, b=0; #ffff80800000
            // gives n=4, and shifting each value right by 8 gives the same color.
            int n = hex.length() / 3;
            int r = Integer.parseInt(hex.substring(0, n), 16) >> (4 * n - 8);
            int g = Integer.parseInt(hex.substring(n, 2 * n), 16) >> (4 * n - 8);
            int b = Integer.parseInt(hex.substring(2 * n), 16) >> (4 * n - 8);
            return 0xff000000 | (r << 16) | (g << 8) | b;
        }
        try {
            // Other names are read, lowercased, as static Color fields by reflection, e.g. red;
            // any failure, such as an unknown name, gives gray.
            return ((Color)Color.class.getField(color.toLowerCase()).get(null)).getRGB();
        } catch (Exception e) {
            return Color.gray.getRGB();
        }
    }

    public void addConsumer(ImageConsumer ic) {
        source.addConsumer(ic);
    }

    public boolean isConsumer(ImageConsumer ic) {
        return source.isConsumer(ic);
    }

    public void removeConsumer(ImageConsumer ic) {
        source.removeConsumer(ic);
    }

    public void startProduction(ImageConsumer ic) {
        source.startProduction(ic);
    }

    public void requestTopDownLeftRightResend(ImageConsumer ic) {
        source.requestTopDownLeftRightResend(ic);
    }
}
