/*
 * Client-side RMI stub for PersistenceService_IContainer. A static block looks up the five
 * interface methods once. Each call hands its Method, an argument array and a fixed long to the
 * RemoteRef's invoke, then casts the returned Object to the declared type. Runtime exceptions and
 * every exception the interface declares are rethrown as they are; any other checked exception is
 * wrapped in UnexpectedException. It also implements Service, so a stub can be passed where that
 * type is expected.
 */
package com.sun.management.viperimpl.services.persistence;

public final class PersistenceService_Container_Stub extends java.rmi.server.RemoteStub implements com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer, com.sun.management.viper.Service {
    
    /**
     * Fixes the serialized form of the stub; changing it makes stubs serialized with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    /**
     * The Method fields are static, so every stub instance shares the one lookup.
     */
    private static java.lang.reflect.Method  $method_delete_0;
    private static java.lang.reflect.Method  $method_restore_1;
    private static java.lang.reflect.Method  $method_store_2;
    private static java.lang.reflect.Method  $method_store_3;
    private static java.lang.reflect.Method  $method_version_4;
    static {
    try {
    	   // The names and parameter types must match PersistenceService_IContainer exactly;
    	   // otherwise NoSuchMethodException becomes NoSuchMethodError and the class fails to
    	   // initialize.
    	   $method_delete_0 =  com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer.class.getMethod("delete" , new java.lang.Class[] {com.sun.management.viperimpl.services.authentication.SecurityToken.class, java.lang.String.class });
   $method_restore_1 =  com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer.class.getMethod("restore" , new java.lang.Class[] {com.sun.management.viperimpl.services.authentication.SecurityToken.class, java.lang.String.class });
   $method_store_2 =  com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer.class.getMethod("store" , new java.lang.Class[] {com.sun.management.viperimpl.services.authentication.SecurityToken.class, byte[].class, java.lang.String.class });
   $method_store_3 =  com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer.class.getMethod("store" , new java.lang.Class[] {com.sun.management.viperimpl.services.authentication.SecurityToken.class, byte[].class, java.lang.String.class, java.lang.String.class });
   $method_version_4 =  com.sun.management.viperimpl.services.persistence.PersistenceService_IContainer.class.getMethod("version" , new java.lang.Class[] {com.sun.management.viperimpl.services.authentication.SecurityToken.class, java.lang.String.class });

   } catch (java.lang.NoSuchMethodException e) {
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public PersistenceService_Container_Stub(java.rmi.server.RemoteRef ref) {
	// The remote reference passed here carries out every call.
	super(ref);	
    }

    // methods from remote interfaces
	public byte[] delete(com.sun.management.viperimpl.services.authentication.SecurityToken token, java.lang.String id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException
	{
		try {
			// The last argument is the operation hash that RemoteRef.invoke uses to identify the
			// method; each method passes its own fixed value.
			Object $result = ref.invoke(this, $method_delete_0, new java.lang.Object[] {token, id}, 1839917797099386113L);
			return ((byte[]) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.sun.management.viper.services.AuthenticationException e) {
			throw e;
		} catch (com.sun.management.viper.services.PersistenceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			// Keeps the original exception as the cause.
			throw new java.rmi.UnexpectedException(
				"undeclared checked exception", e);
		}
	}

	public byte[] restore(com.sun.management.viperimpl.services.authentication.SecurityToken token, java.lang.String id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException
	{
		try {
			// Same call pattern as delete, with restore's method and hash.
			Object $result = ref.invoke(this, $method_restore_1, new java.lang.Object[] {token, id}, -4062473538238704074L);
			return ((byte[]) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.sun.management.viper.services.AuthenticationException e) {
			throw e;
		} catch (com.sun.management.viper.services.PersistenceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException(
				"undeclared checked exception", e);
		}
	}

	public byte[] store(com.sun.management.viperimpl.services.authentication.SecurityToken token, byte[] data, java.lang.String id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException
	{
		try {
			// The argument array keeps the interface order: token, data, id.
			Object $result = ref.invoke(this, $method_store_2, new java.lang.Object[] {token, data, id}, 3715454565115652636L);
			return ((byte[]) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.sun.management.viper.services.AuthenticationException e) {
			throw e;
		} catch (com.sun.management.viper.services.PersistenceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException(
				"undeclared checked exception", e);
		}
	}

	public byte[] store(com.sun.management.viperimpl.services.authentication.SecurityToken token, byte[] data, java.lang.String version, java.lang.String id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException
	{
		try {
			// The argument array keeps the interface order: token, data, version, id.
			Object $result = ref.invoke(this, $method_store_3, new java.lang.Object[] {token, data, version, id}, 7716340714355421545L);
			return ((byte[]) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.sun.management.viper.services.AuthenticationException e) {
			throw e;
		} catch (com.sun.management.viper.services.PersistenceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException(
				"undeclared checked exception", e);
		}
	}

	public java.lang.String version(com.sun.management.viperimpl.services.authentication.SecurityToken token, java.lang.String id) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viper.services.PersistenceException, java.rmi.RemoteException
	{
		try {
			// The result is cast to String, not byte[].
			Object $result = ref.invoke(this, $method_version_4, new java.lang.Object[] {token, id}, -2189947741624199134L);
			return ((java.lang.String) $result);
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (com.sun.management.viper.services.AuthenticationException e) {
			throw e;
		} catch (com.sun.management.viper.services.PersistenceException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException(
				"undeclared checked exception", e);
		}
	}

}
