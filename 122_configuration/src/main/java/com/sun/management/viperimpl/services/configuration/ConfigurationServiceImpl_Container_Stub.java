/*
 * Client-side RMI stub for the remote configuration container: each of its six interface methods
 * forwards its arguments to the remote object through the RemoteRef held in ref and returns the
 * remote result. A static initializer checks once whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long). If it does, useNewInvoke is set and each call passes a
 * cached Method plus that method's hash. Otherwise calls use the stream protocol: newCall picks an
 * entry of operations by index, arguments are written in parameter order, invoke runs the call,
 * any result is read back, and done releases the call. Exceptions are filtered so that only
 * declared types, runtime exceptions and RemoteException reach the caller.
 */
package com.sun.management.viperimpl.services.configuration;

import com.sun.management.viper.Service;

public final class ConfigurationServiceImpl_Container_Stub
extends java.rmi.server.RemoteStub
implements ConfigurationServiceImpl_IContainer, Service {

  /**
   * Signatures for the stream protocol, indexed by the opnum passed to newCall: add is 0, delete
   * 1, getDefaultId 2, getURL 3, the three-argument list 4 and the two-argument list 5. Entries
   * must keep this order to stay matched with the methods below.
   */
  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("void add(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.lang.String, java.util.Locale)"),
    new java.rmi.server.Operation("void delete(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
    new java.rmi.server.Operation("java.lang.String getDefaultId(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String)"),
    new java.rmi.server.Operation("java.net.URL getURL(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
    new java.rmi.server.Operation("com.sun.management.viperimpl.console.config.VConfigurationInfo list(com.sun.management.viperimpl.services.authentication.SecurityToken, java.lang.String, java.util.Locale)"),
    new java.rmi.server.Operation("com.sun.management.viperimpl.console.config.VConfigurationInfo list(com.sun.management.viperimpl.services.authentication.SecurityToken, java.util.Locale)[]")
  };
  
  /**
   * Sent with every newCall on the stream path alongside the operation index. It is not used on
   * the reflective path, where each method passes its own hash instead.
   */
  private static final long interfaceHash = 2672751913795798402L;
  
  /**
   * Fixes the serialized form's version for this stub class, which is Serializable through
   * RemoteStub.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Set once by the static initializer and read by every remote method to choose the call path;
   * when it is false the $method_ fields are never read.
   */
  private static boolean useNewInvoke;
  /**
   * Reflective handles on the container interface's methods, read only when useNewInvoke is true.
   */
  private static java.lang.reflect.Method $method_add_0;
  private static java.lang.reflect.Method $method_delete_1;
  private static java.lang.reflect.Method $method_getDefaultId_2;
  private static java.lang.reflect.Method $method_getURL_3;
  private static java.lang.reflect.Method $method_list_4;
  private static java.lang.reflect.Method $method_list_5;
  /**
   * Class handles cached lazily by the ternaries in the static initializer, so each name goes
   * through classForName at most once. For example, stringClass is looked up for add's first
   * String and reused for its second and for every later method.
   */
  static java.lang.Class remoteRefClass;
  static java.lang.Class remoteClass;
  static java.lang.Class methodClass;
  static java.lang.Class objectArrayClass;
  static java.lang.Class containerClass;
  static java.lang.Class securityTokenClass;
  static java.lang.Class stringClass;
  static java.lang.Class localeClass;
  
  // Prefer the method-based RemoteRef.invoke when it exists; otherwise fall back to the stream-based call protocol.
  static {
    try {
      // Looking up invoke with these four parameter types throws NoSuchMethodException when that
      // method is absent, which the catch below turns into the stream fallback.
      java.lang.Class cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));
      cl.getMethod("invoke", new java.lang.Class[] { (remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), (methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), (objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE });
      useNewInvoke = true;
      // Each getMethod passes the interface method's parameter types in declaration order. A
      // mismatch raises NoSuchMethodException here, which also lands in the fallback catch.
      $method_add_0 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("add", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (localeClass != null) ? localeClass : (localeClass = classForName("java.util.Locale")) });
      $method_delete_1 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("delete", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (localeClass != null) ? localeClass : (localeClass = classForName("java.util.Locale")) });
      $method_getDefaultId_2 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("getDefaultId", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_getURL_3 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("getURL", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (localeClass != null) ? localeClass : (localeClass = classForName("java.util.Locale")) });
      $method_list_4 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("list", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (localeClass != null) ? localeClass : (localeClass = classForName("java.util.Locale")) });
      // The two list lookups differ only in their parameter arrays: (SecurityToken, String,
      // Locale) for $method_list_4 and (SecurityToken, Locale) for $method_list_5.
      $method_list_5 = ((containerClass != null) ? containerClass : (containerClass = classForName("com.sun.management.viperimpl.services.configuration.ConfigurationServiceImpl_IContainer"))).getMethod("list", new java.lang.Class[] { (securityTokenClass != null) ? securityTokenClass : (securityTokenClass = classForName("com.sun.management.viperimpl.services.authentication.SecurityToken")), (localeClass != null) ? localeClass : (localeClass = classForName("java.util.Locale")) });
    }
    catch (java.lang.NoSuchMethodException e) {
      // Reached when either the reflective invoke or one of the interface methods cannot be found,
      // so every call then goes through newCall and operations.
      useNewInvoke = false;
    }
  }
  
  /**
   * Leaves ref at RemoteStub's default. All remote methods dereference ref, so a reference must be
   * in place before any of them is called.
   */
  public ConfigurationServiceImpl_Container_Stub() {
    super();
  }
  
  /**
   * Binds the stub to ref, the handle every call below is routed through.
   */
  public ConfigurationServiceImpl_Container_Stub(java.rmi.server.RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Sends the token, two strings and locale to the remote add. It returns nothing, so neither path
   * reads a result.
   */
  public void add(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.lang.String $param_String_2, java.lang.String $param_String_3, java.util.Locale $param_Locale_4) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The long literal is add's method hash, passed with the Method so the remote side can
        // match the call. The argument array lists parameters in the interface's order.
        ref.invoke(this, $method_add_0, new java.lang.Object[] { $param_SecurityToken_1, $param_String_2, $param_String_3, $param_Locale_4 }, 2011842843517388733L);
      }
      else {
        // Index 0 selects the add signature in operations.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // Arguments are written in parameter order, which is the order in which they are read
          // back on the remote side.
          out.writeObject($param_SecurityToken_1);
          out.writeObject($param_String_2);
          out.writeObject($param_String_3);
          out.writeObject($param_Locale_4);
        }
        catch (java.io.IOException e) {
          // MarshalException is a RemoteException, so it passes unchanged through the
          // RemoteException catch below rather than being wrapped.
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        // done is reached only after invoke returns normally; with no return value there is
        // nothing to read between the two.
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      // Runtime and remote exceptions are rethrown as they are, ahead of the catch-all, so only
      // undeclared checked exceptions end up wrapped.
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      // AuthenticationException and ConfigurationException are the declared checked failures of
      // the remote operation and reach the caller unwrapped.
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      // Any other checked exception cannot leave a method with this throws clause, so it is
      // wrapped in UnexpectedException, itself a RemoteException.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * Resolves a class by name for the static initializer and turns ClassNotFoundException into
   * NoClassDefFoundError, so it can be used inside expressions without a checked exception. Being
   * an Error, it is not caught by the NoSuchMethodException handler and stops the stub class from
   * initializing.
   */
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Follows the same pattern as add, with index 1 and three arguments. Its hash literal differs
   * because it identifies delete.
   */
  public void delete(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.lang.String $param_String_2, java.util.Locale $param_Locale_3) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The argument array is token, String, Locale, matching $method_delete_1's parameter
        // types.
        ref.invoke(this, $method_delete_1, new java.lang.Object[] { $param_SecurityToken_1, $param_String_2, $param_Locale_3 }, -3237786086654408297L);
      }
      else {
        // Index 1 selects the delete signature in operations.
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_SecurityToken_1);
          out.writeObject($param_String_2);
          out.writeObject($param_Locale_3);
        }
        catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * Returns the remote String for the token and string. Unlike add, the stream path must also read
   * the reply before releasing the call.
   */
  public java.lang.String getDefaultId(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.lang.String $param_String_2) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getDefaultId_2, new java.lang.Object[] { $param_SecurityToken_1, $param_String_2 }, -4898285735314822313L);
        // A result of another type raises ClassCastException, which the RuntimeException catch
        // rethrows unchanged.
        return ((java.lang.String) $result);
      }
      // No else is needed here: the reflective branch has already returned, so reaching this line
      // means useNewInvoke is false.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject($param_SecurityToken_1);
        out.writeObject($param_String_2);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      // invoke(call) sends the written arguments and completes the exchange before the reply
      // stream below is read.
      ref.invoke(call);
      try {
        java.io.ObjectInput in = call.getInputStream();
        // IOException or ClassNotFoundException while reading becomes UnmarshalException, which is
        // a RemoteException and so passes through the outer catches unwrapped.
        Object $result = in.readObject();
        return ((java.lang.String) $result);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      finally {
        // done runs in finally, so the call is released whether reading succeeds, fails to
        // unmarshal or the cast throws.
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * Has the same shape as getDefaultId with a Locale added; it uses index 3 and casts the reply to
   * URL.
   */
  public java.net.URL getURL(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.lang.String $param_String_2, java.util.Locale $param_Locale_3) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getURL_3, new java.lang.Object[] { $param_SecurityToken_1, $param_String_2, $param_Locale_3 }, -5733496665832395256L);
        return ((java.net.URL) $result);
      }
      // Index 3 selects the getURL signature in operations.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject($param_SecurityToken_1);
        out.writeObject($param_String_2);
        out.writeObject($param_Locale_3);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        java.io.ObjectInput in = call.getInputStream();
        Object $result = in.readObject();
        return ((java.net.URL) $result);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      finally {
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * Fetches one VConfigurationInfo for the token, string and locale at index 4. A null reply
   * passes the cast and is returned as null.
   */
  public com.sun.management.viperimpl.console.config.VConfigurationInfo list(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.lang.String $param_String_2, java.util.Locale $param_Locale_3) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_list_4, new java.lang.Object[] { $param_SecurityToken_1, $param_String_2, $param_Locale_3 }, -1052112816868419088L);
        return ((com.sun.management.viperimpl.console.config.VConfigurationInfo) $result);
      }
      // Index 4 is the three-argument list. Using 5 here would select the two-argument signature
      // while three arguments are written.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject($param_SecurityToken_1);
        out.writeObject($param_String_2);
        out.writeObject($param_Locale_3);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        java.io.ObjectInput in = call.getInputStream();
        Object $result = in.readObject();
        return ((com.sun.management.viperimpl.console.config.VConfigurationInfo) $result);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      finally {
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * Fetches an array of VConfigurationInfo for a token and locale at index 5. Because it overloads
   * list by parameters, it has its own $method_list_5 and hash.
   */
  public com.sun.management.viperimpl.console.config.VConfigurationInfo[] list(com.sun.management.viperimpl.services.authentication.SecurityToken $param_SecurityToken_1, java.util.Locale $param_Locale_2) throws com.sun.management.viper.services.AuthenticationException, com.sun.management.viperimpl.console.config.ConfigurationException, java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_list_5, new java.lang.Object[] { $param_SecurityToken_1, $param_Locale_2 }, 5682663280187270134L);
        return ((com.sun.management.viperimpl.console.config.VConfigurationInfo[]) $result);
      }
      // Index 5 selects the two-argument list signature, the last entry in operations.
      java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
      try {
        java.io.ObjectOutput out = call.getOutputStream();
        out.writeObject($param_SecurityToken_1);
        out.writeObject($param_Locale_2);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try {
        java.io.ObjectInput in = call.getInputStream();
        Object $result = in.readObject();
        // The reply must be a VConfigurationInfo array; an array of any other element type fails
        // the cast with ClassCastException.
        return ((com.sun.management.viperimpl.console.config.VConfigurationInfo[]) $result);
      }
      catch (java.io.IOException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      catch (java.lang.ClassNotFoundException e) {
        throw new java.rmi.UnmarshalException("error unmarshalling return", e);
      }
      finally {
        ref.done(call);
      }
    }
    catch (java.lang.RuntimeException e) {
      throw e;
    }
    catch (java.rmi.RemoteException e) {
      throw e;
    }
    catch (com.sun.management.viper.services.AuthenticationException e) {
      throw e;
    }
    catch (com.sun.management.viperimpl.console.config.ConfigurationException e) {
      throw e;
    }
    catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
}
