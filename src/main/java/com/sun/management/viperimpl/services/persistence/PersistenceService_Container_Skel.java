/*
 * RMI skeleton that unpacks incoming calls for PersistenceService_Container and writes back their
 * results. dispatch resolves an operation index from either a method hash or an operation number
 * checked against the interface hash. It then reads the security token and the arguments in
 * declaration order and releases the input stream. It calls the matching container method and
 * writes its return value to a normal result stream. Read failures become UnmarshalException and
 * write failures become MarshalException, while exceptions thrown by the container method
 * propagate out of dispatch.
 */
package com.sun.management.viperimpl.services.persistence;

public final class PersistenceService_Container_Skel implements java.rmi.server.Skeleton
{
  /**
   * Each entry's position is its operation number in dispatch: 0 delete, 1 restore, 2 and 3 the
   * two store forms, and 4 version.
   */
  private static final java.rmi.server.Operation[] operations = new java.rmi.server.Operation[] 
       {
         new java.rmi.server.Operation("byte delete(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)[]"),
         new java.rmi.server.Operation("byte restore(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)[]"),
         new java.rmi.server.Operation("byte store(com.sun.management.viperimpl.services.authentication.SecurityToken, byte[], java.lang.String)[]"),
         new java.rmi.server.Operation("byte store(com.sun.management.viperimpl.services.authentication.SecurityToken, byte[], java.lang.String, java.lang.String)[]"),
         new java.rmi.server.Operation("java.lang.String version(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)")
       };

  /**
   * Compared with l only when a non-negative operation number arrives; any other value raises
   * SkeletonMismatchException.
   */
  private static final long interfaceHash= -4169479471988972646L;

  public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int i, long l) throws java.lang.Exception
  {
        // A negative i means l carries a method hash instead; each known hash maps to one index,
        // so a match with the third constant sets i to 2, and an unknown hash is rejected.
        if (i< 0) {
            if(l== 1839917797099386113L)
                i=0;
            else if(l== -4062473538238704074L)
                i=1;
            else if(l== 3715454565115652636L)
                i=2;
            else if(l== 7716340714355421545L)
                i=3;
            else if(l== -2189947741624199134L)
                i=4;
            else
                throw new java.rmi.UnmarshalException("invalid method hash");
        } else {
            // When i is given directly, only l is checked here; an index outside 0 to 4 is caught
            // by the switch default.
            if(l != interfaceHash)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }

        // The remote object must be the container; any other type fails this cast with
        // ClassCastException.
        PersistenceService_Container serverimp= (PersistenceService_Container) remote;
        switch(i) {
          case 0:  //delete
           {
              com.sun.management.viperimpl.services.authentication.SecurityToken securityToken;
              java.lang.String key;

              try {
                 java.io.ObjectInput objectInput= call.getInputStream();
                 // Arguments are read in the order the caller wrote them, token first and then
                 // key; reading them in another order would fail the casts.
                 securityToken= (com.sun.management.viperimpl.services.authentication.SecurityToken)objectInput.readObject();
                 key= (java.lang.String)objectInput.readObject();
              } catch(java.io.IOException e){
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } catch(java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } finally {
                   // The input stream is released in every case, including failed reads, and
                   // always before the container method runs.
                   call.releaseInputStream();
              }

              // Exceptions from the container, such as DataNotFound, are not caught here and leave
              // dispatch before any result stream is opened.
              byte[] $result= serverimp.delete(securityToken, key);

              try {
                 // getResultStream(true) marks a normal return, as opposed to an exceptional one.
                 java.io.ObjectOutput result = call.getResultStream(true);
                 result.writeObject($result);
              } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
              }

              break;
           }

          case 1:  //restore
           {
              com.sun.management.viperimpl.services.authentication.SecurityToken securityToken;
              java.lang.String key;

              try {
                 java.io.ObjectInput objectInput= call.getInputStream();
                 securityToken= (com.sun.management.viperimpl.services.authentication.SecurityToken)objectInput.readObject();
                 key= (java.lang.String)objectInput.readObject();
              } catch(java.io.IOException e){
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } catch(java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } finally {
                   call.releaseInputStream();
              }

              byte[] $result= serverimp.restore(securityToken, key);

              try {
                 java.io.ObjectOutput result = call.getResultStream(true);
                 result.writeObject($result);
              } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
              }

              break;
           }

          case 2:  //store
           {
              com.sun.management.viperimpl.services.authentication.SecurityToken securityToken;
              byte[] data;
              java.lang.String key;

              try {
                 java.io.ObjectInput objectInput= call.getInputStream();
                 securityToken= (com.sun.management.viperimpl.services.authentication.SecurityToken)objectInput.readObject();
                 // The byte array arrives as one serialized object between the token and the key.
                 data= (byte[])objectInput.readObject();
                 key= (java.lang.String)objectInput.readObject();
              } catch(java.io.IOException e){
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } catch(java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } finally {
                   call.releaseInputStream();
              }

              // store returns null for a new key, and that null is written as the result object.
              byte[] $result= serverimp.store(securityToken, data, key);

              try {
                 java.io.ObjectOutput result = call.getResultStream(true);
                 result.writeObject($result);
              } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
              }

              break;
           }

          case 3:  //store
           {
              com.sun.management.viperimpl.services.authentication.SecurityToken securityToken;
              byte[] data;
              java.lang.String version;
              java.lang.String key;

              try {
                 java.io.ObjectInput objectInput= call.getInputStream();
                 securityToken= (com.sun.management.viperimpl.services.authentication.SecurityToken)objectInput.readObject();
                 data= (byte[])objectInput.readObject();
                 // version is read after data and before key, matching store(token, data, version,
                 // key).
                 version= (java.lang.String)objectInput.readObject();
                 key= (java.lang.String)objectInput.readObject();
              } catch(java.io.IOException e){
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } catch(java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } finally {
                   call.releaseInputStream();
              }

              byte[] $result= serverimp.store(securityToken, data, version, key);

              try {
                 java.io.ObjectOutput result = call.getResultStream(true);
                 result.writeObject($result);
              } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
              }

              break;
           }

          case 4:  //version
           {
              com.sun.management.viperimpl.services.authentication.SecurityToken securityToken;
              java.lang.String key;

              try {
                 java.io.ObjectInput objectInput= call.getInputStream();
                 securityToken= (com.sun.management.viperimpl.services.authentication.SecurityToken)objectInput.readObject();
                 key= (java.lang.String)objectInput.readObject();
              } catch(java.io.IOException e){
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } catch(java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
              } finally {
                   call.releaseInputStream();
              }

              // The String result is written the same way as the byte arrays in the other cases.
              java.lang.String $result= serverimp.version(securityToken, key);

              try {
                 java.io.ObjectOutput result = call.getResultStream(true);
                 result.writeObject($result);
              } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
              }

              break;
           }

          // Reached when a non-negative i lies outside 0 to 4, even if l matched interfaceHash.
          default: throw new java.rmi.UnmarshalException("invalid method number");
        }
  }

  public java.rmi.server.Operation[] getOperations() {
      // A clone is returned so that callers cannot replace entries in the shared static array.
      return operations.clone();
  }
}
