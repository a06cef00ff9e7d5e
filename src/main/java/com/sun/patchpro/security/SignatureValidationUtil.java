package com.sun.patchpro.security;

import com.sun.patchpro.log.PatchProLog;
import com.sun.patchpro.model.PatchProProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * This class validates the signature of a given jarfile according to the
 * provided certificates.
 *
 */
public final class SignatureValidationUtil {

    private static final int BUFFER_SIZE =  8192;
    private static final String NO_X509_CERT_FOUND =
        "The following patch signing certificate(s) cannot be found in the keystore - ";
    private static final String NOT_X509_CERT =
        "The specified certificate is not in X.509 format.";
    private static final String JARFILE_NOT_READABLE =
        "The specific Jar file is not readable.";
    private static final String MANIFEST_FILE_NOT_FOUND =
        "The specific Jar file does not contain a manifest file.";
    private static final String SIGNATURE_CHECK_FAILED =
        "The manifest file (.MF) or the signature file (.SF) of the specific Jar file is corrupted.";
    private static final String NOT_SIGNED_BY_KNOWN_CERTIFICATE =
        "The specific Jar file is not signed by a known digital certificate.";

    private PatchProLog log;
    private PatchProProperties properties;

    private X509Certificate knownCertificate;
    private X509Certificate[] knownCertificates;

    private String keystoreLocation = null;
    private String certificateAlias = null;
    private String[] certificateAliases;
    private X509Certificate knownCert;

    /**
     * Constructor
     * @param ksLocation keystore location
     * @param certAlias alias of the certificate
     * @exception SignatureValidationException Required Certificates cannot
     * be found in the keystore.
     */
    public SignatureValidationUtil(String ksLocation, String certAlias)
    throws SignatureValidationException {
        // A single alias is the last one, so construction fails if it is missing.
        this(ksLocation, new String[] { certAlias });
    }

    /**
     * Constructor
     * @param ksLocation keystore location
     * @param certAliasNames aliases in certificates
     * @exception SignatureValidationException Required Certificates cannot
     * be found in the keystore.
     */
    public SignatureValidationUtil(String ksLocation, String[] certAliasNames)
        throws SignatureValidationException {

        properties = PatchProProperties.getInstance();
        log = PatchProLog.getInstance();
        keystoreLocation = ksLocation;
        int totalCerts = certAliasNames.length;
        certificateAliases = new String[totalCerts];

        try {
            KeyStore ks = KeyStore.getInstance("JKS", "SUN");
            FileInputStream fis =  new FileInputStream(ksLocation);
            // With a null password the keystore is loaded without an integrity check; only the
            // certificate entries are read.
            try {
                ks.load(fis, null);
            } finally {
                fis.close();
            }

            int count = 0;
            StringBuffer nonexistedcerts = new StringBuffer();
            StringBuffer errormsg = new StringBuffer();

            Vector<X509Certificate> vknownCerts = new Vector<X509Certificate>();
            Vector<String> vaAliases = new Vector<String>();

            for (int i = 0; i < totalCerts;  i++) {
                String alias = certAliasNames[i];
                Certificate cert = ks.getCertificate(alias);

                // Missing certificates before the last one are only counted.
                if (cert == null && i < totalCerts-1) {
                    if (i==0) {
                        nonexistedcerts.append(alias);
                    } else {
                        nonexistedcerts.append(",").append(alias);
                    }
                    count++;
                    continue;
                } else if (cert != null || i != totalCerts-1) {
                    // At this point cert can be null only if it is not the last alias, so in
                    // practice this branch runs only for found certificates. A non-X.509
                    // certificate aborts construction rather than being skipped.
                    if (!(cert instanceof X509Certificate)) {
                        log.println(this, 3,
                            "SignatureValidationUtil(): " + NOT_X509_CERT);
                        throw new SignatureValidationException(NOT_X509_CERT);
                    }
                    knownCertificate = (X509Certificate) cert;
                    vknownCerts.add(knownCertificate);
                    vaAliases.add(alias);
                    // Both arrays are rebuilt on every found certificate, so they only ever hold
                    // found certificates, in alias order. If no alias is given, the loop never
                    // runs, knownCertificates stays null and certificateAliases stays an empty
                    // array.
                    Object  arr [] = vknownCerts.toArray ();
                    knownCertificates = new X509Certificate [arr.length];
                    for (int l = 0; l < arr.length; l++) {
                        knownCertificates [l] = (X509Certificate) arr [l];
                    }

                    Object  arra [] = vaAliases.toArray ();
                    certificateAliases = new String [arra.length];
                    for (int l = 0; l < arra.length; l++) {
                        certificateAliases [l] = (String) arra [l];
                    }

                } else { //The predefined bundle signing cert cannot be found.
                    if (i == 0) {
                        nonexistedcerts.append(alias);
                    } else {
                        nonexistedcerts.append(",").append(alias);
                    }

                    //throws exception only when all predefined certificate(s) are not found.
                    if (count == i) {
                        errormsg.append("SignatureValidationUtil(): ").append(NO_X509_CERT_FOUND)
                            .append(nonexistedcerts.toString());
                        log.println(this, 3, errormsg.toString());
                        throw new SignatureValidationException(NO_X509_CERT_FOUND +
                            nonexistedcerts.toString());
                    }
                }
            }
        } catch (Exception e) {
            // This also catches the SignatureValidationExceptions thrown above. Callers therefore
            // see the inner exception's toString() as the message, not the bare text.
            log.printStackTrace(this, 3, e);
            throw new SignatureValidationException(e.toString());
        }
    }

