/*
 * Client-side Java RMI proxy for the HostMgr remote interface: each public method sends its
 * arguments to the remote object and hands back the remote result for hosts, networks, templates
 * and tnrhdb entries. A static initializer checks once whether RemoteRef offers invoke(Remote,
 * Method, Object[], long) and looks up a reflective Method for each interface method; useNewInvoke
 * then chooses, on every call, between that single reflective invoke and the older newCall, write
 * arguments, invoke, read result, done sequence indexed into the operations table. Both paths
 * share one exception funnel that passes runtime, remote and AdminException errors through
 * unchanged and wraps any other checked exception in UnexpectedException. The stub holds no
 * per-call state beyond the inherited ref, so any ordering among the Prime, Next and End listing
 * calls is kept by the remote side.
 */
package com.sun.admin.hostmgr.server;

import com.sun.admin.cis.common.AdminException;
import com.sun.admin.cis.common.ListProperties;
import com.sun.admin.hostmgr.common.HostAuthException;
import com.sun.admin.hostmgr.common.HostData;
import com.sun.admin.hostmgr.common.NetworkData;
import com.sun.admin.hostmgr.common.TemplateData;
import com.sun.admin.hostmgr.common.TnrhdbData;
import com.sun.management.viper.AdminMgmtScope;
import com.sun.wbem.utility.directorytable.DirectoryTableException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Final stub that implements HostMgr purely by forwarding; every method body is the same template,
 * differing only in the Method field or operations index, the number and order of arguments
 * written, how the result is read back, and whether DirectoryTableException is passed through.
 * When adding or changing an interface method, the Method field, the static lookup, the operations
 * entry, the index and the hash all have to change together.
 */
