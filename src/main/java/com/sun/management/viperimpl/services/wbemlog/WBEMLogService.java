package com.sun.management.viperimpl.services.wbemlog;

import com.sun.management.viper.CriticalStopException;
import com.sun.management.viper.ServiceInfrastructure;
import com.sun.management.viper.VService;
import com.sun.management.viper.services.Log;
import com.sun.management.viper.services.LogException;
import com.sun.management.viper.util.ResourceManager;
import com.sun.management.viperimpl.server.ViperWbemServer;
import com.sun.wbem.cim.CIMException;
import javax.wbem.client.CIMOMHandle;
import com.sun.wbem.utility.log.LogUtil;

import java.rmi.RemoteException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Log service that allows data to be written to the WBEM log.
 */
public class WBEMLogService extends VService implements Log {

    // common WBEM log helper class instance, set in init
    private static LogUtil logUtil = null;

    // name of resource bundle used to translate messages
    private static String resBundleName =
	"com.sun.management.viperimpl.services.wbemlog." +
	"WBEMLogServiceResources";

    // default constructor
    public WBEMLogService() {
    }

    /**
     * Initialize log service.
     *
     * @param  cntxt service instance context information
     *
     * @exception CriticalStopException if we cannot get a handle to CIMOM
     */
    public void init(ServiceInfrastructure cntxt)
        throws CriticalStopException {

	// initialize superclass
	super.init(cntxt);

	// get handle to cimom
	CIMOMHandle ch = ViperWbemServer.getCIMHandle();

	// make sure we got a handle
	if (ch != null) {
	    logUtil = LogUtil.getInstance(ch);
	} else {
	    String msg = "no_cimom_handle";
	    try {
		msg = ResourceManager.getString(msg,
		    ResourceManager.getBundle(resBundleName, this.getClass()));
	    } catch (MissingResourceException mre) {
	    }
	    throw new CriticalStopException(msg);
	}
    }

    /**
     * Write a log entry to an appropriate log service.
     *
     * @param sourceKey key of the source name in the resource bundle
     * @param category one of: system, security, application
     * @param rasSeverity severity in range: RAS_EV_FATAL (500) <= sev <=
     *        RAS_EV_INFO (100)
     * @param summaryKey key of the summary string, translated when the
     *        resource bundle is found
     * @param formatKey a key that points to a log format string in an
     *        associated resource bundle
     * @param params array of Strings substituted into the format string
     * @param bundleName name of resource bundle containing the format and
     *        source strings
     * @param data string to be attached as raw ras event record data
     * @exception LogException if entry cannot be logged
     */
    public synchronized void writeLog(String sourceKey,
				      String category,
				      int rasSeverity,
				      String summaryKey,
				      String formatKey,
				      String params[],
				      String bundleName,
				      String data)
	throws LogException, RemoteException {
	String msg = null;
	String src = null;
	String summary = summaryKey;

	ResourceBundle rb =
	    ResourceManager.getBundle(bundleName, this.getClass());
	if (rb != null) {
	    msg = ResourceManager.getFormattedString(formatKey, params, rb);
	    src = ResourceManager.getString(sourceKey, rb);
	    summary = ResourceManager.getString(summaryKey, rb);
	}

	// subsystem: 0 = application, 1 = security, 2 = system
	int nCategory = 0;
	if (category == null) {
	    nCategory = 0;
	} else if (category.equals("application")) {
	    nCategory = 0;
	} else if (category.equals("security")) {
	    nCategory = 1;
	} else if (category.equals("system")) {
	    nCategory = 2;
	}

	// map the RAS severity onto the WBEM severity levels 0, 1 and 2
	int nSeverity = 2;
	if (rasSeverity < 200) {
	    nSeverity = 0;
	} else if (rasSeverity < 400) {
	    nSeverity = 1;
	}

	try {
	    logUtil.writeLog(summary, src, msg, null, data, true,
			     nCategory, nSeverity);
  	} catch (CIMException cime) {
	    throw new LogException("WriteLogFailed", cime);
	}
    }
}