    public String getKeystoreLocation() {
        return keystoreLocation;
    }

    public String[] getCertificateAliases() {
        return certificateAliases;
    }

    /**
     * Called each time we want to validate a particular jar file
     * @param jarFile patch bundle jar file
     * @exception ManifestFileNotFoundException
     * @exception SignatureCheckFailedException
     * @exception NotSignedByKnownCertificateException
     * @exception SignatureValidationException
     */
    public void validateJarFile(String jarFile) throws ManifestFileNotFoundException,
        SignatureCheckFailedException, NotSignedByKnownCertificateException,
        SignatureValidationException {
        boolean verify = true;

        File f = new File(jarFile);
        if (f.exists() && f.canRead()) {
            try {
                // The jar is opened with verification on. Each entry is checked against the
                // manifest digests while it is read.
                JarFile jf = new JarFile(jarFile, verify);
                Manifest man = jf.getManifest();
                if (man == null) {
                    jf.close();
                    jf = null;
                    log.println(this, 3,
                                "SignatureValidationUtil.validateJarFile(): " +
                                MANIFEST_FILE_NOT_FOUND + ": " + jarFile);
                    throw new ManifestFileNotFoundException(MANIFEST_FILE_NOT_FOUND + ": " +
                        jarFile);
                }

                byte[] buffer = new byte[BUFFER_SIZE];
                boolean exist = true;

                // Ensure the jar file is signed.
                Enumeration e = jf.entries();
                InputStream is = null;
                JarEntry entry = null;
                while (e.hasMoreElements()) {

                    entry = (JarEntry) e.nextElement();

                    // Only a size of exactly 0 is skipped, which covers empty files and
                    // directories. An unknown size (-1) is still read and checked.
                    if (entry.getSize() == 0) {
                        log.println(this, 7,
                            "Skipping "+entry.getName()+" because its length is: 0 byte.");
                        continue;
                    }
                    // Read in each jar entry. Since the jar file is opened
                    // with verification enabled, a security exception is
                    // thrown if any entry fails to match its signature
                    // stored in the manifest file.
                    try {
                        is = jf.getInputStream(entry);
                        // The entry must be read to its end. Verification happens during the read,
                        // and getCertificates() returns the signers only after the whole entry has
                        // been consumed.
                        while (is.read(buffer, 0, buffer.length) != -1) {
                        }
                    } catch (SecurityException se) {
                        if (is != null && exist)  is.close();
                        is = null;
                        buffer = null;
                        if (jf != null)     jf.close();
                        jf = null;
                        log.println(this, 3,
                                    SIGNATURE_CHECK_FAILED + ": " + jarFile + se);
                        throw new SignatureCheckFailedException(SIGNATURE_CHECK_FAILED +
                            ": " + jarFile);
                    } catch (IOException ioe) {
                        try {
                            if (is != null)  is.close();
                        } finally {
                            jf.close();
                        }
                        throw ioe;
                    }
                    is.close();

                    // Once file has been read successfully in, check 
                    // to see if it is signed by a trusted Cert. ignore any 
                    // file in the META-INF directory as the manifest file 
                    // will be placed in the META-INF directory and will not 
                    // be signed.
                    if (exist && !entry.getName().startsWith("META-INF/") ) {
                        if (!matchCerts(this.knownCertificates, entry.getCertificates())) {
                            buffer = null;
                            jf.close();
                            jf = null;

                            // If we end up here without finding a signed 
                            // entry, then the jar file is bogus. So throw
                            // an exception saying this jar file has NOT 
                            // been signed by a known certificate.
                            log.println(this, 3,
                                "SignatureValidationUtil.validateJarFile(): " +
                                NOT_SIGNED_BY_KNOWN_CERTIFICATE + " " +
                                entry.getName() + " " +
                                knownCert.getSubjectDN().getName());
                            // The message names knownCert, which matchCerts leaves set to the last
                            // known certificate it compared, normally the last in the array.
                            throw new NotSignedByKnownCertificateException(
                                NOT_SIGNED_BY_KNOWN_CERTIFICATE + " " +
                                entry.getName() + " " + knownCert.getSubjectDN().getName());
                        }
                    } 
                }
                jf.close();
                jf = null;
                buffer = null;
                    
            } catch (java.io.IOException ioe) {
                log.printStackTrace(this, 3, ioe);
                throw new SignatureValidationException(ioe.getMessage());
            }
        } else {
            log.println(this, 3,
                        JARFILE_NOT_READABLE + ": " + jarFile);
            throw new SignatureValidationException(JARFILE_NOT_READABLE + ": " + jarFile);
        }
    }