public final class HostMgrImpl_Stub extends RemoteStub implements HostMgr {
    /**
     * Signature table for the older call path: each method passes its own position here to
     * newCall, so entry 0 must describe addHost, entry 32 setTnrhdb, and so on. The entries are
     * sorted by method name; inserting or reordering one shifts every later index and makes the
     * remote side run a different method than the caller meant.
     */
    private static final Operation[] operations = {new Operation("void addHost(com.sun.admin.hostmgr.common.HostData)"), new Operation("void addNetwork(com.sun.admin.hostmgr.common.NetworkData)"), new Operation("void addTemplate(com.sun.admin.hostmgr.common.TemplateData)"), new Operation("void deleteHost(com.sun.admin.hostmgr.common.HostData)"), new Operation("void deleteNetwork(com.sun.admin.hostmgr.common.NetworkData)"), new Operation("void deleteTnrhdb(com.sun.admin.hostmgr.common.TnrhdbData)"), new Operation("void deleteTnrhtp(com.sun.admin.hostmgr.common.TemplateData)"), new Operation("com.sun.admin.hostmgr.common.HostData getHostByAddress(java.lang.String)"), new Operation("com.sun.admin.hostmgr.common.HostData getHostByNameAddr(java.lang.String, java.lang.String)"), new Operation("java.util.Vector getHostOtherAddrs(com.sun.admin.hostmgr.common.HostData)"), new Operation("java.util.Vector getHostsByName(java.lang.String)"), new Operation("com.sun.admin.hostmgr.common.NetworkData getNetwork(com.sun.admin.hostmgr.common.NetworkData)"), new Operation("com.sun.admin.hostmgr.common.NetworkData getNetworkByAddr(java.lang.String)"), new Operation("java.lang.String getTemplateByAddress(java.lang.String)"), new Operation("void initializeScope(com.sun.management.viper.AdminMgmtScope)"), new Operation("java.util.Vector listHosts(com.sun.admin.cis.common.ListProperties)"), new Operation("java.util.Vector listHostsByNetwork(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)"), new Operation("void listHostsByNetworkEnd()"), new Operation("java.util.Vector listHostsByNetworkNext()"), new Operation("int listHostsByNetworkPrime(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)"), new Operation("void listHostsEnd()"), new Operation("java.util.Vector listHostsNext()"), new Operation("int listHostsPrime(com.sun.admin.cis.common.ListProperties)"), new Operation("java.util.Vector listNetworkSubnets(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.cis.common.ListProperties)"), new Operation("java.util.Vector listNetworks(com.sun.admin.cis.common.ListProperties)"), new Operation("java.util.Vector listTemplates()"), new Operation("java.util.Vector listTnrhdb(java.lang.String)"), new Operation("java.util.Vector listTnrhdbByIPAddress(java.lang.String, java.lang.String)"), new Operation("void modTemplate(com.sun.admin.hostmgr.common.TemplateData, com.sun.admin.hostmgr.common.TemplateData)"), new Operation("int renameHost(com.sun.admin.hostmgr.common.HostData, java.lang.String, java.lang.Integer)"), new Operation("void setHost(com.sun.admin.hostmgr.common.HostData, com.sun.admin.hostmgr.common.HostData)"), new Operation("void setNetwork(com.sun.admin.hostmgr.common.NetworkData, com.sun.admin.hostmgr.common.NetworkData)"), new Operation("int setTnrhdb(com.sun.admin.hostmgr.common.TnrhdbData)")};
    /**
     * Interface-wide hash sent with every newCall on the older path; the methods pass the same
     * value as a literal rather than reading this field, so both places must be changed together
     * if the interface hash changes.
     */
    private static final long interfaceHash = -16703063282759378L;
    /**
     * Fixes the serialization version of stub instances, since RemoteStub objects are serialized
     * when a reference is passed between virtual machines; both ends must agree on it.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set by the static initializer: true only when RemoteRef has the four-argument invoke and
     * every Method lookup below succeeded; false sends all calls down the operations-table path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the interface methods, filled in by the static initializer and used
     * only when useNewInvoke is true; the numeric suffix matches the method's position in
     * operations, and the fields stay null if the lookups fail.
     */
    private static Method $method_addHost_0;
    private static Method $method_addNetwork_1;
    private static Method $method_addTemplate_2;
    private static Method $method_deleteHost_3;
    private static Method $method_deleteNetwork_4;
    private static Method $method_deleteTnrhdb_5;
    private static Method $method_deleteTnrhtp_6;
    private static Method $method_getHostByAddress_7;
    private static Method $method_getHostByNameAddr_8;
    private static Method $method_getHostOtherAddrs_9;
    private static Method $method_getHostsByName_10;
    private static Method $method_getNetwork_11;
    private static Method $method_getNetworkByAddr_12;
    private static Method $method_getTemplateByAddress_13;
    private static Method $method_initializeScope_14;
    private static Method $method_listHosts_15;
    private static Method $method_listHostsByNetwork_16;
    private static Method $method_listHostsByNetworkEnd_17;
    private static Method $method_listHostsByNetworkNext_18;
    private static Method $method_listHostsByNetworkPrime_19;
    private static Method $method_listHostsEnd_20;
    private static Method $method_listHostsNext_21;
    private static Method $method_listHostsPrime_22;
    private static Method $method_listNetworkSubnets_23;
    private static Method $method_listNetworks_24;
    private static Method $method_listTemplates_25;
    private static Method $method_listTnrhdb_26;
    private static Method $method_listTnrhdbByIPAddress_27;
    private static Method $method_modTemplate_28;
    private static Method $method_renameHost_29;
    private static Method $method_setHost_30;
    private static Method $method_setNetwork_31;
    private static Method $method_setTnrhdb_32;
    /**
     * Cached Class objects filled lazily by the static initializer; static fields start as null,
     * so each is loaded through classForName on first use and reused for every later lookup that
     * names the same type.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class hostMgrClass;
    static Class hostDataClass;
    static Class networkDataClass;
    static Class templateDataClass;
    static Class tnrhdbDataClass;
    static Class stringClass;
    static Class adminMgmtScopeClass;
    static Class listPropertiesClass;
    static Class integerClass;

    /**
     * Leaves the inherited ref unset; every call method dereferences ref, so a stub built this way
     * must have its reference supplied before any remote method is called.
     */
    public HostMgrImpl_Stub() {
    }

