/*
 * Records which parts of a larger operation failed while the operation as a whole went on. Eight
 * areas each have a failed flag; shadow, mailbox, homedir and pdc also carry the exception that
 * caused the failure. Flags and exceptions are set separately: storing an exception does not raise
 * its flag, and raising a flag does not require an exception, so readers should test the flag
 * first. A new object reports no failures and holds null exceptions.
 */
package com.sun.admin.usermgr.common;

import java.io.Serializable;

////////////////////////////////////////////////////////////////////////////
//
//      Class Name:     PartialSuccessObject
//
//      Base Class:     N/A
//
//      Description:    This class is used to communicate back partial
//                      success information.
//
////////////////////////////////////////////////////////////////////////////


public class PartialSuccessObject implements Serializable {

    private boolean shadowFailed;
    /**
     * Stays null until setShadowException is called, even when shadowFailed is true.
     */
    private Exception shadowException = null;

    private boolean groupFailed;
    /**
     * Group, autohome and userattr failures are reported by flag only, with no exception kept.
     */
    private boolean autohomeFailed;
    private boolean userattrFailed;

    private boolean aliasFailed;

    private boolean mailboxFailed;
    private Exception mailboxException= null;

    private boolean homedirFailed;
    private Exception homedirException = null;

    private boolean pdcFailed;
    private Exception pdcException = null;


    /**
     * Explicitly clears every flag, which matches Java's default for boolean fields; the
     * exceptions are left null by their initializers.
     */
    public PartialSuccessObject() {
	shadowFailed = false;
	groupFailed = false;
	autohomeFailed = false;

	aliasFailed = false;
	userattrFailed = false;

	homedirFailed = false;
	mailboxFailed = false;
	pdcFailed = false;
    }

    public boolean getAliasFailed() {
	return aliasFailed;
    }

    public boolean getAutohomeFailed() {
	return autohomeFailed;
    }

    public boolean getGroupFailed() {
	return groupFailed;
    }

    public Exception getHomedirException() {
        return homedirException;
    }

    public boolean getHomedirFailed() {
	return homedirFailed;
    }

    public Exception getMailboxException() {
        return mailboxException;
    }

    public boolean getMailboxFailed() {
	return mailboxFailed;
    }

    public Exception getPdcException() {
        return pdcException;
    }

    public boolean getPdcFailed() {
	return pdcFailed;
    }

    public Exception getShadowException() {
	return shadowException;
    }

    public boolean getShadowFailed() {
	return shadowFailed;
    }

    public boolean getUserattrFailed() {
	return userattrFailed;
    }

    public void setAliasFailed(boolean val) {
	aliasFailed = val;
    }

    public void setAutohomeFailed(boolean val) {
	autohomeFailed = val;
    }

    public void setGroupFailed(boolean val) {
	groupFailed = val;
    }

    /**
     * Does not touch homedirFailed; a caller that records a failure must set both.
     */
    public void setHomedirException(Exception val) {
	homedirException = val;
    }

    public void setHomedirFailed(boolean val) {
	homedirFailed = val;
    }

    public void setMailboxException(Exception val) {
	mailboxException = val;
    }

    public void setMailboxFailed(boolean val) {
	mailboxFailed = val;
    }

    public void setPdcException(Exception val) {
	pdcException = val;
    }

    public void setPdcFailed(boolean val) {
	pdcFailed = val;
    }

    public void setShadowException(Exception val) {
	shadowException = val;
    }

    public void setShadowFailed(boolean val) {
	shadowFailed = val;
    }

    public void setUserattrFailed(boolean val) {
	userattrFailed = val;
    }
}
