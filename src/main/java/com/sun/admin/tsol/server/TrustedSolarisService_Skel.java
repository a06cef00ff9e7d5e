/*
 * Serves incoming remote calls for a TrustedSolarisService object by working out which interface
 * method was requested, reading that method's arguments from the call, invoking it, and writing
 * back its result. Each call follows the same order. First dispatch maps the request to an
 * operation index and checks the hash it was sent with. Then the matching switch case reads every
 * argument in declared order and releases the input stream. Finally it invokes the server method,
 * opens the result stream and writes the return value. The only shared state is the static
 * operations table and interfaceHash, and neither is changed after class initialization. Failures
 * while reading arguments become UnmarshalException and failures while writing the result become
 * MarshalException. Anything thrown by the server method itself leaves dispatch unchanged.
 */
package com.sun.admin.tsol.server;

import com.sun.admin.tsol.common.AuditClassObj;
import com.sun.admin.tsol.common.AuditUserObj;
import com.sun.admin.tsol.common.CDEAction;
import com.sun.admin.tsol.common.CDEActionGroup;
import com.sun.admin.tsol.common.LabelObj;
import com.sun.admin.tsol.common.LabelTitle;
import com.sun.admin.tsol.common.RandomWord;
import com.sun.admin.tsol.common.TrustedSolarisDefaults;
import com.sun.admin.tsol.common.UserSecurityInfo;
import com.sun.management.viper.AdminMgmtScope;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Locale;
import java.util.Vector;

/**
 * Holds no per-instance state, so one instance can dispatch any number of calls. Each call's data
 * lives only in that call's RemoteCall and in locals of dispatch.
 */
public final class TrustedSolarisService_Skel implements Skeleton {
    /**
     * The index of each entry is the operation number that dispatch switches on: entry 0 is case
     * 0, entry 36 is case 36. Overloads such as the two privNumToPrivString signatures get
     * separate entries and separate numbers. Adding, removing or reordering an entry therefore
     * needs the same change in the hash chain and in the switch cases below.
     */
    private static final Operation[] operations = {
        new Operation("boolean checkClearanceDominance(java.lang.String, java.lang.String, java.lang.String)"), 
        new Operation("boolean checkClearanceDominance(java.lang.String, boolean, java.lang.String, java.lang.String)"), 
        new Operation("boolean checkLabelDominance(java.lang.String, java.lang.String, java.lang.String)"), 
        new Operation("com.sun.admin.tsol.common.LabelObj convertClearance(com.sun.admin.tsol.common.LabelObj, java.lang.String, java.lang.String)"), 
        new Operation("com.sun.admin.tsol.common.LabelObj convertFullClearance(java.lang.String, java.lang.String, java.lang.String, com.sun.admin.tsol.common.UserSecurityInfo)"), 
        new Operation("com.sun.admin.tsol.common.LabelObj convertFullLabel(java.lang.String, java.lang.String, java.lang.String, boolean, com.sun.admin.tsol.common.UserSecurityInfo)"), 
        new Operation("com.sun.admin.tsol.common.LabelObj convertLabel(com.sun.admin.tsol.common.LabelObj, java.lang.String, boolean, com.sun.admin.tsol.common.UserSecurityInfo)"), 
        new Operation("com.sun.admin.tsol.common.RandomWord generateRandomWord(int)[]"), 
        new Operation("com.sun.admin.tsol.common.CDEActionGroup getAllCDEActionGroups(java.util.Locale)[]"), 
        new Operation("com.sun.admin.tsol.common.CDEAction getAllCDEActions(java.util.Locale)[]"), 
        new Operation("java.util.Vector getAllPrivilegeGroups()"), 
        new Operation("java.util.Vector getAllPrivileges()"), 
        new Operation("char getCDEicon(java.lang.String, java.util.Locale)[]"), 
        new Operation("com.sun.admin.tsol.common.TrustedSolarisDefaults getDefaultTsolInfo(java.lang.String)"), 
        new Operation("java.lang.String getInterfaceList()[]"), 
        new Operation("com.sun.admin.tsol.common.LabelTitle getPanelTitles()"), 
        new Operation("com.sun.admin.tsol.common.UserSecurityInfo getUserSecurityInfo(java.lang.String)"), 
        new Operation("java.lang.String hexCMWLabelToString(java.lang.String, java.lang.String)"), 
        new Operation("java.lang.String hexClearanceToString(java.lang.String, java.lang.String)"), 
        new Operation("java.lang.String hexLabelToString(java.lang.String, java.lang.String)"), 
        new Operation("void initializeScope(com.sun.management.viper.AdminMgmtScope)"), 
        new Operation("com.sun.admin.tsol.common.AuditUserObj newAuditUser(java.lang.String)"), 
        new Operation("java.lang.String privNameListToPrivNumList(java.lang.String)"), 
        new Operation("java.util.Vector privNameListToPrivNumVector(java.lang.String)"), 
        new Operation("java.lang.String privNumListToPrivStringList(java.lang.String)"), 
        new Operation("java.lang.String privNumToPrivString(int)"), 
        new Operation("java.lang.String privNumToPrivString(java.lang.String)"), 
        new Operation("java.lang.String privStringToPrivNum(java.lang.String)"), 
        new Operation("com.sun.admin.tsol.common.AuditClassObj readAuditClass()[]"), 
        new Operation("com.sun.admin.tsol.common.AuditClassObj readAuditClass(java.lang.String)"), 
        new Operation("com.sun.admin.tsol.common.AuditUserObj readAuditUser(java.lang.String)"), 
        new Operation("void removeAuditUser(com.sun.admin.tsol.common.AuditUserObj)"), 
        new Operation("void removeAuditUser(java.lang.String)"), 
        new Operation("java.lang.String stringCMWLabelToHex(java.lang.String, java.lang.String)"), 
        new Operation("java.lang.String stringClearanceToHex(java.lang.String, java.lang.String)"), 
        new Operation("java.lang.String stringLabelToHex(java.lang.String, java.lang.String)"), 
        new Operation("void writeAuditUser(com.sun.admin.tsol.common.AuditUserObj)")
    };
    
