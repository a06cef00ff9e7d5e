package com.sun.management.viper.services;

import com.sun.management.viper.Service;
import java.rmi.RemoteException;

/**
 * Default Log Service interface
 *
 */
public interface Log extends Service {

    /**
     * Write one log record.
     *
     * @param source the component that logs
     * @param category the category of the record
     * @param severity the severity of the record
     * @param summaryKey resource key of the summary text
     * @param detailedKey resource key of the detailed text
     * @param args the arguments of both texts
     * @param bundleName the resource bundle holding the keys
     * @param data additional data
     */
    public void writeLog(String source, String category, int severity,
                         String summaryKey, String detailedKey, String[] args,
                         String bundleName, String data)
        throws LogException, RemoteException;
}
