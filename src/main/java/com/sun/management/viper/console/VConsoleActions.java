/*
 * Defines the string identifiers that a VConsoleEvent carries and that VConsole.consoleAction
 * compares with equals to choose a handler. The console acts itself on console lifecycle, help,
 * hyperlink and scope navigation identifiers, and forwards every other identifier to its
 * registered listeners, such as the look and feel. Because matching is by string value, every
 * constant must stay distinct. A new action needs no console change unless the console must react
 * to it.
 */
package com.sun.management.viper.console;

/**
 * "Final Constants" file that contains actions for Viper Console
 */
public interface VConsoleActions {

    // Undefined action
    public static final String UNDEFINED="vconsole.undefined";

    // Scope level actions
    public static final String NEWCONSOLE="vconsole.newconsole";
    public static final String NEWWINDOW="vconsole.newwindow";
    /**
     * Closes only the receiving console; the process exits once the shared console set becomes
     * empty.
     */
    public static final String CLOSECONSOLE="vconsole.closeconsole";
    /**
     * Closes every open console in reverse order, asking first only when more than one is open,
     * then exits.
     */
    public static final String EXITCONSOLE="vconsole.exitconsole";
    public static final String ADDHOST="vconsole.addhost";
    public static final String REMHOST="vconsole.removehost";
    public static final String UPSCOPELEVEL="vconsole.upscopelevel";
    public static final String EXPANDSCOPE="vconsole.expandscope";
    public static final String DISPLAYPROPERTIES="vconsole.displayproperties";
    public static final String REFRESH="vconsole.refresh";
    /**
     * Each help action calls an abstract method that the concrete console subclass implements.
     */
    public static final String SHOWHELPINDEX="vconsole.showhelpindex";
    public static final String SHOWHELPABOUT="vconsole.showhelpabout";
    public static final String SHOWHELPSEARCH="vconsole.showhelpsearch";
    public static final String SHOWHELPTOC="vconsole.showhelptoc";
    public static final String SHOWHELPOVERVIEW="vconsole.showhelpoverview";
    public static final String SETCONTEXTHELP="vconsole.setcontexthelp";
    /**
     * Sent by VConsole.setModel with the exposed scope node as payload after the model root is
     * added to it.
     */
    public static final String UPDATESCOPE="vconsole.updatescope";
    // Used to convey status updates
    public static final String UPDATESTATUS="vconsole.updatestatus";
    // Used to convey load progress
    public static final String UPDATEPROGRESS="vconsole.updateprogress";

    // Scope tree selection actions
    public static final String SCOPESELECTED="vconsole.scopeselected";
    /**
     * Payloads are ignored; the console takes the node from its back/next stack and replays
     * SCOPESELECTED with it, doing nothing when the stack cannot move that way.
     */
    public static final String PREVIOUSSCOPE="vconsole.previousscope";
    public static final String NEXTSCOPE="vconsole.nextscope";
    public static final String SCOPECHILDSELECTED="vconsole.scopechildselected";
    /**
     * The payload is cast to VScopeNode unchecked; if that node has a Tool the running Tool is
     * stopped and the new one started, otherwise the event is forwarded.
     */
    public static final String SCOPECHILDOPENED="vconsole.scopechildopened";

    // Content based actions
    public static final String PRIHELPSELECTION="vconsole.prihelpselection";
    public static final String SECHELPSELECTION="vconsole.sechelpselection";

    // Log Alarm
    public static final String LOGEVENT="vconsole.logevent";
    public static final String LOGALARM="vconsole.logalarm";
    public static final String CLEARLOGALARM="vconsole.clearlogalarm";
    public static final String UPDATESELINFO="vconsole.updateselinfo";

    // HyperLink based actions
    public static final String HYPERLINKEVENT="vconsole.hyperlinkevent";

    // Locale Change actions
    public static final String LOCALECHANGE="vconsole.localechange";

    public static final String MAKESCOPEVISIBLE="vconsole.makescopevisible";

    // Edit Menu actions
    public static final String DELETE="vconsole.delete";
    public static final String CUT="vconsole.cut";
    public static final String COPY="vconsole.copy";
    public static final String PASTE="vconsole.paste";
    public static final String UNDO="vconsole.undo";
    public static final String REDO="vconsole.redo";
    public static final String REPAINT="vconsole.repaint";

    // File Menu actions
    public static final String OPENCONSOLE="vconsole.openconsole";
    /**
     * Save actions are passed to the console manager and silently ignored when no manager is set.
     */
    public static final String SAVECONSOLE="vconsole.saveconsole";
    public static final String SAVECONSOLEAS="vconsole.saveconsoleas";

    // SBDA Menu actions
    public static final String FIND="vconsole.find";
    public static final String FILTER="vconsole.filter";
    public static final String SORTUP="vconsole.sortup";
    public static final String SORTDOWN="vconsole.sortdown";  
    public static final String SHOWFINDCONTROL="vconsole.showfindcontrol";
    public static final String SHOWFILTERCONTROL="vconsole.showfiltercontrol";
    public static final String STOPLOADING="vconsole.stoploading";
    public static final String PRINT="vconsole.print";  

    // Context Sensitive menu items
    public static final String DUPLICATE="vconsole.duplicate";
    public static final String RENAME="vconsole.rename";  

    // Selection
    public static final String SELECTALL="vconsole.selectall";
    public static final String DESELECTALL="vconsole.deselectall";

    public static final String DISPLAYPREFERENCES="vconsole.displaypreferences";
    /**
     * Handled by the console as a request to the manager to let the user edit the configuration.
     */
    public static final String MODIFYCONFIG="vconsole.modifyconfig";
    public static final String SHOWCONSOLELOG="vconsole.showconsolelog";

    public static final String ADDHELPSET="vconsole.addhelpset";
    public static final String REMOVEHELPSET="vconsole.removehelpset";

    public static final String ADDAUXCOMPONENT="vconsole.addauxcomponent";
    public static final String REMAUXCOMPONENT="vconsole.remauxcomponent";

    public static final String HOMETOOLBOX="vconsole.hometoolbox";

}
