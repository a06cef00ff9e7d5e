package com.sun.management.viperimpl.console.web.lf;

import com.sun.management.viper.console.gui.lf.VLocationBar;

/**
 * The web console's location bar: the toolbox combo and history of the
 * console's own location bar.
 */
public class WebLocationBar extends VLocationBar {
}
