package com.sun.admin.hostmgr.client;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.IClientResource;
import com.sun.admin.cis.common.ResourceStrings;
import com.sun.admin.hostmgr.common.HostException;
import com.sun.admin.hostmgr.server.HostMgr;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.management.viper.ToolContext;
import com.sun.management.viper.ToolInfrastructure;
import com.sun.management.viper.VException;

import java.util.ResourceBundle;

/**
 * This class maintains state and handles interaction with the console infrastructure.
 * Class data should always exist whenever the Console is running.
 */
public class ApplicationContext {

     private IClientResource theApp = null;
     private ToolContext toolContext = null;
     private AdminMgmtScope scope;

     /**
      * The scope is read once here, so ctx must be non-null and its MGMTSCOPE parameter must be an
      * AdminMgmtScope or the cast fails.
      */
     public ApplicationContext( IClientResource app, ToolContext ctx) {
         theApp = app;
         toolContext = ctx;
         scope = (AdminMgmtScope) ctx.getParameter("ToolContext.MGMTSCOPE");
     }

     public String getMgmtServer() {
	 return scope.getMgmtServerName();
     }

    /**
     * Get the service type, taken from the hostmgr.serviceType property
     */
     private String getServiceType() {
         // Falls back to "Viper" when the property is unset or reading it throws, for example with
         // a SecurityException.
         String rc = "Viper"; // default service type

         try {
             String stype = System.getProperty("hostmgr.serviceType");
             if (stype != null)
                 rc = stype;
         } catch (Exception ex) {
            // ignore
         }
         return rc;
     }

    /**
     * Get command specific Service wrapper which is known to hostmgr module
     */
     public ServiceWrapper getServiceWrapper(ToolInfrastructure infra)
                     throws AdminException {

         ResourceBundle rb = theApp.getResourceBundle();
         String serviceType = getServiceType();
         // The class name is built from the service type, so hostmgr.serviceType=Foo loads
         // com.sun.admin.hostmgr.client.FooServiceWrapper, which needs a public no-arg
         // constructor.
         String wrapperClass = "com.sun.admin.hostmgr.client." + serviceType + "ServiceWrapper";
         ServiceWrapper wrapper = null;
         try {
             wrapper =  (ServiceWrapper)Class.forName(wrapperClass).newInstance();
         } catch(ClassNotFoundException ex) {
             throw new HostException("EXM_HST_GUI_SERVICE_NOT_REACHABLE",
                 serviceType,
                 ResourceStrings.getString(rb, "BEANNAME"),
                 wrapperClass );
         } catch(Exception ex) {
             HostException ve = new HostException("EXM_HST_GUI_CANT_GET_SERVICE_WRAPPER",
                                 serviceType,
                                 ResourceStrings.getString(rb, "BEANNAME"),
                                 wrapperClass );
             ve.addArg( ex.getMessage());
             throw ve;
         } 
         
         // connect to server and get service beans
         try {
             // Only the Viper wrapper is connected to the server; any other wrapper is returned
             // without init.
             if (wrapper instanceof ViperServiceWrapper) {
                // get the service we are trying to access through Viper
                 HostMgr service = (HostMgr)
                                infra.getServiceByName("com.sun.admin.hostmgr.server.HostMgrImpl");
                 wrapper.init( service, infra, scope);
             }
         } catch(Exception ex) {
             // A failure in either the service lookup or init is wrapped, keeping only its
             // message.
             throw new HostException("EXM_HST_GUI_CANT_CONNECT_TO_SERVER",
                                                 ResourceStrings.getString(rb, "BEANNAME"),
                                                 ex.getMessage());
         }

         return wrapper;

     }

    /**
     * Is advanced properties different from basic one 
     */
    public boolean isAdvancedHostPropertiesSupported() {
         // if network support is enabled then support
         return isNetworksSupported();
    }

    /**
     * Are networks supported
     */

    public boolean isNetworksSupported() {
         // network entries are supported only for non DNS
         String stype = "file"; // default mode
         try {
             // The property overrides the default, and "files" is normalised to "file".
             String property = System.getProperty("hostmgr.scopeType");
             // support both file and files argument
             if (property != null) {
                 stype = property;
                 if (stype.equals("files"))
                      stype = "file";
                 if (stype.equals("dns"))
                      stype = "dns";
                 if (stype.equals("nis"))
                      stype = "nis";
                 if (stype.equals("nisplus"))
                      stype = "nisplus";
            }
         } catch (Exception ex) {
            // The scope type comes from the tool context only when reading the property throws.
            stype = ((AdminMgmtScope)toolContext.getParameter("ToolContext.MGMTSCOPE")).getMgmtScopeType();
         }
         // Only "dns" disables network support; every other value, including unknown ones, enables
         // it.
         if (stype.equals("dns")) {
              return false;
         } else {
              return true;
         } 
     }
}
