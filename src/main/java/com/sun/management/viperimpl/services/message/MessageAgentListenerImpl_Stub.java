/*
 * Acts as the client-side RMI proxy for MessageAgentListener: each interface call is forwarded
 * through the inherited RemoteRef together with a reflective Method looked up once in the static
 * initializer. Runtime, remote and declared exceptions pass through unchanged, while any other
 * checked exception is wrapped in UnexpectedException.
 */
package com.sun.management.viperimpl.services.message;

import com.sun.management.viper.VMessage;
import com.sun.management.viper.services.MessageException;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class MessageAgentListenerImpl_Stub extends RemoteStub implements MessageAgentListener, Remote {

    private static final long serialVersionUID = 2;

    /**
     * Resolved once when the class loads and shared by every instance; both invoke calls depend on
     * these being set.
     */
    private static Method $method_getMode_0;
    private static Method $method_handleMessage_1;

    /**
     * Lazily cached Class objects: each ternary loads a class only while its field is null, so the
     * second lookup reuses the first.
     */
    static java.lang.Class messageAgentListenerClass;
    static java.lang.Class vMessageClass;

    static {
        try {
            java.lang.Class c =
                (messageAgentListenerClass != null) ? messageAgentListenerClass :
                (messageAgentListenerClass = loadClass("com.sun.management.viperimpl.services.message.MessageAgentListener"));
            $method_getMode_0 = c.getMethod("getMode", new java.lang.Class[] {});
            c = (messageAgentListenerClass != null) ? messageAgentListenerClass :
                (messageAgentListenerClass = loadClass("com.sun.management.viperimpl.services.message.MessageAgentListener"));
            $method_handleMessage_1 = c.getMethod("handleMessage", new java.lang.Class[] {vMessageClass != null ? vMessageClass : (vMessageClass  = loadClass("com.sun.management.viper.VMessage")) });
        } catch (java.lang.NoSuchMethodException e) {
            // A missing interface method aborts class initialization with an Error, so no stub can
            // then be constructed.
            throw new java.lang.NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    // constructors
    public MessageAgentListenerImpl_Stub(RemoteRef ref) {
        super(ref);
    }
 static java.lang.Class loadClass(java.lang.String className) {
            try {
                return java.lang.Class.forName(className);
            } catch (java.lang.ClassNotFoundException e) {
                // Static initializers cannot throw checked exceptions, so the failure is rethrown
                // as an Error.
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }


    // methods from remote interfaces

    // implementation of getMode()
    public int getMode()
         throws RemoteException
    {
        try {
            // getMode takes no arguments, so null is passed; the long identifies the method to the
            // remote side.
            Object $result = ref.invoke(this, $method_getMode_0, null, 5950208644117489557L);
            // The remote int result arrives boxed as an Integer.
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            // Caught before Exception so that runtime and remote failures reach the caller
            // unwrapped.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of handleMessage(VMessage)
    public void handleMessage(VMessage $param_VMessage_1)
         throws MessageException, RemoteException
    {
        try {
            ref.invoke(this, $method_handleMessage_1, new java.lang.Object[] {$param_VMessage_1}, 9024857618002300908L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MessageException e) {
            // MessageException is declared by handleMessage, so it is rethrown rather than
            // wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
