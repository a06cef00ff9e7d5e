/*
 * Receives remote calls aimed at a CimomService object and turns each into a local call on that
 * object, writing any return value back to the caller. dispatch first settles which of 26
 * operations was asked for: from a method hash when the operation number is negative, or from the
 * operation number itself after checking a single interface hash. For the chosen operation it
 * reads the arguments from the call's input stream in a fixed order, releases that stream, invokes
 * the matching server method, then opens the result stream and writes any returned object.
 * Operation numbers are indices into the static operations table, which getOperations hands out as
 * a copy. Errors while reading arguments surface as UnmarshalException and errors while writing
 * the reply as MarshalException.
 */
package com.sun.management.viperimpl.services.cimom;

import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Keeps no instance state. The only data it holds is static and final, so one skeleton instance
 * can serve any number of calls.
 */
public final class CimomService_Skel
    implements Skeleton
{

    /**
     * Nothing to set up, since every lookup value the skeleton uses is static.
     */
    public CimomService_Skel()
    {
    }

    /**
     * remote must be a CimomService or the cast below throws ClassCastException. op is either an
     * index 0 to 25 or negative. hash is either a method hash (negative op) or the interface hash.
     * Results go to the call's result stream, not to a return value, and exceptions from the
     * server method leave this method unchanged.
     */
    public void dispatch(Remote remote, RemoteCall call, int op, long hash)
        throws Exception
    {
        // A negative operation number means the method is identified by its hash
        if(op < 0)
        {
            // Each listed hash maps to the index of the same method in operations. For example,
            // 2346003945124499445L gives op 6, deleteInstance(CIMObjectPath). A hash not in the
            // list ends the call before any argument is read. When op is non-negative, the hash
            // must instead equal the interface hash, or SkeletonMismatchException is thrown; op
            // itself is then checked only by the switch default.
            if(hash == -4742752445160157748L)
                op = 0;
            else
            if(hash == 1930797607980736708L)
                op = 1;
            else
            if(hash == -8287259963969585582L)
                op = 2;
            else
            if(hash == -2133888754002026556L)
                op = 3;
            else
            if(hash == 7148035042103617902L)
                op = 4;
            else
            if(hash == 8552115855805608714L)
                op = 5;
            else
            if(hash == 2346003945124499445L)
                op = 6;
            else
            if(hash == 7430654609003084670L)
                op = 7;
            else
            if(hash == -1687921839053434442L)
                op = 8;
            else
            if(hash == 2102601563877224278L)
                op = 9;
            else
            if(hash == -4531377171482398300L)
                op = 10;
            else
            if(hash == -6622613262676266740L)
                op = 11;
            else
            if(hash == 4303708402192694297L)
                op = 12;
            else
            if(hash == -931143502571858337L)
                op = 13;
            else
            if(hash == 2953176898822223392L)
                op = 14;
            else
            if(hash == -2096057350912263364L)
                op = 15;
            else
            if(hash == 6656449619592307497L)
                op = 16;
            else
            if(hash == 7840168434758201483L)
                op = 17;
            else
            if(hash == -4677601194660552787L)
                op = 18;
            else
            if(hash == 5864972210209802596L)
                op = 19;
            else
            if(hash == 359017578588738493L)
                op = 20;
            else
            if(hash == 533369677025520363L)
                op = 21;
            else
            if(hash == -4147401968843102473L)
                op = 22;
            else
            if(hash == -166335506718456164L)
                op = 23;
            else
            if(hash == 8752248400305293670L)
                op = 24;
            else
            if(hash == 6701634485810164058L)
                op = 25;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != -2652060275805050171L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // The cast happens after op is resolved. A remote of another type fails here with
        // ClassCastException, before the input stream is touched.
        CimomService server = (CimomService)remote;
        // The order of the cases does not matter. Each case number must equal the index of its
        // signature in operations, and any op of 26 or more falls to default.
        switch(op)
        {
        // deleteInstance takes one CIMObjectPath and returns void, so the reply carries no object.
        case 6: // '\006'
            CIMObjectPath deleteInstancePath;
            try
            {
                // The ObjectInput holds the arguments in the order the calling side wrote them.
                // Every case reads them back in that same order.
                java.io.ObjectInput in = call.getInputStream();
                // If the object read is not a CIMObjectPath, the cast throws ClassCastException.
                // Neither catch handles it, so it leaves dispatch, although the finally block
                // still releases the stream.
                deleteInstancePath = (CIMObjectPath)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                // An IOException, such as a stream ending early, is wrapped so the caller sees an
                // unmarshalling failure instead of a bare I/O error.
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                // Raised when the class of a received object cannot be loaded on this side; it is
                // reported the same way as an I/O failure.
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                // The finally block releases the input even when reading fails. Releasing it
                // before the server method runs means the server call never holds the argument
                // stream.
                call.releaseInputStream();
            }
            // An exception from deleteInstance leaves dispatch here, before the result stream is
            // opened, so no normal return is signalled.
            server.deleteInstance(deleteInstancePath);
            try
            {
                // Passing true marks a normal return. The stream is obtained even for a void
                // method so the caller learns the call completed, but nothing is written to it.
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                // The server method has already run by this point, so its effect stands even
                // though the caller receives a MarshalException.
                throw new MarshalException("error marshalling return", iOException);
            }
            // Without break, control would fall into the next case and try to read a second set of
            // arguments from an already released stream.
            break;

        // enumQualifierTypes takes one path and returns an Enumeration, which is sent back as a
        // single object.
        case 15: // '\017'
            CIMObjectPath qualifierTypesPath;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                qualifierTypesPath = (CIMObjectPath)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The returned Enumeration must be serializable. Otherwise writeObject throws
            // NotSerializableException, an IOException, which becomes a MarshalException below.
            java.util.Enumeration qualifierTypeVal = server.enumQualifierTypes(qualifierTypesPath);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(qualifierTypeVal);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // createNameSpace is the only create operation whose argument is a CIMNameSpace rather
        // than a CIMObjectPath followed by a value.
        case 3: // '\003'
            com.sun.wbem.cim.CIMNameSpace namespace;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                namespace = (com.sun.wbem.cim.CIMNameSpace)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void method. Only a failure inside createNameSpace or in opening the result stream
            // reaches the caller as an error.
            server.createNameSpace(namespace);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // invokeMethod reads four objects in order: path, method name, input vector, output
        // vector. Swapping any two would give a ClassCastException or pass wrong values.
        case 21: // '\025'
            CIMObjectPath invokePath;
            java.lang.String methodName;
            java.util.Vector inParams;
            java.util.Vector outParams;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                invokePath = (CIMObjectPath)in.readObject();
                methodName = (java.lang.String)in.readObject();
                inParams = (java.util.Vector)in.readObject();
                // outParams is a deserialized object built on this side. The reply below writes
                // only the returned CIMValue, so this skeleton sends nothing from outParams back.
                outParams = (java.util.Vector)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The CIMValue returned here is the only thing written to the reply for this
            // operation.
            com.sun.wbem.cim.CIMValue valuecim = server.invokeMethod(invokePath, methodName, inParams, outParams);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(valuecim);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // setInstance reads the target path and then the CIMInstance to store, and returns void.
        case 23: // '\027'
            CIMObjectPath setInstancePath;
            com.sun.wbem.cim.CIMInstance instanceToSet;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                setInstancePath = (CIMObjectPath)in.readObject();
                instanceToSet = (com.sun.wbem.cim.CIMInstance)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // An exception from setInstance propagates before getResultStream, so the caller gets
            // that exception and not a normal return.
            server.setInstance(setInstancePath, instanceToSet);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // getInstance takes a path and one boolean. The boolean is read as a primitive, so it
        // cannot raise ClassNotFoundException.
        case 18: // '\022'
            CIMObjectPath getInstancePath;
            boolean getInstanceFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                getInstancePath = (CIMObjectPath)in.readObject();
                // readBoolean can fail only with an IOException, for example EOFException when the
                // caller sent fewer bytes than expected.
                getInstanceFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The instance returned is written as one object. A null result goes out as a null
            // reference.
            com.sun.wbem.cim.CIMInstance cimInstance = server.getInstance(getInstancePath, getInstanceFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(cimInstance);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // This enumClass overload takes one boolean. Case 11 handles the overload with two
        // booleans, and the two are told apart only by operation number or hash.
        case 10: // '\n'
            CIMObjectPath enumClassPath;
            boolean enumClassFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                enumClassPath = (CIMObjectPath)in.readObject();
                enumClassFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Passes the path and flag unchanged. Any filtering by the flag happens inside the
            // server.
            java.util.Enumeration enumClassEnumeration = server.enumClass(enumClassPath, enumClassFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(enumClassEnumeration);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // execQuery reads a path, a query string, and an int for the language, in that order.
        case 16: // '\020'
            CIMObjectPath queryPath;
            java.lang.String query;
            int queryLanguage;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                queryPath = (CIMObjectPath)in.readObject();
                query = (java.lang.String)in.readObject();
                // readInt consumes four bytes as a primitive. A mismatch in the preceding reads
                // would shift it onto the wrong bytes.
                queryLanguage = in.readInt();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The Enumeration of query results is written back whole as one object.
            java.util.Enumeration execQueryEnumeration = server.execQuery(queryPath, query, queryLanguage);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(execQueryEnumeration);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // getClass here is the two-argument server method taking a path and a boolean, not
        // Object.getClass().
        case 17: // '\021'
            CIMObjectPath getClassPath;
            boolean getClassFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                getClassPath = (CIMObjectPath)in.readObject();
                getClassFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Returns the CIMClass found for the path, written back as a single object.
            com.sun.wbem.cim.CIMClass cIMClass = server.getClass(getClassPath, getClassFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(cIMClass);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // encryptData takes and returns one String. There are no other arguments or flags.
        case 9: // '\t'
            java.lang.String dataToEncrypt;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                dataToEncrypt = (java.lang.String)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The returned String is serialized into the reply like any other object.
            java.lang.String stringval = server.encryptData(dataToEncrypt);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(stringval);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // setQualifierType reads a path and the CIMQualifierType to store, and returns void.
        case 25: // '\031'
            CIMObjectPath setQualifierTypePath;
            com.sun.wbem.cim.CIMQualifierType qualifierTypeToSet;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                setQualifierTypePath = (CIMObjectPath)in.readObject();
                qualifierTypeToSet = (com.sun.wbem.cim.CIMQualifierType)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Runs only after both arguments were read and the input stream released.
            server.setQualifierType(setQualifierTypePath, qualifierTypeToSet);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // close takes no arguments, so nothing is read from the call.
        case 0: // '\0'
            // The input stream is still released even though it was never opened. This keeps the
            // same order as the other cases: release, then invoke.
            call.releaseInputStream();
            // Closes the server object through this remote call. The reply below is still sent, so
            // the caller sees close complete normally.
            server.close();
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // The two-argument enumInstances overload is operation 12; the overload with two booleans
        // is operation 13.
        case 12: // '\f'
            CIMObjectPath enumInstancesPath;
            boolean enumInstancesFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                enumInstancesPath = (CIMObjectPath)in.readObject();
                enumInstancesFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Passes the path and the single flag to the one-boolean overload.
            java.util.Enumeration enumInstancesEnumeration1 = server.enumInstances(enumInstancesPath, enumInstancesFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(enumInstancesEnumeration1);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // deleteClass takes only the path of the class to remove.
        case 5: // '\005'
            CIMObjectPath deleteClassPath;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                deleteClassPath = (CIMObjectPath)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void method. A failure here reaches the caller as the exception deleteClass throws.
            server.deleteClass(deleteClassPath);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // getProperty reads the object path and then the property name as a String.
        case 19: // '\023'
            CIMObjectPath getPropertyPath;
            java.lang.String propertyName;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                getPropertyPath = (CIMObjectPath)in.readObject();
                propertyName = (java.lang.String)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Returns the CIMValue for the named property, written back as one object, null
            // included.
            com.sun.wbem.cim.CIMValue cimValue = server.getProperty(getPropertyPath, propertyName);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(cimValue);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // setClass reads a path and the replacement CIMClass, and returns void.
        case 22: // '\026'
            CIMObjectPath setClassPath;
            com.sun.wbem.cim.CIMClass classToSet;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                setClassPath = (CIMObjectPath)in.readObject();
                classToSet = (com.sun.wbem.cim.CIMClass)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Runs after the input is released. Its result is only a normal return signal.
            server.setClass(setClassPath, classToSet);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // getQualifierType takes only a path and returns one CIMQualifierType.
        case 20: // '\024'
            CIMObjectPath getQualifierTypePath;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                getQualifierTypePath = (CIMObjectPath)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The qualifier type returned is serialized whole into the reply.
            com.sun.wbem.cim.CIMQualifierType cimQualifierType = server.getQualifierType(getQualifierTypePath);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(cimQualifierType);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // deleteQualifierType takes only the path of the qualifier type to delete.
        case 8: // '\b'
            CIMObjectPath deleteQualifierTypePath;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                deleteQualifierTypePath = (CIMObjectPath)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void method. Only an error from the server or from opening the reply can follow.
            server.deleteQualifierType(deleteQualifierTypePath);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // createQualifierType reads the path first and then the CIMQualifierType to create.
        case 4: // '\004'
            CIMObjectPath createQualifierTypePath;
            com.sun.wbem.cim.CIMQualifierType qualifierTypeToCreate;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                createQualifierTypePath = (CIMObjectPath)in.readObject();
                qualifierTypeToCreate = (com.sun.wbem.cim.CIMQualifierType)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void method, unlike createInstance, which sends back a path.
            server.createQualifierType(createQualifierTypePath, qualifierTypeToCreate);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // enumNameSpace takes a path and one boolean, read in that order.
        case 14: // '\016'
            CIMObjectPath enumNameSpacePath;
            boolean enumNameSpaceFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                enumNameSpacePath = (CIMObjectPath)in.readObject();
                enumNameSpaceFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // The Enumeration of namespaces goes back as a single serialized object.
            java.util.Enumeration enumNameSpaceEnumeration = server.enumNameSpace(enumNameSpacePath, enumNameSpaceFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(enumNameSpaceEnumeration);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // createClass reads a path and then the CIMClass to create, and returns void.
        case 1: // '\001'
            CIMObjectPath createClassPath;
            com.sun.wbem.cim.CIMClass classToCreate;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                createClassPath = (CIMObjectPath)in.readObject();
                classToCreate = (com.sun.wbem.cim.CIMClass)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // An exception from createClass skips the reply stream, so the caller gets that
            // exception.
            server.createClass(createClassPath, classToCreate);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // createInstance is the only create operation that returns a value: the CIMObjectPath the
        // server gives back.
        case 2: // '\002'
            CIMObjectPath createInstancePath;
            com.sun.wbem.cim.CIMInstance instanceToCreate;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                createInstancePath = (CIMObjectPath)in.readObject();
                instanceToCreate = (com.sun.wbem.cim.CIMInstance)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // This CIMObjectPath comes from the server, not from the argument; it is what the
            // reply carries.
            CIMObjectPath objectPath = server.createInstance(createInstancePath, instanceToCreate);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(objectPath);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // The second enumInstances overload reads a path and two booleans. Both flags are passed
        // on in the order read.
        case 13: // '\r'
            CIMObjectPath enumInstancesPath2;
            boolean enumInstancesFirstFlag;
            boolean enumInstancesSecondFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                enumInstancesPath2 = (CIMObjectPath)in.readObject();
                enumInstancesFirstFlag = in.readBoolean();
                // The two readBoolean calls must stay in this order to match the caller's writes;
                // otherwise the flags arrive swapped.
                enumInstancesSecondFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Calls the three-argument overload, which differs from case 12 only in the extra
            // flag.
            java.util.Enumeration enumInstancesEnumeration = server.enumInstances(enumInstancesPath2, enumInstancesFirstFlag, enumInstancesSecondFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(enumInstancesEnumeration);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // setProperty reads three objects in order: path, property name, and the new CIMValue.
        case 24: // '\030'
            CIMObjectPath setPropertyPath;
            java.lang.String setPropertyName;
            com.sun.wbem.cim.CIMValue propertyValue;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                setPropertyPath = (CIMObjectPath)in.readObject();
                setPropertyName = (java.lang.String)in.readObject();
                propertyValue = (com.sun.wbem.cim.CIMValue)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Void method. The property's new value is not echoed back in the reply.
            server.setProperty(setPropertyPath, setPropertyName, propertyValue);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // deleteNameSpace takes a CIMNameSpace, matching createNameSpace in case 3.
        case 7: // '\007'
            CIMNameSpace namespaceToDelete;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                namespaceToDelete = (CIMNameSpace)in.readObject();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Runs only after the namespace argument has been read and the input released.
            server.deleteNameSpace(namespaceToDelete);
            try
            {
                call.getResultStream(true);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // The enumClass overload with two booleans, read in order and passed on unchanged.
        case 11: // '\013'
            CIMObjectPath enumClassPath2;
            boolean enumClassFirstFlag;
            boolean enumClassSecondFlag;
            try
            {
                java.io.ObjectInput in = call.getInputStream();
                enumClassPath2 = (CIMObjectPath)in.readObject();
                enumClassFirstFlag = in.readBoolean();
                enumClassSecondFlag = in.readBoolean();
            }
            catch(java.io.IOException iOException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", iOException);
            }
            catch(java.lang.ClassNotFoundException classNotFoundException) 
            {
                throw new UnmarshalException("error unmarshalling arguments", classNotFoundException);
            }
            finally
            {
                call.releaseInputStream();
            }
            // Calls the three-argument overload. Case 10 covers the form with one flag.
            java.util.Enumeration enumClassEnumeration1 = server.enumClass(enumClassPath2, enumClassFirstFlag, enumClassSecondFlag);
            try
            {
                java.io.ObjectOutput out = call.getResultStream(true);
                out.writeObject(enumClassEnumeration1);
            }
            catch(java.io.IOException iOException) 
            {
                throw new MarshalException("error marshalling return", iOException);
            }
            break;

        // Reached only when a non-negative op passed the interface-hash check but is 26 or more. A
        // negative op is always mapped into 0 to 25 or rejected earlier.
        default:
            // Thrown before any argument is read; the input stream is never opened for this call.
            throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * Returns a copy so callers cannot reorder or replace entries in the shared static table,
     * whose indices must match the switch cases. The copy is shallow, so the Operation objects
     * themselves are shared.
     */
    public Operation[] getOperations()
    {
        return (Operation[])operations.clone();
    }

    /**
     * Twenty-six signatures, each at the index used as its operation number. For example, index 11
     * is enumClass with two booleans and is handled by case 11. Inserting or reordering entries
     * would break that match with the hash chain and the switch.
     */
    private static final Operation operations[] = {
        new Operation("void close()"), new Operation("void createClass(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMClass)"), new Operation("com.sun.wbem.cim.CIMObjectPath createInstance(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMInstance)"), new Operation("void createNameSpace(com.sun.wbem.cim.CIMNameSpace)"), new Operation("void createQualifierType(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMQualifierType)"), new Operation("void deleteClass(com.sun.wbem.cim.CIMObjectPath)"), new Operation("void deleteInstance(com.sun.wbem.cim.CIMObjectPath)"), new Operation("void deleteNameSpace(com.sun.wbem.cim.CIMNameSpace)"), new Operation("void deleteQualifierType(com.sun.wbem.cim.CIMObjectPath)"), new Operation("java.lang.String encryptData(java.lang.String)"), new Operation("java.util.Enumeration enumClass(com.sun.wbem.cim.CIMObjectPath, boolean)"), new Operation("java.util.Enumeration enumClass(com.sun.wbem.cim.CIMObjectPath, boolean, boolean)"), new Operation("java.util.Enumeration enumInstances(com.sun.wbem.cim.CIMObjectPath, boolean)"), new Operation("java.util.Enumeration enumInstances(com.sun.wbem.cim.CIMObjectPath, boolean, boolean)"), new Operation("java.util.Enumeration enumNameSpace(com.sun.wbem.cim.CIMObjectPath, boolean)"), new Operation("java.util.Enumeration enumQualifierTypes(com.sun.wbem.cim.CIMObjectPath)"), new Operation("java.util.Enumeration execQuery(com.sun.wbem.cim.CIMObjectPath, java.lang.String, int)"), new Operation("com.sun.wbem.cim.CIMClass getClass(com.sun.wbem.cim.CIMObjectPath, boolean)"), new Operation("com.sun.wbem.cim.CIMInstance getInstance(com.sun.wbem.cim.CIMObjectPath, boolean)"), new Operation("com.sun.wbem.cim.CIMValue getProperty(com.sun.wbem.cim.CIMObjectPath, java.lang.String)"), new Operation("com.sun.wbem.cim.CIMQualifierType getQualifierType(com.sun.wbem.cim.CIMObjectPath)"), new Operation("com.sun.wbem.cim.CIMValue invokeMethod(com.sun.wbem.cim.CIMObjectPath, java.lang.String, java.util.Vector, java.util.Vector)"), new Operation("void setClass(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMClass)"), new Operation("void setInstance(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMInstance)"), new Operation("void setProperty(com.sun.wbem.cim.CIMObjectPath, java.lang.String, com.sun.wbem.cim.CIMValue)"), new Operation("void setQualifierType(com.sun.wbem.cim.CIMObjectPath, com.sun.wbem.cim.CIMQualifierType)")
    };
    /**
     * Holds the same value that dispatch requires in hash when op is non-negative.
     */
    private static final long interfaceHash = -2652060275805050171L;

}
