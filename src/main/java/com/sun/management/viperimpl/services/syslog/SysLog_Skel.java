/*
 * Server-side RMI skeleton that receives a remote writeLog call and runs it on a SysLog instance.
 * dispatch first checks the caller's hash. A negative method number means the method is identified
 * by its own hash, which must match the only known value, and it is then treated as number 0.
 * Otherwise the interface hash must match. The eight arguments are read in parameter order, the
 * input stream is released, writeLog runs, and an empty normal-result stream is opened.
 */
package com.sun.management.viperimpl.services.syslog;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class SysLog_Skel implements Skeleton {

    // Constructor
    public SysLog_Skel() {}

    /**
     * Its single entry corresponds to method number 0 in dispatch.
     */
    private static final java.rmi.server.Operation[] operations =
    new java.rmi.server.Operation[] {
        new java.rmi.server.Operation("void writeLog(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)")
    };
    private static final long interfaceHash =
        1796460475533539775L;

    public void dispatch(Remote objInstance, RemoteCall objCall, int intMethodNum, long objLong)
        throws java.lang.Exception
    {
        if (intMethodNum < 0) {
            if (objLong != -2928633052866092386L) {
                throw new UnmarshalException("invalid method hash");
            }
            intMethodNum = 0;
        } else {
            if (objLong != interfaceHash) {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        // A remote object of any other type fails here with a ClassCastException.
        SysLog objLog = (SysLog) objInstance;

        switch (intMethodNum) {
        case 0: // writeLog(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String, java.lang.String[], java.lang.String, java.lang.String)
            String strArg0;
            String strArg1;
            int intArg2;
            String strArg3;
            String strArg4;
            String[] strArg5;
            String strArg6;
            String strArg7;
            try {
                // The reads must follow writeLog's parameter order exactly; the int argument is
                // read with readInt rather than readObject.
                ObjectInput objIn = objCall.getInputStream();
                strArg0 = (String) objIn.readObject();
                strArg1 = (String) objIn.readObject();
                intArg2 = objIn.readInt();
                strArg3 = (String) objIn.readObject();
                strArg4 = (String) objIn.readObject();
                strArg5 = (String[]) objIn.readObject();
                strArg6 = (String) objIn.readObject();
                strArg7 = (String) objIn.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // The input stream is released in a finally block, so it is freed even when
                // unmarshalling fails.
                objCall.releaseInputStream();
            }
            objLog.writeLog(strArg0, strArg1, intArg2, strArg3, strArg4, strArg5, strArg6, strArg7);
            try {
                // Passing true marks a normal return; nothing is written to the stream because
                // writeLog returns void.
                objCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        default:
            throw new UnmarshalException("invalid method number");
        }
    }

    public java.rmi.server.Operation[] getOperations()
    {
        // A clone is returned so callers cannot change the shared static array.
        return operations.clone();
    }
}