    /**
     * Checked only when a caller supplies a non-negative operation number. Callers that identify
     * the method by its own hash never compare against this value.
     */
    private static final long interfaceHash = -1561192959810405426L;
    
    /**
     * Returns a copy of the array, so a caller that overwrites slots in it cannot change the
     * static table used by every later call. The Operation objects inside are shared with that
     * table.
     */
    public Operation[] getOperations() {
	return operations.clone();
    }
    
    /**
     * obj must implement TrustedSolarisService, or the cast below throws ClassCastException before
     * any argument is read. A negative opnum means hash names one method. A non-negative opnum
     * names the method directly, and hash must then equal interfaceHash.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
	throws Exception
    {
	// With a negative opnum the per-method hash alone selects the operation. For example, hash
	// 9105967361260618990 becomes opnum 0, the three-String checkClearanceDominance. Each constant
	// in this chain pairs with the operations entry at the same index.
	if (opnum < 0) {
	    if (hash == 9105967361260618990L) {
		opnum = 0;
	    } else if (hash == -3715304306178734244L) {
		opnum = 1;
	    } else if (hash == -4637615691739146421L) {
		opnum = 2;
	    } else if (hash == -5650118663960682611L) {
		opnum = 3;
	    } else if (hash == -8823987184477967639L) {
		opnum = 4;
	    } else if (hash == 2886070213266804390L) {
		opnum = 5;
	    } else if (hash == -1775805328539372403L) {
		opnum = 6;
	    } else if (hash == -6292975156939068964L) {
		opnum = 7;
	    } else if (hash == -7191680521364483340L) {
		opnum = 8;
	    } else if (hash == -6165691715827145103L) {
		opnum = 9;
	    } else if (hash == -684699872455907736L) {
		opnum = 10;
	    } else if (hash == -8404785885443512321L) {
		opnum = 11;
	    } else if (hash == -4258467572680261071L) {
		opnum = 12;
	    } else if (hash == 5110831029575200332L) {
		opnum = 13;
	    } else if (hash == 1893729008478046793L) {
		opnum = 14;
	    } else if (hash == -4403623724363451263L) {
		opnum = 15;
	    } else if (hash == 5979940939270230559L) {
		opnum = 16;
	    } else if (hash == 3798960639871860571L) {
		opnum = 17;
	    } else if (hash == -5420085657073610748L) {
		opnum = 18;
	    } else if (hash == -4114357608018045631L) {
		opnum = 19;
	    } else if (hash == -4675563037058138472L) {
		opnum = 20;
	    } else if (hash == 5022742520611437650L) {
		opnum = 21;
	    } else if (hash == 9068859040745173288L) {
		opnum = 22;
	    } else if (hash == -8055411145654301800L) {
		opnum = 23;
	    } else if (hash == 3521744127734352813L) {
		opnum = 24;
	    } else if (hash == 6247637826132833138L) {
		opnum = 25;
	    } else if (hash == -5659767714745622521L) {
		opnum = 26;
	    } else if (hash == -7478579659745594281L) {
		opnum = 27;
	    } else if (hash == 2478770996163492342L) {
		opnum = 28;
	    } else if (hash == -4176169825283094073L) {
		opnum = 29;
	    } else if (hash == 625469399295442928L) {
		opnum = 30;
	    } else if (hash == -1531236586846019808L) {
		opnum = 31;
	    } else if (hash == 2933435377251158789L) {
		opnum = 32;
	    } else if (hash == -8765721440728723061L) {
		opnum = 33;
	    } else if (hash == -5929855115163256517L) {
		opnum = 34;
	    } else if (hash == -4237830157867103452L) {
		opnum = 35;
	    } else if (hash == -8489586026645860746L) {
		opnum = 36;
	    } else {
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // With a caller-supplied operation number, only the interface as a whole is verified. An
	    // opnum that passes this check but lies outside 0 to 36 reaches the default case.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	    
	}
	
	// Every case below calls through this reference, so the cast happens once per call.
	TrustedSolarisService server = (TrustedSolarisService) obj;
	switch (opnum) {
	// Reads three Strings in the order the caller wrote them, then returns a primitive boolean.
	// Swapping any two reads would hand the method its arguments in the wrong positions without
	// raising an error.
	case 0:
	{
	    String $param_String_1;
	    String $param_String_2;
	    String $param_String_3;
	    // Only IOException and ClassNotFoundException are wrapped. If the stream holds an object
	    // of another class, the String cast throws ClassCastException, which escapes dispatch
	    // unwrapped.
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_1 = (String) in.readObject();
		$param_String_2 = (String) in.readObject();
		$param_String_3 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Runs on success and on failure alike, so the input stream is always released before a
		// result stream is requested or an exception leaves dispatch.
		theCall.releaseInputStream();
	    }
	    // If the server method throws, control leaves before getResultStream is called, and no
	    // normal result is written for this call.
	    boolean $result =
		server.checkClearanceDominance($param_String_1,
					       $param_String_2,
					       $param_String_3);
	    try {
		// Passing true requests a normal-return result stream. The boolean then goes out with
		// writeBoolean rather than as an object, matching the primitive return type.
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Overload of case 0 with a boolean second argument. The boolean is read with readBoolean
	// between the String reads, so the read order must match the parameter order exactly.
	case 1:
	{
	    String $param_String_4;
	    boolean $param_boolean_5;
	    String $param_String_6;
	    String $param_String_7;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_4 = (String) in.readObject();
		$param_boolean_5 = in.readBoolean();
		$param_String_6 = (String) in.readObject();
		$param_String_7 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Dispatches to the four-argument overload, which is what separates this case from case 0.
	    boolean $result =
		server.checkClearanceDominance($param_String_4,
					       $param_boolean_5,
					       $param_String_6,
					       $param_String_7);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same shape as case 0, but checkLabelDominance is called instead.
	case 2:
	{
	    String $param_String_8;
	    String $param_String_9;
	    String $param_String_10;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_8 = (String) in.readObject();
		$param_String_9 = (String) in.readObject();
		$param_String_10 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    boolean $result =
		server.checkLabelDominance($param_String_8, $param_String_9,
					   $param_String_10);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The first argument is read as a LabelObj, so that class must be resolvable here. Otherwise
	// readObject throws ClassNotFoundException, which is reported as an unmarshalling error.
	case 3:
	{
	    LabelObj $param_LabelObj_11;
	    String $param_String_12;
	    String $param_String_13;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_LabelObj_11 = (LabelObj) in.readObject();
		$param_String_12 = (String) in.readObject();
		$param_String_13 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    LabelObj $result =
		server.convertClearance($param_LabelObj_11, $param_String_12,
					$param_String_13);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		// The LabelObj result goes out with writeObject, so a null return is sent as a null
		// reference rather than failing.
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Three Strings are followed by a UserSecurityInfo. Because the object comes last, a missing
	// UserSecurityInfo class fails only after the Strings are consumed, and the call is still
	// rejected as a whole.
	case 4:
	{
	    String $param_String_14;
	    String $param_String_15;
	    String $param_String_16;
	    UserSecurityInfo $param_UserSecurityInfo_17;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_14 = (String) in.readObject();
		$param_String_15 = (String) in.readObject();
		$param_String_16 = (String) in.readObject();
		$param_UserSecurityInfo_17 =
		    (UserSecurityInfo) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    LabelObj $result =
		server.convertFullClearance($param_String_14, $param_String_15,
					    $param_String_16,
					    $param_UserSecurityInfo_17);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The boolean sits fourth, between the third String and the UserSecurityInfo, and is read as a
	// primitive in that slot.
	case 5:
	{
	    String $param_String_18;
	    String $param_String_19;
	    String $param_String_20;
	    boolean $param_boolean_21;
	    UserSecurityInfo $param_UserSecurityInfo_22;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_18 = (String) in.readObject();
		$param_String_19 = (String) in.readObject();
		$param_String_20 = (String) in.readObject();
		$param_boolean_21 = in.readBoolean();
		$param_UserSecurityInfo_22 =
		    (UserSecurityInfo) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    LabelObj $result =
		server.convertFullLabel($param_String_18, $param_String_19,
					$param_String_20, $param_boolean_21,
					$param_UserSecurityInfo_22);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Mixes an object, a String, a primitive boolean and a second object. Each is read with the
	// method that matches how it was written: readObject for the objects and readBoolean for the
	// flag.
	case 6:
	{
	    LabelObj $param_LabelObj_23;
	    String $param_String_24;
	    boolean $param_boolean_25;
	    UserSecurityInfo $param_UserSecurityInfo_26;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_LabelObj_23 = (LabelObj) in.readObject();
		$param_String_24 = (String) in.readObject();
		$param_boolean_25 = in.readBoolean();
		$param_UserSecurityInfo_26 =
		    (UserSecurityInfo) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    LabelObj $result =
		server.convertLabel($param_LabelObj_23, $param_String_24,
				    $param_boolean_25,
				    $param_UserSecurityInfo_26);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The single int is read with readInt. That call cannot throw ClassNotFoundException, so only
	// IOException needs wrapping here.
	case 7:
	{
	    int $param_int_27;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_int_27 = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Whatever the server returns, the RandomWord array is written as one object, so a
	    // zero-length array or null goes back unchanged.
	    RandomWord[] $result = server.generateRandomWord($param_int_27);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The Locale is deserialized from the call and passed on as is. The server method receives
	// exactly the Locale object read here.
	case 8:
	{
	    Locale $param_Locale_28;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_Locale_28 = (Locale) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    CDEActionGroup[] $result =
		server.getAllCDEActionGroups($param_Locale_28);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same argument handling as case 8, but the result is a CDEAction array instead of a group
	// array.
	case 9:
	{
	    Locale $param_Locale_29;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_Locale_29 = (Locale) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    CDEAction[] $result = server.getAllCDEActions($param_Locale_29);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// getAllPrivilegeGroups takes no arguments, so the input stream is released without reading
	// from it.
	case 10:
	{
	    theCall.releaseInputStream();
	    // The Vector is typed only as a raw Vector. Its elements must be serializable for
	    // writeObject to succeed, or a MarshalException is thrown after the method has already
	    // run.
	    Vector $result = server.getAllPrivilegeGroups();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same no-argument pattern as case 10, returning the result of getAllPrivileges.
	case 11:
	{
	    theCall.releaseInputStream();
	    Vector $result = server.getAllPrivileges();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads a String then a Locale, in that order. The char array result is written as a single
	// object.
	case 12:
	{
	    String $param_String_30;
	    Locale $param_Locale_31;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_30 = (String) in.readObject();
		$param_Locale_31 = (Locale) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    char[] $result =
		server.getCDEicon($param_String_30, $param_Locale_31);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// One String argument is read, and the TrustedSolarisDefaults result is written with
	// writeObject.
	case 13:
	{
	    String $param_String_32;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_32 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    TrustedSolarisDefaults $result =
		server.getDefaultTsolInfo($param_String_32);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments are read. The String array result, whether empty or null, is written as one
	// object.
	case 14:
	{
	    theCall.releaseInputStream();
	    String[] $result = server.getInterfaceList();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments are read. A LabelTitle is returned through writeObject.
	case 15:
	{
	    theCall.releaseInputStream();
	    LabelTitle $result = server.getPanelTitles();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Looks up by one String and sends the returned UserSecurityInfo back whole.
	case 16:
	{
	    String $param_String_33;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_33 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    UserSecurityInfo $result =
		server.getUserSecurityInfo($param_String_33);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The two String arguments are passed to hexCMWLabelToString in read order. Cases 17 to 19 and
	// 33 to 35 share this layout and differ only in which conversion method is called.
	case 17:
	{
	    String $param_String_34;
	    String $param_String_35;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_34 = (String) in.readObject();
		$param_String_35 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.hexCMWLabelToString($param_String_34, $param_String_35);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same two-String layout as case 17, but hexClearanceToString is called.
	case 18:
	{
	    String $param_String_36;
	    String $param_String_37;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_36 = (String) in.readObject();
		$param_String_37 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.hexClearanceToString($param_String_36, $param_String_37);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same two-String layout, but hexLabelToString is called.
	case 19:
	{
	    String $param_String_38;
	    String $param_String_39;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_38 = (String) in.readObject();
		$param_String_39 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.hexLabelToString($param_String_38, $param_String_39);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// initializeScope returns nothing, yet the AdminMgmtScope argument still has to be fully read
	// and the input stream released before the call.
	case 20:
	{
	    AdminMgmtScope $param_AdminMgmtScope_40;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_AdminMgmtScope_40 = (AdminMgmtScope) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.initializeScope($param_AdminMgmtScope_40);
	    try {
		// Nothing is written, but the result stream is still requested with true. Requesting it is
		// what marks the call as having returned normally.
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads one String and sends back the AuditUserObj that newAuditUser produces.
	case 21:
	{
	    String $param_String_41;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_41 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    AuditUserObj $result = server.newAuditUser($param_String_41);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String goes in and a String comes out. Both cross the connection through readObject and
	// writeObject, so a null passes through in either direction.
	case 22:
	{
	    String $param_String_42;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_42 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result = server.privNameListToPrivNumList($param_String_42);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same input as case 22, but the result is a Vector, written as one object.
	case 23:
	{
	    String $param_String_43;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_43 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    Vector $result =
		server.privNameListToPrivNumVector($param_String_43);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// One String argument, one String result, passed through privNumListToPrivStringList.
	case 24:
	{
	    String $param_String_44;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_44 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.privNumListToPrivStringList($param_String_44);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The int overload of privNumToPrivString. Its argument is read with readInt, and it is told
	// apart from the String overload in case 26 only by its operation number or method hash.
	case 25:
	{
	    int $param_int_45;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_int_45 = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result = server.privNumToPrivString($param_int_45);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String overload of privNumToPrivString. Here the argument is an object, so
	// ClassNotFoundException is also wrapped.
	case 26:
	{
	    String $param_String_46;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_46 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result = server.privNumToPrivString($param_String_46);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// One String argument and one String result, handled like case 26 but calling
	// privStringToPrivNum.
	case 27:
	{
	    String $param_String_47;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_47 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result = server.privStringToPrivNum($param_String_47);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The no-argument overload of readAuditClass returns an array. The input stream is released
	// without reading from it.
	case 28:
	{
	    theCall.releaseInputStream();
	    AuditClassObj[] $result = server.readAuditClass();
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String overload of readAuditClass returns a single AuditClassObj rather than an array.
	case 29:
	{
	    String $param_String_48;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_48 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    AuditClassObj $result = server.readAuditClass($param_String_48);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads one String and returns the AuditUserObj from readAuditUser.
	case 30:
	{
	    String $param_String_49;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_49 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    AuditUserObj $result = server.readAuditUser($param_String_49);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The AuditUserObj overload of removeAuditUser. It is a void method, so after the call only a
	// normal-return result stream is opened.
	case 31:
	{
	    AuditUserObj $param_AuditUserObj_50;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_AuditUserObj_50 = (AuditUserObj) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.removeAuditUser($param_AuditUserObj_50);
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String overload of removeAuditUser. It is handled like case 31 except that the argument
	// is read and cast as a String.
	case 32:
	{
	    String $param_String_51;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_51 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.removeAuditUser($param_String_51);
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Two Strings in, one String out, passed to stringCMWLabelToHex.
	case 33:
	{
	    String $param_String_52;
	    String $param_String_53;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_52 = (String) in.readObject();
		$param_String_53 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.stringCMWLabelToHex($param_String_52, $param_String_53);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same two-String layout, but stringClearanceToHex is called.
	case 34:
	{
	    String $param_String_54;
	    String $param_String_55;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_54 = (String) in.readObject();
		$param_String_55 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.stringClearanceToHex($param_String_54,
					    $param_String_55);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same two-String layout, but stringLabelToHex is called.
	case 35:
	{
	    String $param_String_56;
	    String $param_String_57;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_String_56 = (String) in.readObject();
		$param_String_57 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    String $result =
		server.stringLabelToHex($param_String_56, $param_String_57);
	    try {
		ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// writeAuditUser is void. The AuditUserObj is fully read and the stream released before the
	// call, and afterwards the result stream is opened without writing anything.
	case 36:
	{
	    AuditUserObj $param_AuditUserObj_58;
	    try {
		ObjectInput in = theCall.getInputStream();
		$param_AuditUserObj_58 = (AuditUserObj) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.writeAuditUser($param_AuditUserObj_58);
	    try {
		theCall.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reached only through a caller-supplied non-negative opnum above 36, because every hash
	// accepted above maps to an index between 0 and 36. No input is read before rejecting it.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
}