    /**
     * Normal way to build a working stub: the RemoteRef given here is what every method uses to
     * reach the remote object.
     */
    public HostMgrImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Sends one HostData to the remote addHost and returns nothing. On the reflective path the
     * arguments travel as an Object array; on the older path the same object is written to the
     * call stream, then the call runs and its connection is released.
     */
    public void addHost(HostData hostData) throws AdminException, HostAuthException, RemoteException {
        try {
            // Chosen once at class load; the same branch is taken on every call for the life of
            // the class.
            if (useNewInvoke) {
                // The long is the method hash the RMI runtime sends so the remote side can find
                // the method; it must match the hash of the same signature there, so changing the
                // addHost signature requires a new value.
                this.ref.invoke(this, $method_addHost_0, new Object[]{hostData}, -1913430817152694497L);
            } else {
                // Index 0 picks the addHost entry of operations; the interface hash lets the
                // remote side reject a stub built for a different interface.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 0, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    // Arguments are written in parameter order, and the receiving side reads them
                    // back in that same order.
                    objectOutput.writeObject(hostData);
                } catch (IOException iOException) {
                    // MarshalException is a RemoteException, so the outer catch for
                    // RemoteException rethrows it unchanged rather than wrapping it.
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                // Runs the remote call; for a void method there is no result to read, so done
                // follows directly.
                this.ref.invoke(remoteCall);
                // Releases the call's connection back to the reference; this is reached only when
                // invoke returns normally.
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Forwards one NetworkData to the remote addNetwork with no result; same shape as addHost,
     * using operations index 1 and the addNetwork hash.
     */
    public void addNetwork(NetworkData networkData) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_addNetwork_1, new Object[]{networkData}, 8515741106796965571L);
            } else {
                // Index 1 must stay paired with the addNetwork entry of operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 1, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(networkData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Forwards one TemplateData to the remote addTemplate with no result. Unlike addHost, this
     * method also declares DirectoryTableException, so it gets its own catch that passes that type
     * through instead of wrapping it.
     */
    public void addTemplate(TemplateData templateData) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_addTemplate_2, new Object[]{templateData}, -2253015015419896283L);
            } else {
                // Index 2 selects the addTemplate signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 2, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(templateData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Loads a class by name for the static initializer and converts ClassNotFoundException into
     * NoClassDefFoundError; being an Error, that escapes the initializer's NoSuchMethodException
     * catch and fails class loading instead of falling back to the older call path.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Forwards one HostData to the remote deleteHost with no result; operations index 3, hash
     * matched to the deleteHost signature.
     */
    public void deleteHost(HostData hostData) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_deleteHost_3, new Object[]{hostData}, -3766246474438982122L);
            } else {
                // Index 3 selects the deleteHost signature; it must match the position of that
                // entry in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 3, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(hostData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Forwards one NetworkData to the remote deleteNetwork with no result; operations index 4.
     */
    public void deleteNetwork(NetworkData networkData) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_deleteNetwork_4, new Object[]{networkData}, -1658152878772115433L);
            } else {
                // Index 4 selects the deleteNetwork signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 4, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(networkData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Forwards one TnrhdbData to the remote deleteTnrhdb with no result; operations index 5, and
     * DirectoryTableException is passed through as declared.
     */
    public void deleteTnrhdb(TnrhdbData tnrhdbData) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_deleteTnrhdb_5, new Object[]{tnrhdbData}, 6961515257761956847L);
            } else {
                // Index 5 selects the deleteTnrhdb signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 5, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(tnrhdbData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Forwards one TemplateData to the remote deleteTnrhtp with no result; operations index 6,
     * with DirectoryTableException passed through.
     */
    public void deleteTnrhtp(TemplateData templateData) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_deleteTnrhtp_6, new Object[]{templateData}, -6493199571168161977L);
            } else {
                // Index 6 selects the deleteTnrhtp signature, whose parameter is TemplateData
                // rather than TnrhdbData.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 6, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(templateData);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Looks up a host by a single String and returns the remote HostData. This is the first method
     * with a result: the reflective path casts invoke's Object return, while the older path reads
     * one object from the call's input stream after invoke.
     */
    public HostData getHostByAddress(String string) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                // invoke returns the remote result as Object; the cast fails with
                // ClassCastException, a RuntimeException passed straight through, if the remote
                // side sends some other type.
                return (HostData)this.ref.invoke(this, $method_getHostByAddress_7, new Object[]{string}, -5373671177970982132L);
            }
            // Index 7 selects the getHostByAddress signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 7, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // The call must run before getInputStream, since the result is only available once the
            // remote side has replied.
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reading the result can fail on a stream error or on a class the local side
                // cannot load; both become UnmarshalException below.
                return (HostData)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                // In finally so the connection is released whether the result is read, fails to
                // read, or fails to cast.
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Looks up a host from two Strings and returns the remote HostData; both strings travel in
     * parameter order, so swapping them at the call site changes the meaning on the remote side.
     */
    public HostData getHostByNameAddr(String string, String string2) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (HostData)this.ref.invoke(this, $method_getHostByNameAddr_8, new Object[]{string, string2}, -1616006855292099166L);
            }
            // Index 8 selects the getHostByNameAddr signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 8, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // The first String is written before the second; the remote side reads them back
                // in the same order.
                objectOutput.writeObject(string);
                objectOutput.writeObject(string2);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (HostData)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a HostData and returns the Vector the remote getHostOtherAddrs produces; the element
     * types inside the Vector are not checked here.
     */
    public Vector getHostOtherAddrs(HostData hostData) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_getHostOtherAddrs_9, new Object[]{hostData}, -3803523300572452165L);
            }
            // Index 9 selects the getHostOtherAddrs signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 9, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(hostData);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Only the outer Vector type is checked by this cast; elements are used as
                // deserialized.
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends one String and returns the remote Vector from getHostsByName; operations index 10.
     */
    public Vector getHostsByName(String string) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_getHostsByName_10, new Object[]{string}, 8942568826682154769L);
            }
            // Index 10 selects the getHostsByName signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 10, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a NetworkData and returns the NetworkData the remote getNetwork produces; the result
     * is a new deserialized object, not the argument passed in.
     */
    public NetworkData getNetwork(NetworkData networkData) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (NetworkData)this.ref.invoke(this, $method_getNetwork_11, new Object[]{networkData}, -4848294222585850833L);
            }
            // Index 11 selects the getNetwork signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 11, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(networkData);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (NetworkData)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends one String and returns the remote NetworkData from getNetworkByAddr; operations index
     * 12.
     */
    public NetworkData getNetworkByAddr(String string) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (NetworkData)this.ref.invoke(this, $method_getNetworkByAddr_12, new Object[]{string}, 8425978017663859378L);
            }
            // Index 12 selects the getNetworkByAddr signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 12, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (NetworkData)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends one String and returns the remote String from getTemplateByAddress;
     * DirectoryTableException is passed through as declared.
     */
    public String getTemplateByAddress(String string) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                return (String)this.ref.invoke(this, $method_getTemplateByAddress_13, new Object[]{string}, -8864484570560958928L);
            }
            // Index 13 selects the getTemplateByAddress signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 13, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (String)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends an AdminMgmtScope to the remote initializeScope with no result. This is the only
     * method here that does not declare HostAuthException, but its catch chain is the same as the
     * others.
     */
    public void initializeScope(AdminMgmtScope adminMgmtScope) throws AdminException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_initializeScope_14, new Object[]{adminMgmtScope}, -4675563037058138472L);
            } else {
                // Index 14 selects the initializeScope signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 14, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(adminMgmtScope);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends ListProperties and returns the Vector produced by the remote listHosts in a single
     * round trip, unlike the Prime/Next/End group that spreads a listing over several calls.
     */
    public Vector listHosts(ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listHosts_15, new Object[]{listProperties}, 1054351695727303819L);
            }
            // Index 15 selects the listHosts signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 15, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a NetworkData then a ListProperties and returns the remote Vector from
     * listHostsByNetwork in one round trip.
     */
    public Vector listHostsByNetwork(NetworkData networkData, ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listHostsByNetwork_16, new Object[]{networkData, listProperties}, -5682817350642253448L);
            }
            // Index 16 selects the listHostsByNetwork signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 16, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                // NetworkData is written before ListProperties, matching the declared parameter
                // order.
                objectOutput.writeObject(networkData);
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Calls the remote listHostsByNetworkEnd with no arguments and no result; the stub itself
     * tracks nothing about a listing in progress.
     */
    public void listHostsByNetworkEnd() throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                // A method with no parameters passes null rather than an empty array as the
                // argument list.
                this.ref.invoke(this, $method_listHostsByNetworkEnd_17, null, -3205303108903011383L);
            } else {
                // Index 17 selects listHostsByNetworkEnd; with no arguments the output stream is
                // never opened before invoke.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 17, -16703063282759378L);
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Calls the remote listHostsByNetworkNext with no arguments and returns the Vector it
     * produces.
     */
    public Vector listHostsByNetworkNext() throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                // A null argument array stands for a method with no parameters.
                return (Vector)this.ref.invoke(this, $method_listHostsByNetworkNext_18, null, -4415955070832227755L);
            }
            // Index 18 selects listHostsByNetworkNext; invoke runs straight away because there is
            // nothing to marshal.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 18, -16703063282759378L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a NetworkData and ListProperties to the remote listHostsByNetworkPrime and returns its
     * int. The two paths read the int differently: the reflective invoke returns a boxed Integer
     * that is unboxed, while the older path reads a primitive int from the stream.
     */
    public int listHostsByNetworkPrime(NetworkData networkData, ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                // intValue on the returned Integer; a null return here would throw
                // NullPointerException, which passes through as a RuntimeException.
                return ((Integer)this.ref.invoke(this, $method_listHostsByNetworkPrime_19, new Object[]{networkData, listProperties}, -7829868122940139713L)).intValue();
            }
            // Index 19 selects the listHostsByNetworkPrime signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 19, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(networkData);
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // A primitive int is read with readInt, so no class needs loading and only
                // IOException is caught below, with no ClassNotFoundException handler.
                return objectInput.readInt();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Calls the remote listHostsEnd with no arguments and no result; operations index 20.
     */
    public void listHostsEnd() throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_listHostsEnd_20, null, 1570495410533004892L);
            } else {
                // Index 20 selects listHostsEnd; nothing is written before invoke.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 20, -16703063282759378L);
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Calls the remote listHostsNext with no arguments and returns the Vector it produces;
     * operations index 21.
     */
    public Vector listHostsNext() throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listHostsNext_21, null, 7683239154275270269L);
            }
            // Index 21 selects listHostsNext in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 21, -16703063282759378L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends ListProperties to the remote listHostsPrime and returns its int, unboxed from Integer
     * on the reflective path and read with readInt on the older one.
     */
    public int listHostsPrime(ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return ((Integer)this.ref.invoke(this, $method_listHostsPrime_22, new Object[]{listProperties}, 4031789625892795939L)).intValue();
            }
            // Index 22 selects the listHostsPrime signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 22, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // Reads a primitive int, which is why only IOException is mapped to
                // UnmarshalException here.
                return objectInput.readInt();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a NetworkData then a ListProperties and returns the remote Vector from
     * listNetworkSubnets.
     */
    public Vector listNetworkSubnets(NetworkData networkData, ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listNetworkSubnets_23, new Object[]{networkData, listProperties}, 7015075333740028264L);
            }
            // Index 23 selects the listNetworkSubnets signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 23, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(networkData);
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends ListProperties and returns the remote Vector from listNetworks; operations index 24.
     */
    public Vector listNetworks(ListProperties listProperties) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listNetworks_24, new Object[]{listProperties}, -1153997691834868510L);
            }
            // Index 24 selects the listNetworks signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 24, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(listProperties);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Calls the remote listTemplates with no arguments and returns its Vector;
     * DirectoryTableException is passed through as declared.
     */
    public Vector listTemplates() throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listTemplates_25, null, 1825233446634310862L);
            }
            // Index 25 selects listTemplates; no arguments are written before invoke.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 25, -16703063282759378L);
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends one String and returns the remote Vector from listTnrhdb; DirectoryTableException is
     * passed through.
     */
    public Vector listTnrhdb(String string) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listTnrhdb_26, new Object[]{string}, -3211661830392907739L);
            }
            // Index 26 selects the listTnrhdb signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 26, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends two Strings in parameter order and returns the remote Vector from
     * listTnrhdbByIPAddress; DirectoryTableException is passed through.
     */
    public Vector listTnrhdbByIPAddress(String string, String string2) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)this.ref.invoke(this, $method_listTnrhdbByIPAddress_27, new Object[]{string, string2}, -8815149110171621281L);
            }
            // Index 27 selects the listTnrhdbByIPAddress signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 27, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(string);
                objectOutput.writeObject(string2);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return (Vector)objectInput.readObject();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", classNotFoundException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends two TemplateData objects to the remote modTemplate with no result; both have the same
     * type, so only their order tells the remote side which is which.
     */
    public void modTemplate(TemplateData templateData, TemplateData templateData2) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_modTemplate_28, new Object[]{templateData, templateData2}, 2941994784571004650L);
            } else {
                // Index 28 selects the modTemplate signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 28, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    // The first TemplateData is written before the second; swapping them at the
                    // call site swaps their roles remotely.
                    objectOutput.writeObject(templateData);
                    objectOutput.writeObject(templateData2);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a HostData, a String and an Integer to the remote renameHost and returns its int. The
     * Integer travels as an object on both paths, so a null value is sent as null rather than
     * failing locally.
     */
    public int renameHost(HostData hostData, String string, Integer n) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                // All three arguments go into the array in declared order; the boxed Integer
                // result is unboxed before returning.
                return ((Integer)this.ref.invoke(this, $method_renameHost_29, new Object[]{hostData, string, n}, 6894885227050391189L)).intValue();
            }
            // Index 29 selects the renameHost signature in operations.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 29, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(hostData);
                objectOutput.writeObject(string);
                // writeObject is used for the Integer parameter because it is declared as an
                // object type, not a primitive int.
                objectOutput.writeObject(n);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                // The return type is primitive int, so it is read with readInt even though one
                // argument was a boxed Integer.
                return objectInput.readInt();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends two HostData objects to the remote setHost with no result; their order alone tells the
     * remote side which is which.
     */
    public void setHost(HostData hostData, HostData hostData2) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_setHost_30, new Object[]{hostData, hostData2}, -2588493386169063131L);
            } else {
                // Index 30 selects the setHost signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 30, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(hostData);
                    objectOutput.writeObject(hostData2);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends two NetworkData objects to the remote setNetwork with no result; operations index 31,
     * arguments in declared order.
     */
    public void setNetwork(NetworkData networkData, NetworkData networkData2) throws AdminException, HostAuthException, RemoteException {
        try {
            if (useNewInvoke) {
                this.ref.invoke(this, $method_setNetwork_31, new Object[]{networkData, networkData2}, 4583489752313793718L);
            } else {
                // Index 31 selects the setNetwork signature in operations.
                RemoteCall remoteCall = this.ref.newCall(this, operations, 31, -16703063282759378L);
                try {
                    ObjectOutput objectOutput = remoteCall.getOutputStream();
                    objectOutput.writeObject(networkData);
                    objectOutput.writeObject(networkData2);
                } catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
                this.ref.invoke(remoteCall);
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    /**
     * Sends a TnrhdbData to the remote setTnrhdb and returns its int; DirectoryTableException is
     * passed through, and the int is unboxed or read with readInt depending on the path.
     */
    public int setTnrhdb(TnrhdbData tnrhdbData) throws AdminException, HostAuthException, DirectoryTableException, RemoteException {
        try {
            if (useNewInvoke) {
                return ((Integer)this.ref.invoke(this, $method_setTnrhdb_32, new Object[]{tnrhdbData}, -3346278282723636733L)).intValue();
            }
            // Index 32, the last entry of operations, selects the setTnrhdb signature.
            RemoteCall remoteCall = this.ref.newCall(this, operations, 32, -16703063282759378L);
            try {
                ObjectOutput objectOutput = remoteCall.getOutputStream();
                objectOutput.writeObject(tnrhdbData);
            } catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            this.ref.invoke(remoteCall);
            try {
                ObjectInput objectInput = remoteCall.getInputStream();
                return objectInput.readInt();
            } catch (IOException iOException) {
                throw new UnmarshalException("error unmarshalling return", iOException);
            } finally {
                this.ref.done(remoteCall);
            }
        } catch (RuntimeException ex) {
            throw ex;
        } catch (RemoteException ex) {
            throw ex;
        } catch (AdminException ex) {
            throw ex;
        } catch (DirectoryTableException ex) {
            throw ex;
        } catch (Exception thrown) {
            throw new UnexpectedException("undeclared checked exception", thrown);
        }
    }

    static {
        // Runs once at class load to decide the call path; any NoSuchMethodException raised
        // anywhere in this block, either in the RemoteRef probe or in a later interface lookup,
        // leaves useNewInvoke false.
        try {
            if (remoteRefClass == null) {
                remoteRefClass = HostMgrImpl_Stub.classForName("java.rmi.server.RemoteRef");
            }
            // Both names refer to the same array, so the element stores below through either name
            // build a single parameter list.
            Class[] classArray = new Class[4];
            Class[] classArray2 = classArray;
            if (remoteClass == null) {
                remoteClass = HostMgrImpl_Stub.classForName("java.rmi.Remote");
            }
            classArray[0] = remoteClass;
            if (methodClass == null) {
                methodClass = HostMgrImpl_Stub.classForName("java.lang.reflect.Method");
            }
            classArray2[1] = methodClass;
            if (objectArrayClass == null) {
                objectArrayClass = HostMgrImpl_Stub.classForName("[Ljava.lang.Object;");
            }
            classArray2[2] = objectArrayClass;
            // Long.TYPE is the primitive long class, matching the last parameter of the
            // four-argument invoke rather than java.lang.Long.
            classArray2[3] = Long.TYPE;
            // The result is discarded; the lookup exists only to throw NoSuchMethodException when
            // this RemoteRef lacks the newer invoke, which jumps to the catch before useNewInvoke
            // is set.
            remoteRefClass.getMethod("invoke", classArray2);
            // Set before the interface lookups; if one of those then fails, the catch resets it,
            // so the reflective path is never used with some Method fields still null.
            useNewInvoke = true;
            // Each lookup loads the HostMgr interface and parameter classes through the cached
            // fields, so every class is resolved once and reused for all later lines.
            $method_addHost_0 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("addHost", new Class[]{hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass});
            $method_addNetwork_1 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("addNetwork", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass});
            $method_addTemplate_2 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("addTemplate", new Class[]{templateDataClass == null ? (templateDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TemplateData")) : templateDataClass});
            $method_deleteHost_3 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("deleteHost", new Class[]{hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass});
            $method_deleteNetwork_4 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("deleteNetwork", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass});
            $method_deleteTnrhdb_5 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("deleteTnrhdb", new Class[]{tnrhdbDataClass == null ? (tnrhdbDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TnrhdbData")) : tnrhdbDataClass});
            $method_deleteTnrhtp_6 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("deleteTnrhtp", new Class[]{templateDataClass == null ? (templateDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TemplateData")) : templateDataClass});
            $method_getHostByAddress_7 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getHostByAddress", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            // Two String parameters: the first ternary fills stringClass if needed and the second
            // reuses it, giving the lookup the exact two-parameter signature.
            $method_getHostByNameAddr_8 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getHostByNameAddr", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass, stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_getHostOtherAddrs_9 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getHostOtherAddrs", new Class[]{hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass});
            $method_getHostsByName_10 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getHostsByName", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_getNetwork_11 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getNetwork", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass});
            $method_getNetworkByAddr_12 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getNetworkByAddr", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_getTemplateByAddress_13 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("getTemplateByAddress", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_initializeScope_14 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("initializeScope", new Class[]{adminMgmtScopeClass == null ? (adminMgmtScopeClass = HostMgrImpl_Stub.classForName("com.sun.management.viper.AdminMgmtScope")) : adminMgmtScopeClass});
            $method_listHosts_15 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHosts", new Class[]{listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            $method_listHostsByNetwork_16 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsByNetwork", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass, listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            // An empty Class array matches a method with no parameters, which is why the calls for
            // these methods pass null arguments.
            $method_listHostsByNetworkEnd_17 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsByNetworkEnd", new Class[0]);
            $method_listHostsByNetworkNext_18 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsByNetworkNext", new Class[0]);
            $method_listHostsByNetworkPrime_19 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsByNetworkPrime", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass, listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            $method_listHostsEnd_20 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsEnd", new Class[0]);
            $method_listHostsNext_21 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsNext", new Class[0]);
            $method_listHostsPrime_22 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listHostsPrime", new Class[]{listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            $method_listNetworkSubnets_23 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listNetworkSubnets", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass, listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            $method_listNetworks_24 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listNetworks", new Class[]{listPropertiesClass == null ? (listPropertiesClass = HostMgrImpl_Stub.classForName("com.sun.admin.cis.common.ListProperties")) : listPropertiesClass});
            $method_listTemplates_25 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listTemplates", new Class[0]);
            $method_listTnrhdb_26 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listTnrhdb", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_listTnrhdbByIPAddress_27 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("listTnrhdbByIPAddress", new Class[]{stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass, stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass});
            $method_modTemplate_28 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("modTemplate", new Class[]{templateDataClass == null ? (templateDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TemplateData")) : templateDataClass, templateDataClass == null ? (templateDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TemplateData")) : templateDataClass});
            // The parameter list must match the interface exactly, including the boxed Integer; a
            // primitive int here would not find renameHost and would drop every call to the older
            // path.
            $method_renameHost_29 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("renameHost", new Class[]{hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass, stringClass == null ? (stringClass = HostMgrImpl_Stub.classForName("java.lang.String")) : stringClass, integerClass == null ? (integerClass = HostMgrImpl_Stub.classForName("java.lang.Integer")) : integerClass});
            $method_setHost_30 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("setHost", new Class[]{hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass, hostDataClass == null ? (hostDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.HostData")) : hostDataClass});
            $method_setNetwork_31 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("setNetwork", new Class[]{networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass, networkDataClass == null ? (networkDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.NetworkData")) : networkDataClass});
            $method_setTnrhdb_32 = (hostMgrClass == null ? (hostMgrClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.server.HostMgr")) : hostMgrClass).getMethod("setTnrhdb", new Class[]{tnrhdbDataClass == null ? (tnrhdbDataClass = HostMgrImpl_Stub.classForName("com.sun.admin.hostmgr.common.TnrhdbData")) : tnrhdbDataClass});
        } catch (NoSuchMethodException noSuchMethodException) {
            // Falls back to the operations-table path for all methods; only NoSuchMethodException
            // is caught, so a NoClassDefFoundError from classForName still fails class
            // initialization.
            useNewInvoke = false;
        }
    }
}
