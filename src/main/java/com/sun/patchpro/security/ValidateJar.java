package com.sun.patchpro.security;

import com.sun.patchpro.model.PatchProProperties;

/**
 * Example: validates the signature of a jar file against the certificates of
 * a key store.
 * <pre>
 * java com.sun.patchpro.security.ValidateJar jarfile [keystore [alias[:alias...]]]
 * </pre>
 * The key store and the aliases default to the properties
 * <code>patchpro.security.kslocation</code> and
 * <code>patchpro.security.patch.signingcert.alias</code> (default patchsigning).
 */
public final class ValidateJar {

    public static void main(String[] args) {
        if (args.length < 1 || args.length > 3) {
            System.err.println("usage: ValidateJar jarfile [keystore [alias[:alias...]]]");
            System.exit(2);
        }
        if (args.length > 1) {
            System.setProperty("patchpro.security.kslocation", args[1]);
        }
        if (args.length > 2) {
            System.setProperty("patchpro.security.patch.signingcert.alias", args[2]);
        }
        try {
            SignatureValidationUtil validator = SignatureValidationUtil.getValidationUtility(
                PatchProProperties.getInstance(), null);
            validator.validateJarFile(args[0]);
            System.out.println("valid: " + args[0]);
        } catch (Exception e) {
            System.out.println("invalid: " + e);
            System.exit(1);
        }
    }
}