    /**
     * Helper method for validateJarFile, compare entry's certificates
     * with user keystore content.
     */
    private boolean matchCerts(X509Certificate [] knownCerts, Certificate [] signingCerts) {

        // for each certificate stored in userKeystore 
        for (int i = 0; i < knownCerts.length; i++) {
            // Stored in the field so that validateJarFile can name this certificate after a failed
            // match.
            knownCert = knownCerts[i];

            if (!(knownCert instanceof X509Certificate)) {
                // that should not happen 
                log.println(this, 4,
                            "The known certificate: " + knownCert +
                            "  is not a X.509 certificate.");
                return false;
            }

            // compare the signing certificate and the known certificate
            // if we do find one return true.
            Principal issuerDN = knownCert.getIssuerDN();
            BigInteger srn = knownCert.getSerialNumber();
            
            // An entry with no signers never matches any known certificate.
            if (signingCerts == null || signingCerts.length == 0) {
                log.println(this, 4,
                            "The signing certificates (signingCerts) is null.");
                return false;
            }
            
            for (int j = 0; j < signingCerts.length; j++) {
                // One non-X.509 signer ends the whole search with false, even if a later signer or
                // a later known certificate would match.
                if (!(signingCerts[j] instanceof X509Certificate)) {
                    return false;
                }
                X509Certificate signingCert = (X509Certificate)signingCerts[j];
                // A match needs the same issuer name, the same serial number and an equal public
                // key. For example, known certificates [A, B] and an entry signed by B: A fails
                // against every signer, then B matches and true is returned.
                if ( (issuerDN.getName().compareTo(
                    signingCert.getIssuerDN().getName()) == 0) &&
                    (srn.compareTo(signingCert.getSerialNumber()) == 0) &&
                    knownCert.getPublicKey().equals(signingCert.getPublicKey()) ) {
                    return true;
                }
            }
        } // next known certificate
        
        // return false if no matching certificate found.
        return false;
    }

    /**
     * Get a <code>SignatureValidationUtil</code> object used to validate
     * bundles.
     * @param properties instance of <code>PatchProProperties</code>
     * @param commonSigValidator an existing validator to reuse, or null
     * @return a <code>SignatureValidationUtil</code>
     * @exception NoKeystorePresentException
     * @exception NoSigningCertException
     */
    public static SignatureValidationUtil getValidationUtility(
        PatchProProperties properties, SignatureValidationUtil commonSigValidator)
        throws NoKeystorePresentException, NoSigningCertException {
        
        // Get the SignatureValidationUtil
        SignatureValidationUtil validator = null;

        // A supplied validator is returned as is, without checking the keystore or reading the
        // alias property.
        if (commonSigValidator == null) {
            // Throw an exception if there is no keystore present
            if (!properties.keystoreIsPresent()) {
                // validator is still null here, so the log entry has no source object.
                PatchProLog.getInstance().println(validator, 
                    3,
                    "SignatureValidationUtil.getValidationUtility(): " +
                    "NoKeystorePresentException will be thrown " +
                    "PatchBundleInstaller.KEYSTORE_LOCATION_NOT_DEFINED");
                throw new NoKeystorePresentException(
                    "PatchBundleInstaller.KEYSTORE_LOCATION_NOT_DEFINED");
            }

            String location = properties.getProperty(
                "patchpro.security.kslocation");
            String aliasDefault = "patchsigning";

            // colon-separated list of signing certificate aliases
            String alias = properties.getProperty(
                "patchpro.security.patch.signingcert.alias", aliasDefault);
        
            // Empty tokens are dropped, so "a::b" gives a and b. An empty property gives no
            // aliases at all.
            StringTokenizer tk = new StringTokenizer(alias, ":");
            int total = tk.countTokens();

            String [] signingAliases = new String [0];
            Vector<String> vaAliases = new Vector<String>();
            String aliasTmp = null;
        
            // collect the aliases without duplicates
            while (tk.hasMoreTokens()) {
                aliasTmp = tk.nextToken();
                // Duplicates are removed but first-seen order is kept: "a:b:a" gives [a, b]. Order
                // matters because the constructor only throws when the last alias is missing.
                if (!vaAliases.contains(aliasTmp)) {
                    vaAliases.add(aliasTmp);
                }
            }
            
            Object arr[] = vaAliases.toArray ();
            signingAliases = new String [arr.length];
            for (int l = 0; l < arr.length; l++) {
                signingAliases [l] = (String) arr [l];
            }

            try {
                validator = new SignatureValidationUtil(location, signingAliases);
            } catch (SignatureValidationException sve) {
                PatchProLog.getInstance().printStackTrace(sve, 3, sve);
                // The message joins the raw colon-separated alias string with the cause's message.
                throw new NoSigningCertException(
                    "PatchBundleInstaller.FAILED_TO_CREATE_VALIDATION_UTIL", 
                    alias + sve.getMessage());
            }
        } else {
            validator = commonSigValidator;
        }
        
        return validator;
    }
}
