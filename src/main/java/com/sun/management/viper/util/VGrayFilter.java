/*
 * Maps each pixel's color channels separately into a lighter, narrower band, keeping alpha
 * unchanged.
 */
package com.sun.management.viper.util;

import java.awt.image.RGBImageFilter;

class VGrayFilter extends RGBImageFilter {

public VGrayFilter() {
    canFilterIndexColorModel = true;
}

public int filterRGB(int x, int y, int rgb) {
    // Each channel c becomes (c+384)/3, so 0 maps to 128 and 255 to 213.
    return 
        (rgb & 0xFF000000) |
        (((rgb & 0x00FF0000) + 0x01800000) / 3) & 0x00FF0000 |
        (((rgb & 0x0000FF00) + 0x00018000) / 3) & 0x0000FF00 |
        (((rgb & 0x000000FF) + 0x00000180) / 3) & 0x000000FF;
}
}
